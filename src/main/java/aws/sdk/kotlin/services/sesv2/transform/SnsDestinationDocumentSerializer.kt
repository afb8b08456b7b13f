/*
 * Writes an SnsDestination as a JSON object with TopicArn as its only possible member. It builds a
 * field descriptor, wraps it in an object descriptor and passes it to the serializer's struct
 * writer.
 */
package aws.sdk.kotlin.services.sesv2.transform

import aws.sdk.kotlin.services.sesv2.model.SnsDestination
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeSnsDestinationDocument(serializer: Serializer, input: SnsDestination) {
    val TOPICARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TopicArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TOPICARN_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null topicArn is skipped rather than written as null, so the object can end up with no
        // members.
        input.topicArn?.let { field(TOPICARN_DESCRIPTOR, it) }
    }
}
