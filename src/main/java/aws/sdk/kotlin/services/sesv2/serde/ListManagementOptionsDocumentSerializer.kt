/*
 * Writes ListManagementOptions as a JSON object with up to two string keys, ContactListName and
 * TopicName.
 */
package aws.sdk.kotlin.services.sesv2.serde

import aws.sdk.kotlin.services.sesv2.model.ListManagementOptions
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeListManagementOptionsDocument(serializer: Serializer, input: ListManagementOptions) {
    val CONTACTLISTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ContactListName"))
    val TOPICNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TopicName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTACTLISTNAME_DESCRIPTOR)
        field(TOPICNAME_DESCRIPTOR)
    }
    // Each key is written only when its property is non-null. An input with just a topic name
    // yields {"TopicName":"t"}, and an input with both properties null yields an empty object {}.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.contactListName?.let { field(CONTACTLISTNAME_DESCRIPTOR, it) }
        input.topicName?.let { field(TOPICNAME_DESCRIPTOR, it) }
    }
}
