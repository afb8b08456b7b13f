/*
 * Maps a failed CreateDedicatedIpPool response to an exception and throws it. The restJson1 error
 * code is read from the headers and payload and matched to one of five per-error deserializers,
 * with a generic SesV2Exception for any other code. The exception is then tagged with error
 * metadata.
 */
@file:JvmName("CreateDedicatedIpPoolOperationDeserializerKt")

package aws.sdk.kotlin.services.sesv2.serde

import aws.sdk.kotlin.services.sesv2.model.SesV2Exception
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwCreateDedicatedIpPoolError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Attaches the already-read payload bytes to the response and copies the call with it, so each
    // error deserializer below also receives the body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrapped = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // we weren't able to parse the expected error shape
        throw SesV2Exception("Failed to parse response as 'restJson1' error", ex).also {
            // An unparseable error still gets metadata from the response, but with null error
            // details, since no code or message could be read.
            setAseErrorMetadata(it, wrapped.response, null)
        }
    }
    // A code outside these five, including a null code, falls through to a generic SesV2Exception
    // that carries only the parsed message.
    val ex = when (errorDetails.code) {
        
        "ConcurrentModificationException" -> ConcurrentModificationExceptionDeserializer().deserialize(context, wrapped, payload)
        
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, wrapped, payload)
        
        "AlreadyExistsException" -> AlreadyExistsExceptionDeserializer().deserialize(context, wrapped, payload)
        
        "BadRequestException" -> BadRequestExceptionDeserializer().deserialize(context, wrapped, payload)
        
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, wrapped, payload)
        else -> SesV2Exception(errorDetails.message)
    }
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
