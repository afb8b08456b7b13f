/*
 * Converts a failed response into the matching SesV2 exception and throws it. The body is read
 * once and reattached to a copy of the call, so the per-code deserializers can read it again. The
 * restJson1 error code taken from the headers and body selects the deserializer. Unknown codes
 * fall back to a plain SesV2Exception carrying the parsed message, and every path attaches error
 * metadata before throwing.
 */
package aws.sdk.kotlin.services.sesv2.transform

import aws.sdk.kotlin.services.sesv2.model.SesV2Exception
import aws.sdk.kotlin.services.sesv2.serde.AlreadyExistsExceptionDeserializer
import aws.sdk.kotlin.services.sesv2.serde.BadRequestExceptionDeserializer
import aws.sdk.kotlin.services.sesv2.serde.LimitExceededExceptionDeserializer
import aws.sdk.kotlin.services.sesv2.serde.NotFoundExceptionDeserializer
import aws.sdk.kotlin.services.sesv2.serde.TooManyRequestsExceptionDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal suspend fun throwCreateEmailIdentityPolicyError(context: ExecutionContext, call: HttpCall): Nothing {
    val errorBody = call.response.body.readAll()
    // readAll drains the body, so the bytes are rewrapped as the payload of a new response for the
    // deserializers below.
    val wrappedResponse = call.response.withPayload(errorBody)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, errorBody)
    } catch (ex: Exception) {
        // If the error envelope itself cannot be parsed, a generic exception keeping the cause is
        // thrown, with null error details in its metadata.
        throw SesV2Exception("Failed to parse response as 'restJson1' error", ex).also {
            it.setAseErrorMetadata(wrappedResponse, null)
        }
    }

    val exception = when (errorDetails.code) {
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedCall)
        "AlreadyExistsException" -> AlreadyExistsExceptionDeserializer().deserialize(context, wrappedCall)
        "BadRequestException" -> BadRequestExceptionDeserializer().deserialize(context, wrappedCall)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall)
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall)
        else -> {
            SesV2Exception(errorDetails.message)
        }
    }.also {
        it.setAseErrorMetadata(wrappedResponse, errorDetails)
    }
    throw exception
}
