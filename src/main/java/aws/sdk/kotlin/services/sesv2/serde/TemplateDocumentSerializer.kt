/*
 * Writes a Template as one JSON object onto a serializer the caller owns, so it neither creates
 * nor finishes the output and can sit inside a larger document. Nested template content goes to
 * serializeEmailTemplateContentDocument, and each header and attachment goes to its own document
 * function. Any field whose value is null is left out.
 */
package aws.sdk.kotlin.services.sesv2.serde

import aws.sdk.kotlin.services.sesv2.model.Template
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeTemplateDocument(serializer: Serializer, input: Template) {
    
    val ATTACHMENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Attachments"))
    val HEADERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Headers"))
    val TEMPLATEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TemplateArn"))
    val TEMPLATECONTENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("TemplateContent"))
    val TEMPLATEDATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TemplateData"))
    val TEMPLATENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TemplateName"))
    // Fields are registered here in a different order from the order in which values are written
    // below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ATTACHMENTS_DESCRIPTOR)
        field(HEADERS_DESCRIPTOR)
        field(TEMPLATEARN_DESCRIPTOR)
        field(TEMPLATECONTENT_DESCRIPTOR)
        field(TEMPLATEDATA_DESCRIPTOR)
        field(TEMPLATENAME_DESCRIPTOR)
        
    }
    
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        
        input.templateName?.let { field(TEMPLATENAME_DESCRIPTOR, it) }
        input.templateArn?.let { field(TEMPLATEARN_DESCRIPTOR, it) }
        // templateContent is a nested struct, so it is passed together with the function that
        // writes it rather than as a plain value.
        input.templateContent?.let { field(TEMPLATECONTENT_DESCRIPTOR, it, ::serializeEmailTemplateContentDocument) }
        input.templateData?.let { field(TEMPLATEDATA_DESCRIPTOR, it) }
        // Headers and attachments each emit a JSON array. asSdkSerializable wraps every element so
        // that it is written through its own document function. A non-null empty list still
        // produces an empty array.
        input.headers?.let {
            listField(HEADERS_DESCRIPTOR) {
                for (el0 in it) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeMessageHeaderDocument))
                }
            }
        }
        input.attachments?.let {
            listField(ATTACHMENTS_DESCRIPTOR) {
                for (el0 in it) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeAttachmentDocument))
                }
            }
        }
    }.endStruct()
}
