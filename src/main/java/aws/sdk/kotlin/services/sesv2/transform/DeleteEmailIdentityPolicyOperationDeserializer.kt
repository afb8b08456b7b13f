/*
 * Handles the reply to deleting an email identity policy. A success status gives an empty response
 * without reading the body, and any other status goes to throwDeleteEmailIdentityPolicyError,
 * which always throws. That function buffers the body, wraps it in a copied response and call, and
 * parses the code and message with RestJsonErrorDeserializer. It maps three codes to their
 * specific deserializers, and an unknown code yields a plain SesV2Exception with the message.
 */
package aws.sdk.kotlin.services.sesv2.transform

import aws.sdk.kotlin.services.sesv2.model.DeleteEmailIdentityPolicyResponse
import aws.sdk.kotlin.services.sesv2.model.SesV2Exception
import aws.sdk.kotlin.services.sesv2.serde.BadRequestExceptionDeserializer
import aws.sdk.kotlin.services.sesv2.serde.NotFoundExceptionDeserializer
import aws.sdk.kotlin.services.sesv2.serde.TooManyRequestsExceptionDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteEmailIdentityPolicyOperationDeserializer : HttpDeserialize<DeleteEmailIdentityPolicyResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DeleteEmailIdentityPolicyResponse {
        if (!call.response.status.isSuccess()) {
            // Declared to return Nothing, so a failure never reaches the builder below.
            throwDeleteEmailIdentityPolicyError(context, call)
        }

        val builder = DeleteEmailIdentityPolicyResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

internal suspend fun throwDeleteEmailIdentityPolicyError(context: ExecutionContext, call: HttpCall): Nothing {
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // Both headers and payload are passed, because restJson1 can carry the error code in
        // either.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // This wrapper keeps the parse failure as its cause and gets response metadata with null
        // error details.
        val err = SesV2Exception("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(err, wrappedResponse, null)
        throw err
    }

    val err: SesV2Exception = when (errorDetails.code) {
        "BadRequestException" -> BadRequestExceptionDeserializer().deserialize(context, wrappedCall)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall)
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall)
        else -> SesV2Exception(errorDetails.message)
    }
    // Metadata comes from the buffered response and parsed details, and is set on specific and
    // fallback exceptions alike before the throw.
    setAseErrorMetadata(err, wrappedResponse, errorDetails)
    throw err
}
