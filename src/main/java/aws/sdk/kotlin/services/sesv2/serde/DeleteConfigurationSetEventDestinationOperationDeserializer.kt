/*
 * Turns the HTTP reply to a delete-event-destination call into either an empty response or a
 * thrown exception. A success status produces a response from a fresh builder and ignores the
 * payload entirely. Any other status goes to the private error function, which parses restJson1
 * error details and picks an exception deserializer by error code. It then attaches the response
 * and error metadata and throws. Because that function returns Nothing, deserialize never
 * continues after it.
 */
package aws.sdk.kotlin.services.sesv2.serde

import aws.sdk.kotlin.services.sesv2.model.DeleteConfigurationSetEventDestinationResponse
import aws.sdk.kotlin.services.sesv2.model.SesV2Exception
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteConfigurationSetEventDestinationOperationDeserializer : HttpDeserializer.NonStreaming<DeleteConfigurationSetEventDestinationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteConfigurationSetEventDestinationResponse {
        if (!call.response.status.isSuccess()) throwDeleteConfigurationSetEventDestinationError(context, call, payload)
        val builder = DeleteConfigurationSetEventDestinationResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

private fun throwDeleteConfigurationSetEventDestinationError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // The per-code deserializers and the metadata both use this copy of the call, whose response
    // is rebuilt with withPayload and the payload. The error parse below reads its headers from
    // the original call.
    val wrappedCall = call.copy(
        response = call.response.withPayload(payload),
    )
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the body cannot be parsed as an error, the parse exception becomes the cause and the
        // metadata is set with null details before throwing.
        val baseException = SesV2Exception("Failed to parse response as 'restJson1' error", ex)
        baseException.setAseErrorMetadata(wrappedCall.response, null)
        throw baseException
    }
    // A null code becomes an empty string, which matches none of the named cases and falls to the
    // generic SesV2Exception branch.
    when (errorDetails.code ?: "") {
        "BadRequestException" -> {
            // Each known code has its own deserializer. Service metadata is attached before the
            // exception is thrown.
            val parsed = BadRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
            parsed.setAseErrorMetadata(wrappedCall.response, errorDetails)
            throw parsed
        }
        "NotFoundException" -> {
            val parsed = NotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
            parsed.setAseErrorMetadata(wrappedCall.response, errorDetails)
            throw parsed
        }
        "TooManyRequestsException" -> {
            val parsed = TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall, payload)
            parsed.setAseErrorMetadata(wrappedCall.response, errorDetails)
            throw parsed
        }
        else -> {
            // Any code not listed above, including a missing one, yields a plain SesV2Exception
            // that carries only the parsed message.
            val parsed = SesV2Exception(errorDetails.message)
            parsed.setAseErrorMetadata(wrappedCall.response, errorDetails)
            throw parsed
        }
    }
}
