/*
 * Writes EmailTemplateContent as a flat JSON object of up to three strings: Subject, Text and
 * Html.
 */
package aws.sdk.kotlin.services.sesv2.serde

import aws.sdk.kotlin.services.sesv2.model.EmailTemplateContent
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeEmailTemplateContentDocument(serializer: Serializer, input: EmailTemplateContent) {
    val HTML_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Html"))
    val SUBJECT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Subject"))
    val TEXT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Text"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(HTML_DESCRIPTOR)
        field(SUBJECT_DESCRIPTOR)
        field(TEXT_DESCRIPTOR)
    }
    // Each string is written unchanged, and a null one is left out, so content with only a subject
    // produces {"Subject":"..."}. Keys follow the order of these calls: Subject, then Text, then
    // Html.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.subject?.let { field(SUBJECT_DESCRIPTOR, it) }
        input.text?.let { field(TEXT_DESCRIPTOR, it) }
        input.html?.let { field(HTML_DESCRIPTOR, it) }
    }
}
