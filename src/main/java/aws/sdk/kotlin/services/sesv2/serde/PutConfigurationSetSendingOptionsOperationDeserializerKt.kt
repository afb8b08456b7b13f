/*
 * Turns a failed sending-options reply into a thrown exception. The payload is parsed as a
 * restJson1 error to find its code and message. If parsing fails, a generic SesV2Exception wraps
 * the cause. A recognised code selects the matching exception deserializer, and an unrecognised or
 * missing code yields a generic SesV2Exception with the parsed message. Each branch attaches
 * response metadata before throwing.
 */
@file:JvmName("PutConfigurationSetSendingOptionsOperationDeserializerKt")

package aws.sdk.kotlin.services.sesv2.serde

import aws.sdk.kotlin.services.sesv2.model.SesV2Exception
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwPutConfigurationSetSendingOptionsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response copy is given the already-read payload bytes, so the deserializers and metadata
    // below work from the same body.
    val wrappedCall = call.copy(response = call.response.withPayload(payload))
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = SesV2Exception("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }

    // For example, "TooManyRequestsException" selects TooManyRequestsExceptionDeserializer, while
    // a null or unknown code skips every branch.
    when (errorDetails.code) {
        "BadRequestException" -> {
            val err = BadRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(err, wrappedCall.response, errorDetails)
            throw err
        }
        "NotFoundException" -> {
            val err = NotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(err, wrappedCall.response, errorDetails)
            throw err
        }
        "TooManyRequestsException" -> {
            val err = TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(err, wrappedCall.response, errorDetails)
            throw err
        }
    }
    val err = SesV2Exception(errorDetails.message)
    setAseErrorMetadata(err, wrappedCall.response, errorDetails)
    throw err
}
