/*
 * Writes the PutEmailIdentityDkimAttributes request body as a JSON object that holds at most one
 * field, SigningEnabled.
 */
package aws.sdk.kotlin.services.sesv2.serde

import aws.sdk.kotlin.services.sesv2.model.PutEmailIdentityDkimAttributesRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializePutEmailIdentityDkimAttributesOperationBody(context: ExecutionContext, input: PutEmailIdentityDkimAttributesRequest): ByteArray {
    val serializer = JsonSerializer()
    val SIGNINGENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("SigningEnabled"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SIGNINGENABLED_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null signingEnabled writes no field and gives "{}". A value of true gives
        // {"SigningEnabled":true}.
        input.signingEnabled?.let { field(SIGNINGENABLED_DESCRIPTOR, it) }
    }
    // The operation serializer wraps these bytes with HttpBody.fromBytes to form the request body.
    return serializer.toByteArray()
}
