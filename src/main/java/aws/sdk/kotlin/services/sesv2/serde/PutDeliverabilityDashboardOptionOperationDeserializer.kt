/*
 * Turns the HTTP reply to a PutDeliverabilityDashboardOption call into an empty response or a
 * thrown exception. On success the payload is ignored and an empty response is built. Otherwise
 * the private throwing function decodes restJson1 error details from the headers and the payload.
 * It maps five known error codes to their own deserializers and throws the result with error
 * metadata attached.
 */
package aws.sdk.kotlin.services.sesv2.serde

import aws.sdk.kotlin.services.sesv2.model.PutDeliverabilityDashboardOptionResponse
import aws.sdk.kotlin.services.sesv2.model.SesV2Exception
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class PutDeliverabilityDashboardOptionOperationDeserializer : HttpDeserializer.NonStreaming<PutDeliverabilityDashboardOptionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): PutDeliverabilityDashboardOptionResponse {
        // A non-success status never falls through, because the throwing function's return type is
        // Nothing.
        if (!call.response.status.isSuccess()) {
            throwPutDeliverabilityDashboardOptionError(context, call, payload)
        }

        val builder = PutDeliverabilityDashboardOptionResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

private fun throwPutDeliverabilityDashboardOptionError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The same payload bytes are reattached to a copied call, and that copy, not the original, is
    // what each error deserializer reads.
    val response = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = response)

    // A parse failure throws at once: the cause is kept inside a SesV2Exception and metadata is
    // set with no error details.
    val errorDetails: ErrorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val exception = SesV2Exception("Failed to parse response as 'restJson1' error", ex)
        exception.setAseErrorMetadata(wrappedCall.response, null)
        throw exception
    }

    // Only the five codes listed here get typed exceptions, for example "LimitExceededException"
    // going to LimitExceededExceptionDeserializer. Any other code yields a generic SesV2Exception
    // built from the parsed message.
    val exception = when (errorDetails.code) {
        "AlreadyExistsException" -> AlreadyExistsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "BadRequestException" -> BadRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> SesV2Exception(errorDetails.message)
    }
    // Metadata is attached after the branch is chosen, so typed and generic exceptions both carry
    // the parsed details.
    exception.setAseErrorMetadata(response, errorDetails)
    throw exception
}
