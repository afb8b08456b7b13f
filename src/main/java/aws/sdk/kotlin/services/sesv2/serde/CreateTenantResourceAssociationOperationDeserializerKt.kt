/*
 * Converts a failed tenant resource association response into a thrown exception. It parses the
 * error code and message from the headers and JSON payload, picks a typed exception deserializer
 * by code, attaches error metadata, and throws. The return type Nothing lets callers treat the
 * call as the end of their path.
 */
package aws.sdk.kotlin.services.sesv2.serde

import aws.sdk.kotlin.services.sesv2.model.SesV2Exception
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwCreateTenantResourceAssociationError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rewrapped with the payload bytes, so the typed deserializers and the
    // metadata step read from the wrapped call.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error body cannot be parsed, a generic exception is thrown with the parse failure
        // as its cause, and the metadata gets null details because no code was found.
        val err = SesV2Exception("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }

    // Codes are matched exactly. For example, "NotFoundException" selects the not-found
    // deserializer, while an unlisted code such as "ThrottlingException" falls through to the
    // generic branch.
    when (errorDetails.code) {
        "AlreadyExistsException" -> {
            val err = AlreadyExistsExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(err, wrappedResponse, errorDetails)
            throw err
        }
        "BadRequestException" -> {
            val err = BadRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(err, wrappedResponse, errorDetails)
            throw err
        }
        "NotFoundException" -> {
            val err = NotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(err, wrappedResponse, errorDetails)
            throw err
        }
        "TooManyRequestsException" -> {
            val err = TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(err, wrappedResponse, errorDetails)
            throw err
        }
        else -> {
            // The fallback keeps the server's message but carries no typed fields.
            val err = SesV2Exception(errorDetails.message)
            setAseErrorMetadata(err, wrappedResponse, errorDetails)
            throw err
        }
    }
}
