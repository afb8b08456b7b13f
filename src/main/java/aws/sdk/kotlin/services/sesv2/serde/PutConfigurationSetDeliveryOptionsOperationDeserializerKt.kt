/*
 * Raises the exception for a failed PutConfigurationSetDeliveryOptions call. The restJson1 error
 * parser reads the code and message from the headers and payload. The code picks BadRequest,
 * NotFound or TooManyRequests deserialization, and any other code gives a generic SesV2Exception.
 * Each exception gets the rewrapped response and the parsed details as metadata before it is
 * thrown.
 */
package aws.sdk.kotlin.services.sesv2.serde

import aws.sdk.kotlin.services.sesv2.model.SesV2Exception
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwPutConfigurationSetDeliveryOptionsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The copied call carries the rewrapped response, so deserializers that receive wrappedCall
    // see the same payload bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // we represent unknown exceptions with a generic SesV2Exception
    val details = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // if we can't parse the error details, we can't do anything more
        val e = SesV2Exception("Failed to parse response as 'restJson1' error", ex)
        // No parsed details exist on this path, so only the response is attached.
        e.setAseErrorMetadata(wrappedCall.response, null)
        throw e
    }

    // An unmatched or null code reaches else.
    when (details.code) {
        "BadRequestException" -> {
            val e = BadRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
            e.setAseErrorMetadata(wrappedResponse, details)
            throw e
        }

        "NotFoundException" -> {
            val e = NotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
            e.setAseErrorMetadata(wrappedResponse, details)
            throw e
        }

        "TooManyRequestsException" -> {
            val e = TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall, payload)
            e.setAseErrorMetadata(wrappedResponse, details)
            throw e
        }

        else -> {
            // Only the parsed message is used, and it may be null.
            val e = SesV2Exception(message = details.message)
            e.setAseErrorMetadata(wrappedResponse, details)
            throw e
        }
    }
}
