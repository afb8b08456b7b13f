/*
 * Turns the HTTP reply to a PutDedicatedIpWarmupAttributes call into either an empty response or a
 * thrown exception. A success status yields a response built without reading the payload. Any
 * other status goes to the throwing function. That function parses the restJson1 error details,
 * picks a deserializer by error code and attaches the protocol error metadata before it throws.
 */
package aws.sdk.kotlin.services.sesv2.serde

import aws.sdk.kotlin.services.sesv2.model.PutDedicatedIpWarmupAttributesResponse
import aws.sdk.kotlin.services.sesv2.model.SesV2Exception
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class PutDedicatedIpWarmupAttributesOperationDeserializer : HttpDeserializer.NonStreaming<PutDedicatedIpWarmupAttributesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): PutDedicatedIpWarmupAttributesResponse {
        // The throwing function returns Nothing, so the builder below is only reached for success
        // statuses.
        if (!call.response.status.isSuccess()) throwPutDedicatedIpWarmupAttributesError(context, call, payload)
        val builder = PutDedicatedIpWarmupAttributesResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwPutDedicatedIpWarmupAttributesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The per-code deserializers get wrappedCall, whose response carries the bytes already read
    // into payload, instead of the original call.
    val response = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = response)

    // If the error body cannot be parsed, a SesV2Exception wraps the cause and gets metadata with
    // null details, so the error-code dispatch below is skipped entirely.
    val errorDetails: ErrorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val exception = SesV2Exception("Failed to parse response as 'restJson1' error", ex)
        exception.setAseErrorMetadata(wrappedCall.response, null)
        throw exception
    }

    // For example, code "NotFoundException" goes to NotFoundExceptionDeserializer, while a code
    // not listed here, such as "InternalFailure", falls through to a plain SesV2Exception carrying
    // the parsed message.
    val exception = when (errorDetails.code) {
        "BadRequestException" -> BadRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> SesV2Exception(errorDetails.message)
    }
    // Every branch above reaches this line, so metadata from the parsed details is set on
    // whichever exception was chosen.
    exception.setAseErrorMetadata(response, errorDetails)
    throw exception
}
