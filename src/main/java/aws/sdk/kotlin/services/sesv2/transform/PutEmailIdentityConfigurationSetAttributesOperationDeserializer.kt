/*
 * Turns the HTTP result of setting an email identity's configuration-set attributes into a
 * response object or a thrown exception. On a success status the deserializer builds a response
 * without reading any body fields. Otherwise control passes to the top-level error function. It
 * buffers the body, parses the restJson1 error code and message, maps the code to a typed
 * exception and attaches error metadata before throwing.
 */
package aws.sdk.kotlin.services.sesv2.transform

import aws.sdk.kotlin.services.sesv2.model.PutEmailIdentityConfigurationSetAttributesResponse
import aws.sdk.kotlin.services.sesv2.model.SesV2Exception
import aws.sdk.kotlin.services.sesv2.serde.BadRequestExceptionDeserializer
import aws.sdk.kotlin.services.sesv2.serde.NotFoundExceptionDeserializer
import aws.sdk.kotlin.services.sesv2.serde.TooManyRequestsExceptionDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class PutEmailIdentityConfigurationSetAttributesOperationDeserializer : HttpDeserialize<PutEmailIdentityConfigurationSetAttributesResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): PutEmailIdentityConfigurationSetAttributesResponse {
        // The error function returns Nothing, so a non-success status never reaches the builder
        // below.
        if (!call.response.status.isSuccess()) throwPutEmailIdentityConfigurationSetAttributesError(context, call)
        val builder = PutEmailIdentityConfigurationSetAttributesResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

internal suspend fun throwPutEmailIdentityConfigurationSetAttributesError(
    context: ExecutionContext,
    call: HttpCall
): Nothing {
    // The body stream is read once into bytes. The response is then rewrapped with that payload
    // and the call copied, so each per-code deserializer can read the body again.
    val responseBody = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(responseBody)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error body itself cannot be parsed, a generic SesV2Exception wrapping the parse
    // failure is thrown, with metadata but no error details.
    val errorDetails: ErrorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, responseBody)
    } catch (ex: Exception) {
        throw SesV2Exception("Failed to parse response as 'restJson1' error", ex).also {
            it.setAseErrorMetadata(wrappedResponse, null)
        }
    }

    // For example, code "NotFoundException" yields the NotFound deserializer's exception. Any
    // unlisted code falls back to a SesV2Exception carrying only the parsed message.
    val cause = when (errorDetails.code) {
        "BadRequestException" -> BadRequestExceptionDeserializer().deserialize(context, wrappedCall)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall)
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall)
        else -> SesV2Exception(errorDetails.message)
    }

    // The metadata comes from the buffered response and the parsed details, so the thrown
    // exception exposes both, whichever branch produced it.
    cause.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw cause
}
