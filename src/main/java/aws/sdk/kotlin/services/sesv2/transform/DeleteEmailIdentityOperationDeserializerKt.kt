/*
 * Converts a failed email identity deletion reply into a thrown exception. The body is read once,
 * attached to a copied response and call, and parsed together with the headers to get an error
 * code and message. Each of four known codes picks its own deserializer, which reads the copied
 * call. Any other code falls back to a generic SesV2Exception that carries the parsed message.
 * Every path ends in a throw.
 */
@file:JvmName("DeleteEmailIdentityOperationDeserializerKt")

package aws.sdk.kotlin.services.sesv2.transform

import aws.sdk.kotlin.services.sesv2.model.SesV2Exception
import aws.sdk.kotlin.services.sesv2.serde.BadRequestExceptionDeserializer
import aws.sdk.kotlin.services.sesv2.serde.ConcurrentModificationExceptionDeserializer
import aws.sdk.kotlin.services.sesv2.serde.NotFoundExceptionDeserializer
import aws.sdk.kotlin.services.sesv2.serde.TooManyRequestsExceptionDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal suspend fun throwDeleteEmailIdentityError(
    context: ExecutionContext,
    call: HttpCall
): Nothing {
    // Add the contents of the body as payload metadata
    val payload = call.response.body.readAll()
    val resp = call.response.withPayload(payload)

    // The code-specific deserializers read this copy, whose response carries the buffered payload
    // in place of the original body.
    val updatedCall = call.copy(response = resp)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // A body that cannot be parsed is thrown as this wrapper, with response metadata but no
        // error details.
        throw SesV2Exception("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, resp, null)
        }
    }

    val ex = when (errorDetails.code) {
        "ConcurrentModificationException" -> ConcurrentModificationExceptionDeserializer().deserialize(context, updatedCall)
        "BadRequestException" -> BadRequestExceptionDeserializer().deserialize(context, updatedCall)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, updatedCall)
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, updatedCall)
        else -> SesV2Exception(errorDetails.message)
    }

    setAseErrorMetadata(ex, resp, errorDetails)
    throw ex
}
