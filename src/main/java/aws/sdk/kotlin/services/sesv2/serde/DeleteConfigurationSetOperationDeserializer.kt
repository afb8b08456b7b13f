/*
 * Turns the HTTP reply to a delete-configuration-set call into an empty response or a thrown
 * exception. Success builds an empty response and ignores the payload. Failure goes to the
 * internal error function, which parses restJson1 error details and maps four known codes to their
 * own deserializers, with anything else becoming a generic SesV2Exception. All branches produce
 * one exception value, so metadata is attached in a single place after the choice and the
 * exception is then thrown.
 */
package aws.sdk.kotlin.services.sesv2.serde

import aws.sdk.kotlin.services.sesv2.model.DeleteConfigurationSetResponse
import aws.sdk.kotlin.services.sesv2.model.SesV2Exception
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteConfigurationSetOperationDeserializer : HttpDeserializer.NonStreaming<DeleteConfigurationSetResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteConfigurationSetResponse {
        if (!call.response.status.isSuccess()) throwDeleteConfigurationSetError(context, call, payload)
        val builder = DeleteConfigurationSetResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Returns Nothing: every path ends in a throw.
 */
internal fun throwDeleteConfigurationSetError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = SesV2Exception("Failed to parse response as 'restJson1' error", ex)
        // On a parse failure the error metadata is set with null details, because no error code or
        // message could be read.
        setAseErrorMetadata(err, wrappedResponse, null)
        throw err
    }

    // A null errorDetails.code matches no string case and takes the else branch, producing a
    // SesV2Exception from the parsed message.
    val ex: SesV2Exception = when (errorDetails.code) {
        "BadRequestException" -> BadRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConcurrentModificationException" -> ConcurrentModificationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> SesV2Exception(errorDetails.message)
    }
    // Metadata is attached once here to whichever exception was chosen, so every known code and
    // the fallback get the same response and error details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
