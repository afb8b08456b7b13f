/*
 * Turns a CreateCustomVerificationEmailTemplateRequest into a JSON request body. Seven field
 * descriptors map the request's properties to JSON keys, and an object descriptor groups them.
 * serializeStruct then writes each property that is not null, and toByteArray returns the bytes.
 * Tag elements are written through serializeTagDocument, so their inner shape is decided there.
 * All descriptors are rebuilt as local values on every call.
 */
@file:JvmName("CreateCustomVerificationEmailTemplateOperationSerializerKt")

package aws.sdk.kotlin.services.sesv2.serde

import aws.sdk.kotlin.services.sesv2.model.CreateCustomVerificationEmailTemplateRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeCreateCustomVerificationEmailTemplateOperationBody(context: ExecutionContext, input: CreateCustomVerificationEmailTemplateRequest): ByteArray {
    val serializer = JsonSerializer()
    val FAILUREREDIRECTIONURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FailureRedirectionURL"))
    val FROMEMAILADDRESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FromEmailAddress"))
    val SUCCESSREDIRECTIONURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SuccessRedirectionURL"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Tags"))
    val TEMPLATECONTENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TemplateContent"))
    val TEMPLATENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TemplateName"))
    val TEMPLATESUBJECT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TemplateSubject"))
    // Groups the seven field descriptors as the members of the single top-level JSON object that
    // is written below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FAILUREREDIRECTIONURL_DESCRIPTOR)
        field(FROMEMAILADDRESS_DESCRIPTOR)
        field(SUCCESSREDIRECTIONURL_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(TEMPLATECONTENT_DESCRIPTOR)
        field(TEMPLATENAME_DESCRIPTOR)
        field(TEMPLATESUBJECT_DESCRIPTOR)
    }

    // only fields that are set are written
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.failureRedirectionUrl?.let { field(FAILUREREDIRECTIONURL_DESCRIPTOR, it) }
        input.fromEmailAddress?.let { field(FROMEMAILADDRESS_DESCRIPTOR, it) }
        input.successRedirectionUrl?.let { field(SUCCESSREDIRECTIONURL_DESCRIPTOR, it) }
        // A null tags list leaves out the Tags key, while an empty list still writes Tags as an
        // empty array; each element becomes one nested object.
        if (input.tags != null) {
            listField(TAGS_DESCRIPTOR) {
                for (el0 in input.tags) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeTagDocument))
                }
            }
        }
        // For example, a request with only templateName = "t" set yields the body
        // {"TemplateName":"t"}.
        input.templateContent?.let { field(TEMPLATECONTENT_DESCRIPTOR, it) }
        input.templateName?.let { field(TEMPLATENAME_DESCRIPTOR, it) }
        input.templateSubject?.let { field(TEMPLATESUBJECT_DESCRIPTOR, it) }
    }
    
    // The returned bytes are the finished JSON document, with keys in the order in which the set
    // properties were written above.
    return serializer.toByteArray()
}
