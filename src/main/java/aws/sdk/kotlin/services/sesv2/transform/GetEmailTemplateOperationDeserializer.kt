/*
 * Turns the HTTP response of a get-email-template call into a GetEmailTemplateResponse, or into a
 * thrown exception when the status is not a success. The class checks the status first and hands
 * failures to throwGetEmailTemplateError, which reads the error body once, picks an exception by
 * error code and always throws. On success the body bytes go to
 * deserializeGetEmailTemplateOperationBody, which fills a response builder field by field before
 * it is built.
 */
package aws.sdk.kotlin.services.sesv2.transform

import aws.sdk.kotlin.services.sesv2.model.GetEmailTemplateResponse
import aws.sdk.kotlin.services.sesv2.model.SesV2Exception
import aws.sdk.kotlin.services.sesv2.serde.BadRequestExceptionDeserializer
import aws.sdk.kotlin.services.sesv2.serde.NotFoundExceptionDeserializer
import aws.sdk.kotlin.services.sesv2.serde.TooManyRequestsExceptionDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class GetEmailTemplateOperationDeserializer : HttpDeserialize<GetEmailTemplateResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): GetEmailTemplateResponse {
        // The error helper returns Nothing, so a non-success status never reaches the body parsing
        // below.
        if (!call.response.status.isSuccess()) throwGetEmailTemplateError(context, call)

        val builder = GetEmailTemplateResponse.Builder()
        val payload = call.response.body.readAll()
        // A missing body leaves the builder empty rather than failing, and a response is still
        // built from it.
        if (payload != null) {
            deserializeGetEmailTemplateOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}

internal suspend fun throwGetEmailTemplateError(context: ExecutionContext, call: HttpCall): Nothing {
    val payload = call.response.body.readAll()
    // The body stream has already been read into payload, so the response is rebuilt around those
    // bytes, and the copied call is what the per-code exception deserializers read.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error body cannot be parsed at all, a generic exception wrapping the parse failure is
    // thrown, with metadata but no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val exception = SesV2Exception("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(exception, wrappedResponse, null)
        throw exception
    }

    // Only three codes get typed exceptions; any other code, including a null one, falls back to a
    // generic exception carrying the parsed message.
    val exception = when (errorDetails.code) {
        "BadRequestException" -> BadRequestExceptionDeserializer().deserialize(context, wrappedCall)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall)
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall)
        else -> SesV2Exception(errorDetails.message)
    }

    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeGetEmailTemplateOperationBody(builder: GetEmailTemplateResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val TEMPLATECONTENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("TemplateContent"))
    val TEMPLATENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TemplateName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TEMPLATECONTENT_DESCRIPTOR)
        field(TEMPLATENAME_DESCRIPTOR)
    }
    // Fields may arrive in any order; findNextFieldIndex returns null at the end of the object,
    // and names not in the descriptor are skipped instead of failing.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                TEMPLATECONTENT_DESCRIPTOR.index -> builder.templateContent = deserializeEmailTemplateContentDocument(deserializer)
                TEMPLATENAME_DESCRIPTOR.index -> builder.templateName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
