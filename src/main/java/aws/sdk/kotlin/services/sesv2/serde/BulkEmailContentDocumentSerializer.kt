/*
 * Writes a BulkEmailContent as a JSON object whose only field is Template. The nested value is
 * handed to serializeTemplateDocument, which writes its own structure.
 */
package aws.sdk.kotlin.services.sesv2.serde

import aws.sdk.kotlin.services.sesv2.model.BulkEmailContent
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeBulkEmailContentDocument(serializer: Serializer, input: BulkEmailContent) {
    val TEMPLATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Template"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TEMPLATE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null template is skipped, so the field is left out rather than written as null, and
        // the object can come out empty.
        input.template?.let { field(TEMPLATE_DESCRIPTOR, it, ::serializeTemplateDocument) }
    }
}
