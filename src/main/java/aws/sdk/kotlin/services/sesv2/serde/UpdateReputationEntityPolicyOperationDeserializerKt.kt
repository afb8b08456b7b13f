/*
 * Converts a failed reputation entity policy update into a thrown exception. The restJson1 error
 * deserializer reads the error code from the headers and payload, and the code then picks a typed
 * exception deserializer. Each branch attaches the response and the parsed details before
 * throwing.
 */
@file:JvmName("UpdateReputationEntityPolicyOperationDeserializerKt")

package aws.sdk.kotlin.services.sesv2.serde

import aws.sdk.kotlin.services.sesv2.model.SesV2Exception
import aws.sdk.kotlin.services.sesv2.transform.ConflictExceptionDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

@Suppress("UNUSED_PARAMETER")
internal fun throwUpdateReputationEntityPolicyError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload has already been read, so the exception deserializers and the error metadata get
    // a copy of the call whose response carries those bytes.
    val wrappedCall = call.copy(response = call.response.withPayload(payload))

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error body itself can't be parsed, a generic SesV2Exception wraps the cause, with
        // null error details.
        throw SesV2Exception("Failed to parse response as 'restJson1' error", ex).also {
            it.setAseErrorMetadata(wrappedCall.response, null)
        }
    }
    // Each known code maps to its own exception type.
    when (errorDetails.code) {
        "BadRequestException" -> {
            val ex = BadRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
            ex.setAseErrorMetadata(wrappedCall.response, errorDetails)
            throw ex
        }
        "TooManyRequestsException" -> {
            val ex = TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall, payload)
            ex.setAseErrorMetadata(wrappedCall.response, errorDetails)
            throw ex
        }
        "ConflictException" -> {
            val ex = ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
            ex.setAseErrorMetadata(wrappedCall.response, errorDetails)
            throw ex
        }
        else -> {
            // An unknown or absent code falls back to a generic SesV2Exception that carries the
            // parsed message.
            val ex = SesV2Exception(errorDetails.message)
            ex.setAseErrorMetadata(wrappedCall.response, errorDetails)
            throw ex
        }
    }

}
