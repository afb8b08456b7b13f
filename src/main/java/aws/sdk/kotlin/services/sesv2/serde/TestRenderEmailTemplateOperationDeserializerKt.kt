/*
 * Maps failed TestRenderEmailTemplate responses to exceptions and reads the RenderedTemplate
 * member from a successful JSON body. On the error path, the response is wrapped with the payload
 * and the error code and message are parsed. A deserializer is then chosen by code, metadata is
 * attached and the exception is thrown. The body reader walks JSON fields by descriptor index and
 * skips any it does not know.
 */
package aws.sdk.kotlin.services.sesv2.serde

import aws.sdk.kotlin.services.sesv2.model.SesV2Exception
import aws.sdk.kotlin.services.sesv2.model.TestRenderEmailTemplateResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun throwTestRenderEmailTemplateError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rebuilt around the payload bytes and the call is copied with it, so the
    // exception deserializers and the metadata see that response.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw SesV2Exception("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // Any code other than the three listed, including a null code, falls back to a generic
    // SesV2Exception that carries only the parsed message.
    val error = when (errorDetails.code) {
        "BadRequestException" -> BadRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> SesV2Exception(errorDetails.message)
    }
    // Metadata is attached in every branch, so typed and generic errors alike carry the error
    // details.
    setAseErrorMetadata(error, wrappedResponse, errorDetails)
    throw error
}

internal fun deserializeTestRenderEmailTemplateOperationBody(builder: TestRenderEmailTemplateResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val RENDEREDTEMPLATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RenderedTemplate"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RENDEREDTEMPLATE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            // findNextFieldIndex yields null at the end of the object, which ends the loop. Keys
            // outside OBJ_DESCRIPTOR are skipped, so extra JSON fields do not cause a failure.
            when (findNextFieldIndex()) {
                RENDEREDTEMPLATE_DESCRIPTOR.index -> builder.renderedTemplate = deserializeString()
                null -> break
                else -> skipValue()
            }
        }
    }
}
