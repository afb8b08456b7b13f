/*
 * Turns the HTTP reply of GetCustomVerificationEmailTemplate into a response object or a thrown
 * exception. It follows the same flow as the GetContact deserializer: a non-success status goes to
 * the error function, a success status with a body goes to the body parser, and the builder passes
 * through correctErrors before build. Unlike the GetContact error path, the error function first
 * picks the exception in one when expression and then attaches metadata in a single place, so each
 * modeled or generic error gets the same wrapped response and error details.
 */
package aws.sdk.kotlin.services.sesv2.serde

import aws.sdk.kotlin.services.sesv2.model.GetCustomVerificationEmailTemplateResponse
import aws.sdk.kotlin.services.sesv2.model.SesV2Exception
import aws.sdk.kotlin.services.sesv2.model.Tag
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public class GetCustomVerificationEmailTemplateOperationDeserializer : HttpDeserializer.NonStreaming<GetCustomVerificationEmailTemplateResponse> {
    public override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetCustomVerificationEmailTemplateResponse {
        val response = call.response
        // throwGetCustomVerificationEmailTemplateError returns Nothing, so the builder is created
        // only for a success status.
        if (!response.status.isSuccess()) throwGetCustomVerificationEmailTemplateError(context, call, payload)
        val builder = GetCustomVerificationEmailTemplateResponse.Builder()
        // With a null payload, every property stays unset.
        if (payload != null) deserializeGetCustomVerificationEmailTemplateOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwGetCustomVerificationEmailTemplateError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The wrapped copy carries the already-read bytes as its body, so the exception deserializers
    // and the metadata get a body they can read.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // On a parse failure, the thrown exception has the parse error as its cause and null error
    // details, and the code dispatch below is never reached.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = SesV2Exception("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(err, wrappedResponse, null)
        throw err
    }

    // The when is an expression, so every branch, including else for unknown or null codes, yields
    // an exception for the shared metadata step and throw below. For example, code
    // NotFoundException yields the modeled type, while code SomethingElse yields the generic one
    // with the parsed message.
    val ex: SesV2Exception = when (errorDetails.code) {
        "BadRequestException" -> BadRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> SesV2Exception(errorDetails.message)
    }
    // Metadata is attached only after the exception is built, so modeled and generic errors all
    // receive the same wrapped response and error details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeGetCustomVerificationEmailTemplateOperationBody(builder: GetCustomVerificationEmailTemplateResponse.Builder, payload: ByteArray) {
    // Descriptors live only for this call, and each must be registered in OBJ_DESCRIPTOR for
    // findNextFieldIndex to return its index.
    val deserializer = JsonDeserializer(payload)
    val FAILUREREDIRECTIONURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FailureRedirectionURL"))
    val FROMEMAILADDRESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FromEmailAddress"))
    val SUCCESSREDIRECTIONURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SuccessRedirectionURL"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Tags"))
    val TEMPLATECONTENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TemplateContent"))
    val TEMPLATENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TemplateName"))
    val TEMPLATESUBJECT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TemplateSubject"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FAILUREREDIRECTIONURL_DESCRIPTOR)
        field(FROMEMAILADDRESS_DESCRIPTOR)
        field(SUCCESSREDIRECTIONURL_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(TEMPLATECONTENT_DESCRIPTOR)
        field(TEMPLATENAME_DESCRIPTOR)
        field(TEMPLATESUBJECT_DESCRIPTOR)
    }

    // Loops over the object's keys until findNextFieldIndex returns null. Unknown keys are
    // skipped, absent keys leave their properties unset, and a later duplicate key overwrites an
    // earlier one.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                FAILUREREDIRECTIONURL_DESCRIPTOR.index -> builder.failureRedirectionUrl = deserializeString()
                FROMEMAILADDRESS_DESCRIPTOR.index -> builder.fromEmailAddress = deserializeString()
                SUCCESSREDIRECTIONURL_DESCRIPTOR.index -> builder.successRedirectionUrl = deserializeString()
                // Tags is read as a list of Tag documents. An empty array gives an empty list,
                // while any null element fails the whole response with a DeserializationException.
                TAGS_DESCRIPTOR.index -> builder.tags =
                    deserializer.deserializeList(TAGS_DESCRIPTOR) {
                        val col0 = mutableListOf<Tag>()
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) { deserializeTagDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'Tags'.") }
                            col0.add(el0)
                        }
                        col0
                    }
                TEMPLATECONTENT_DESCRIPTOR.index -> builder.templateContent = deserializeString()
                TEMPLATENAME_DESCRIPTOR.index -> builder.templateName = deserializeString()
                TEMPLATESUBJECT_DESCRIPTOR.index -> builder.templateSubject = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
