/*
 * Reads a JSON object into EmailTemplateContent, matching the Html, Subject and Text keys to
 * builder properties and skipping any other key.
 */
package aws.sdk.kotlin.services.sesv2.transform

import aws.sdk.kotlin.services.sesv2.model.EmailTemplateContent
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeEmailTemplateContentDocument(deserializer: Deserializer): EmailTemplateContent {
    val builder = EmailTemplateContent.Builder()
    val HTML_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Html"))
    val SUBJECT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Subject"))
    val TEXT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Text"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(HTML_DESCRIPTOR)
        field(SUBJECT_DESCRIPTOR)
        field(TEXT_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex yields the registered index of the next known key, null when the
        // object ends, and some other value for unknown keys. The else branch consumes those
        // unknown values with skipValue so the reader stays aligned on the next key.
        loop@while (true) {
            when (findNextFieldIndex()) {
                HTML_DESCRIPTOR.index -> builder.html = deserializeString()
                SUBJECT_DESCRIPTOR.index -> builder.subject = deserializeString()
                TEXT_DESCRIPTOR.index -> builder.text = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Keys that were absent leave their properties unset when correctErrors and build run.
    builder.correctErrors()
    return builder.build()
}
