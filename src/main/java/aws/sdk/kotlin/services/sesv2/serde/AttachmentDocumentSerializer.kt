/*
 * Writes an Attachment as a JSON object with up to seven keys. The descriptors name each key and
 * give its kind. The struct block emits a key only for properties that are not null.
 */
package aws.sdk.kotlin.services.sesv2.serde

import aws.sdk.kotlin.services.sesv2.model.Attachment
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeAttachmentDocument(serializer: Serializer, input: Attachment) {
    val CONTENTDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ContentDescription"))
    val CONTENTDISPOSITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ContentDisposition"))
    val CONTENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ContentId"))
    val CONTENTTRANSFERENCODING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ContentTransferEncoding"))
    val CONTENTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ContentType"))
    val FILENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FileName"))
    val RAWCONTENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Blob, JsonSerialName("RawContent"))
    // All seven fields are registered here, but keys are written in the order the field calls
    // below run, so RawContent comes first when it is set.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTENTDESCRIPTION_DESCRIPTOR)
        field(CONTENTDISPOSITION_DESCRIPTOR)
        field(CONTENTID_DESCRIPTOR)
        field(CONTENTTRANSFERENCODING_DESCRIPTOR)
        field(CONTENTTYPE_DESCRIPTOR)
        field(FILENAME_DESCRIPTOR)
        field(RAWCONTENT_DESCRIPTOR)
    }
    // Null properties are left out rather than written as JSON null, so an attachment with only
    // fileName "a.pdf" produces {"FileName":"a.pdf"}.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The blob goes out as base64 text.
        input.rawContent?.let { field(RAWCONTENT_DESCRIPTOR, it) }
        // Enum properties such as ContentDisposition and ContentTransferEncoding are written
        // through their value string.
        input.contentDisposition?.let { field(CONTENTDISPOSITION_DESCRIPTOR, it.value) }
        input.fileName?.let { field(FILENAME_DESCRIPTOR, it) }
        input.contentDescription?.let { field(CONTENTDESCRIPTION_DESCRIPTOR, it) }
        input.contentId?.let { field(CONTENTID_DESCRIPTOR, it) }
        input.contentTransferEncoding?.let { field(CONTENTTRANSFERENCODING_DESCRIPTOR, it.value) }
        input.contentType?.let { field(CONTENTTYPE_DESCRIPTOR, it) }
    }
}
