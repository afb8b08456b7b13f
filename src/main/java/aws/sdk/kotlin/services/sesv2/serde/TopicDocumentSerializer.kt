/*
 * Writes a Topic as one JSON object using the same four keys that deserializeTopicDocument reads.
 * Keys are emitted in the order of the field calls inside serializeStruct, not the order in which
 * they were registered on the descriptor.
 */
package aws.sdk.kotlin.services.sesv2.serde

import aws.sdk.kotlin.services.sesv2.model.Topic
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeTopicDocument(serializer: Serializer, input: Topic) {
    val defaultSubscriptionStatusDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("DefaultSubscriptionStatus"))
    val descriptionDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val displayNameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DisplayName"))
    val topicNameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TopicName"))
    val descriptorBuilder = SdkObjectDescriptor.Builder()
    descriptorBuilder.field(defaultSubscriptionStatusDescriptor)
    descriptorBuilder.field(descriptionDescriptor)
    descriptorBuilder.field(displayNameDescriptor)
    descriptorBuilder.field(topicNameDescriptor)
    val objDescriptor = descriptorBuilder.build()
    serializer.serializeStruct(objDescriptor) {
        field(topicNameDescriptor, input.topicName)
        field(displayNameDescriptor, input.displayName)
        // Description is the one optional field here. When it is null, the key is left out rather
        // than written as null.
        input.description?.let { field(descriptionDescriptor, it) }
        // The enum is written as its string value, the form that SubscriptionStatus.fromValue
        // reads back.
        field(defaultSubscriptionStatusDescriptor, input.defaultSubscriptionStatus.value)
    }
}
