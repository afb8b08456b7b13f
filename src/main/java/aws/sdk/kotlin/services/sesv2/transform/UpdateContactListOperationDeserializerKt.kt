/*
 * Converts a failed contact-list update reply into a thrown exception. The body is read once and
 * attached to a copy of the call, so the typed deserializers can read it again. The restJson1
 * error code then selects a typed exception, and any unknown code falls back to a generic
 * SesV2Exception that carries the service message.
 */
package aws.sdk.kotlin.services.sesv2.transform

import aws.sdk.kotlin.services.sesv2.model.SesV2Exception
import aws.sdk.kotlin.services.sesv2.serde.BadRequestExceptionDeserializer
import aws.sdk.kotlin.services.sesv2.serde.ConcurrentModificationExceptionDeserializer
import aws.sdk.kotlin.services.sesv2.serde.NotFoundExceptionDeserializer
import aws.sdk.kotlin.services.sesv2.serde.TooManyRequestsExceptionDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal suspend fun throwUpdateContactListError(context: ExecutionContext, call: HttpCall): Nothing {
    val payload = call.response.body.readAll()
    // readAll consumes the original body stream, so every later reader must use payloadCall rather
    // than call.
    val payloadCall = call.copy(response = call.response.withPayload(payload))
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error envelope itself cannot be parsed, the parse failure is kept as the cause,
        // and metadata is attached with null error details because no code or message is
        // available.
        val wrapped = SesV2Exception("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(wrapped, payloadCall.response, null)
        throw wrapped
    }
    val exception = when (errorDetails.code) {
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, payloadCall)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, payloadCall)
        "ConcurrentModificationException" -> ConcurrentModificationExceptionDeserializer().deserialize(context, payloadCall)
        "BadRequestException" -> BadRequestExceptionDeserializer().deserialize(context, payloadCall)
        else -> SesV2Exception(errorDetails.message)
    }

    // Response and error-code metadata are attached to whichever exception was selected, including
    // the generic fallback, before it is thrown.
    setAseErrorMetadata(exception, payloadCall.response, errorDetails)
    throw exception
}
