/*
 * Turns a failed reputation-options reply into a thrown exception. The payload is first parsed as
 * a restJson1 error to get its code and message. A parse failure becomes a generic SesV2Exception,
 * a known code picks its own exception deserializer, and any other code, including none, becomes a
 * generic SesV2Exception with the parsed message. Every path attaches response metadata before
 * throwing.
 */
@file:JvmName("PutConfigurationSetReputationOptionsOperationDeserializerKt")

package aws.sdk.kotlin.services.sesv2.serde

import aws.sdk.kotlin.services.sesv2.model.SesV2Exception
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwPutConfigurationSetReputationOptionsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The copied call's response carries the already-read payload bytes, so the deserializers and
    // metadata below see the same body.
    val wrappedCall = call.copy(response = call.response.withPayload(payload))
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = SesV2Exception("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }

    // For example, code "NotFoundException" goes to NotFoundExceptionDeserializer, while an
    // unmatched or null code falls through to the generic exception below.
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
