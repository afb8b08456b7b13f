/*
 * Turns a failed PutConfigurationSetArchivingOptions HTTP response into a thrown exception. The
 * restJson1 error parser reads the error code and message from the headers and payload. The code
 * then selects a modeled exception deserializer, or a generic SesV2Exception when the code is
 * unknown. Every path attaches the response and parsed details to the exception before throwing,
 * and the return type Nothing tells callers control never comes back.
 */
package aws.sdk.kotlin.services.sesv2.serde

import aws.sdk.kotlin.services.sesv2.model.SesV2Exception
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal suspend fun throwPutConfigurationSetArchivingOptionsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Rewraps the response so its body is the given payload bytes, letting the per-code
    // deserializers and the metadata step read them again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // we represent unknown exceptions with a generic SesV2Exception
    val details = try {
        // Headers are passed along with the payload because the error code can be carried in
        // either.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // if we can't parse the error details, we can't do anything more
        val e = SesV2Exception("Failed to parse response as 'restJson1' error", ex)
        // Details are null here because parsing failed; the parse failure is kept as the cause.
        e.setAseErrorMetadata(wrappedCall.response, null)
        throw e
    }

    // Codes match by exact string: "NotFoundException" selects the NotFound deserializer, and any
    // unlisted code falls to the else branch.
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
            // The message can be null when the payload carried none; the code is still reachable
            // through the attached details.
            val e = SesV2Exception(message = details.message)
            e.setAseErrorMetadata(wrappedResponse, details)
            throw e
        }
    }
}
