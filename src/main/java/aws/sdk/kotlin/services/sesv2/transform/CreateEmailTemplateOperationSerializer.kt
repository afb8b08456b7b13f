/*
 * Builds the create-email-template request. The serializer sets a POST to the fixed path
 * /v2/email/templates and fills the body from serializeCreateEmailTemplateOperationBody, which
 * writes the template name, content and tags as one JSON object. Content-Type is set only once the
 * body is in place.
 */
package aws.sdk.kotlin.services.sesv2.transform

import aws.sdk.kotlin.services.sesv2.model.CreateEmailTemplateRequest
import aws.sdk.kotlin.services.sesv2.serde.serializeEmailTemplateContentDocument
import aws.sdk.kotlin.services.sesv2.serde.serializeTagDocument
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class CreateEmailTemplateOperationSerializer : HttpSerialize<CreateEmailTemplateRequest> {
    override suspend fun serialize(context: ExecutionContext, input: CreateEmailTemplateRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        
        
        
        
            
        builder.method = HttpMethod.POST
        builder.url {
            path = "/v2/email/templates"
        }
        
            val payload = serializeCreateEmailTemplateOperationBody(context, input)
            builder.body = ByteArrayContent(payload)
        
        
        // setMissing leaves any Content-Type already on the builder; otherwise a non-empty body is
        // labeled application/json.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        
        
        
        return builder
    }
}

/**
 * Every member is optional, so a request with none of them set serializes to {}.
 */
internal fun serializeCreateEmailTemplateOperationBody(context: ExecutionContext, input: CreateEmailTemplateRequest): ByteArray {
    val serializer = JsonSerializer()
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Tags"))
    val TEMPLATECONTENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("TemplateContent"))
    val TEMPLATENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TemplateName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TAGS_DESCRIPTOR)
        field(TEMPLATECONTENT_DESCRIPTOR)
        field(TEMPLATENAME_DESCRIPTOR)
    }

    // Fields are written in the order of the calls in this block: name, then content, then tags.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.templateName?.let { field(TEMPLATENAME_DESCRIPTOR, it) }
        // Template content is a nested struct, which serializeEmailTemplateContentDocument writes
        // into the TemplateContent object.
        input.templateContent?.let { field(TEMPLATECONTENT_DESCRIPTOR, it, ::serializeEmailTemplateContentDocument) }
        // Null tags leave out the Tags key entirely, while an empty list still writes an empty
        // Tags array.
        if (input.tags != null) {
            listField(TAGS_DESCRIPTOR) {
                for (el0 in input.tags) {
                    // Each tag is wrapped as an SdkSerializable that delegates to
                    // serializeTagDocument, so it becomes one JSON object in the array.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeTagDocument))
                }
            }
        }
    }

    return serializer.toByteArray()
}
