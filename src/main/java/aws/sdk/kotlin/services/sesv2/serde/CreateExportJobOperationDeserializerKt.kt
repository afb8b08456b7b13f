/*
 * Turns a failed CreateExportJob HTTP response into a thrown exception, and reads the JobId from a
 * successful JSON response body into a CreateExportJobResponse builder. The error path first
 * parses the error code from the headers and payload, then matches it against four modeled error
 * names, each handled by its own deserializer; any other code becomes a plain SesV2Exception.
 * Every exception gets error metadata from the payload-backed response before it is thrown,
 * including the one raised when the error cannot be parsed.
 */
package aws.sdk.kotlin.services.sesv2.serde

import aws.sdk.kotlin.services.sesv2.model.CreateExportJobResponse
import aws.sdk.kotlin.services.sesv2.model.SesV2Exception
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun throwCreateExportJobError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rebuilt around the payload bytes, which have already been read, so the error
    // deserializers below are handed a call that carries those bytes.
    val wrappedResponse: HttpResponse = call.response.withPayload(payload)
    val wrappedCall: HttpCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error itself cannot be parsed, that failure becomes the cause of a generic
        // SesV2Exception, which gets metadata but no error details.
        throw SesV2Exception("Failed to parse response as 'restJson1' error", ex).apply {
            setAseErrorMetadata(this, wrappedCall.response, null)
        }
    }

    // The parsed code must match exactly. For example, a code of NotFoundException goes to
    // NotFoundExceptionDeserializer, while an unknown or absent code takes the else branch.
    when (errorDetails.code) {
        "LimitExceededException" -> {
            val ex = LimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(ex, wrappedResponse, errorDetails)
            throw ex
        }
        "BadRequestException" -> {
            val ex = BadRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(ex, wrappedResponse, errorDetails)
            throw ex
        }
        "NotFoundException" -> {
            val ex = NotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(ex, wrappedResponse, errorDetails)
            throw ex
        }
        "TooManyRequestsException" -> {
            val ex = TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(ex, wrappedResponse, errorDetails)
            throw ex
        }
        else -> {
            val ex = SesV2Exception(errorDetails.message)
            setAseErrorMetadata(ex, wrappedResponse, errorDetails)
            throw ex
        }
    }
}

internal fun deserializeCreateExportJobOperationBody(builder: CreateExportJobResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The descriptors are built on each call. The loop reads fields until findNextFieldIndex
    // returns null and skips unknown ones, so {"JobId":"abc","Extra":1} sets jobId to abc and
    // ignores Extra.
    val JOBID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("JobId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(JOBID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                JOBID_DESCRIPTOR.index -> builder.jobId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
