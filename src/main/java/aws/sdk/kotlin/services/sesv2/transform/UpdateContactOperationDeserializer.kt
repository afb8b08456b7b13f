/*
 * Turns the HTTP result of the UpdateContact call into an UpdateContactResponse or throws a
 * service exception. deserialize checks the status first and hands any failure to
 * throwUpdateContactError, which never returns. A successful call reads no body fields, so the
 * response is built empty. The error path buffers the body once and reuses it, so both the generic
 * error parser and a code-specific exception deserializer can read it.
 */
package aws.sdk.kotlin.services.sesv2.transform

import aws.sdk.kotlin.services.sesv2.model.SesV2Exception
import aws.sdk.kotlin.services.sesv2.model.UpdateContactResponse
import aws.sdk.kotlin.services.sesv2.serde.BadRequestExceptionDeserializer
import aws.sdk.kotlin.services.sesv2.serde.ConcurrentModificationExceptionDeserializer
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

class UpdateContactOperationDeserializer : HttpDeserialize<UpdateContactResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): UpdateContactResponse {
        val response = call.response
        // throwUpdateContactError returns Nothing, so the building steps below run only for a
        // success status.
        if (!response.status.isSuccess()) throwUpdateContactError(context, call)

        val builder = UpdateContactResponse.Builder()

        builder.correctErrors()

        return builder.build()
    }
}

private suspend fun throwUpdateContactError(context: ExecutionContext, call: HttpCall): Nothing {
    // The body stream is read in full here, and the copied call carries that buffered payload, so
    // a code-specific deserializer can read the body again after RestJsonErrorDeserializer has
    // consumed it.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // An unparseable error body still ends in a SesV2Exception, with the parse failure as its
        // cause and response metadata but no error details.
        val err = SesV2Exception("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(err, wrappedResponse, null)
        throw err
    }
    // The parsed error code picks the typed exception. Any other code, such as an unlisted service
    // error, falls back to the base exception with the parsed message.
    val err: SesV2Exception = when (errorDetails.code) {
        "ConcurrentModificationException" -> ConcurrentModificationExceptionDeserializer().deserialize(context, wrappedCall)
        "BadRequestException" -> BadRequestExceptionDeserializer().deserialize(context, wrappedCall)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall)
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall)
        else -> SesV2Exception(errorDetails.message)
    }
    // Metadata is attached here, after the when, so every typed branch and the fallback get the
    // same response and error details.
    setAseErrorMetadata(err, wrappedResponse, errorDetails)
    throw err
}
