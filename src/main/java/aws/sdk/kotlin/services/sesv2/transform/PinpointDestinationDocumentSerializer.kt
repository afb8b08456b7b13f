/*
 * Writes a PinpointDestination as a JSON object with ApplicationArn as its only possible member.
 * It builds one field descriptor, wraps it in an object descriptor and hands both to the
 * serializer's struct writer.
 */
package aws.sdk.kotlin.services.sesv2.transform

import aws.sdk.kotlin.services.sesv2.model.PinpointDestination
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializePinpointDestinationDocument(serializer: Serializer, input: PinpointDestination) {
    val APPLICATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ApplicationArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPLICATIONARN_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null applicationArn is skipped rather than written as null, so an unset value leaves
        // the object with no members.
        input.applicationArn?.let { field(APPLICATIONARN_DESCRIPTOR, it) }
    }
}
