/*
 * Writes the feedback-attributes request body as a JSON object whose only possible field is
 * EmailForwardingEnabled. The identity is not part of the body because the serializer puts it in
 * the URL path.
 */
package aws.sdk.kotlin.services.sesv2.transform

import aws.sdk.kotlin.services.sesv2.model.PutEmailIdentityFeedbackAttributesRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializePutEmailIdentityFeedbackAttributesOperationBody(context: ExecutionContext, input: PutEmailIdentityFeedbackAttributesRequest): ByteArray {
    val serializer = JsonSerializer()
    // The descriptors are rebuilt on every call, and the field descriptor is registered in
    // OBJ_DESCRIPTOR so that serializeStruct can write it.
    val EMAILFORWARDINGENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("EmailForwardingEnabled"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EMAILFORWARDINGENABLED_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // only a true value is written; false is the default and is left out
        if (input.emailForwardingEnabled) field(EMAILFORWARDINGENABLED_DESCRIPTOR, input.emailForwardingEnabled)
    }
    // With forwarding enabled the body is {"EmailForwardingEnabled":true}. When it is disabled,
    // the struct is written with no fields.
    return serializer.toByteArray()
}
