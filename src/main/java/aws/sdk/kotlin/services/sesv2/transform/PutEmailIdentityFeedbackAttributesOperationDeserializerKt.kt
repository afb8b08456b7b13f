/*
 * Builds and throws the service exception for a failed feedback-attributes call. The body is
 * buffered once, and the error code and message are parsed from the headers and those bytes. The
 * code then picks a per-type deserializer that reads the same bytes through the copied call. Every
 * exception, including one for a failed parse, gets error metadata attached before it is thrown,
 * so the function never returns normally.
 */
package aws.sdk.kotlin.services.sesv2.transform

import aws.sdk.kotlin.services.sesv2.model.SesV2Exception
import aws.sdk.kotlin.services.sesv2.serde.BadRequestExceptionDeserializer
import aws.sdk.kotlin.services.sesv2.serde.NotFoundExceptionDeserializer
import aws.sdk.kotlin.services.sesv2.serde.TooManyRequestsExceptionDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal suspend fun throwPutEmailIdentityFeedbackAttributesError(context: ExecutionContext, call: HttpCall): Nothing {
    // readAll drains the body stream, so wrappedResponse carries those bytes for the per-code
    // deserializers and the error metadata to read again.
    val responseBody = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(responseBody)

    // resolve partial operation output to the service exception and attach available ASE metadata
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // Headers come from the untouched response, while the body comes from the buffered bytes.
        RestJsonErrorDeserializer.deserialize(call.response.headers, responseBody)
    } catch (ex: Exception) {
        // If the error body cannot be parsed, the result is a generic SesV2Exception with the
        // parse error as its cause and no parsed details in its metadata.
        val message = "Failed to parse response as 'restJson1' error"
        val cause = SesV2Exception(message, ex)
        setAseErrorMetadata(cause, wrappedResponse, null)

        throw cause
    }

    // Any code other than the three listed, including a missing one, falls back to the base
    // exception carrying the parsed message.
    val ex = when (errorDetails.code) {
                "BadRequestException" -> BadRequestExceptionDeserializer().deserialize(context, wrappedCall)
                "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall)
                "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall)
        else -> SesV2Exception(errorDetails.message) // fallback generic base exception
    }

    // Parsed details are passed here, unlike the parse-failure path above, which passes null.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)

    throw ex
}
