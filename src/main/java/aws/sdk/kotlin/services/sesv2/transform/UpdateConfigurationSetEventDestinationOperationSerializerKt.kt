/*
 * Builds the JSON request body for updating a configuration set's event destination, holding one
 * EventDestination object whose contents are written by
 * serializeEventDestinationDefinitionDocument.
 */
package aws.sdk.kotlin.services.sesv2.transform

import aws.sdk.kotlin.services.sesv2.model.UpdateConfigurationSetEventDestinationRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeUpdateConfigurationSetEventDestinationOperationBody(
    context: ExecutionContext,
    input: UpdateConfigurationSetEventDestinationRequest
): ByteArray {
    val serializer = JsonSerializer()
    val eventDestinationDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("EventDestination"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(eventDestinationDescriptor)
    }
    serializer.serializeStruct(objDescriptor) {
        // When eventDestination is null, no member is written, so the body is an object with no
        // members.
        input.eventDestination?.let { field(eventDestinationDescriptor, it, ::serializeEventDestinationDefinitionDocument) }
    }
    return serializer.toByteArray()
}
