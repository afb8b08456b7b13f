/*
 * Converts a failed event-destination update reply into a thrown exception. The body is read once
 * into memory, and the response and call are rebuilt around that payload so both the error-code
 * lookup and the chosen deserializer can use it. The restJson1 error code selects a BadRequest,
 * NotFound or TooManyRequests deserializer, and any other code falls back to a generic
 * SesV2Exception. Every path ends by throwing.
 */
@file:JvmName("UpdateConfigurationSetEventDestinationOperationDeserializerKt")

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

internal suspend fun throwUpdateConfigurationSetEventDestinationError(context: ExecutionContext, call: HttpCall): Nothing {
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    // Later readers get wrappedCall, whose response carries the payload already read, rather than
    // the original call.
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the payload cannot be parsed as a restJson1 error, a generic SesV2Exception wrapping the
    // cause is thrown, with metadata taken from the response alone because there are no error
    // details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val exception = SesV2Exception("Failed to parse response as 'restJson1' error", ex)
        exception.setAseErrorMetadata(wrappedResponse, null)
        throw exception
    }

    // Codes are matched as exact strings. For example, code NotFoundException yields the NotFound
    // deserializer's result, while an unknown or null code yields a SesV2Exception that carries
    // the parsed message.
    val exception = when (errorDetails.code) {
        "BadRequestException" -> BadRequestExceptionDeserializer().deserialize(context, wrappedCall)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall)
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall)

        else -> SesV2Exception(errorDetails.message)
    }

    // Metadata from both the response and the parsed error details is attached, whichever branch
    // built the exception.
    exception.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw exception
}
