package aws.sdk.kotlin.services.sesv2.transform

import aws.sdk.kotlin.services.sesv2.model.SesV2Exception
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal suspend fun throwPutEmailIdentityConfigurationSetAttributesError(
    context: ExecutionContext,
    call: HttpCall
): Nothing {
    // The body is read once into memory so the same bytes can be parsed for the error code and
    // attached to the response handed to the error deserializers and the error metadata.
    val responseBody = call.response.body.readAll()
    val loggedResponse = call.response.withPayload(responseBody)
    val loggedCall = call.copy(response = loggedResponse)
    val errorDetails: ErrorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, responseBody)
    } catch (ex: Exception) {
        // Unparseable error bodies still carry the raw response, but no error details.
        throw SesV2Exception("Failed to parse response as 'restJson1' error", ex).also {
            it.setAseErrorMetadata(loggedResponse, null)
        }
    }

    // Unrecognised codes fall back to a generic SesV2Exception with the parsed message.
    val cause = when (errorDetails.code) {
        "BadRequestException" -> BadRequestExceptionDeserializer().deserialize(context, loggedCall)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, loggedCall)
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, loggedCall)
        else -> SesV2Exception(errorDetails.message)
    }

    cause.setAseErrorMetadata(loggedResponse, errorDetails)
    throw cause
}
