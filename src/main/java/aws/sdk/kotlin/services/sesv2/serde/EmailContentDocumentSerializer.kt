/*
 * Writes EmailContent as a JSON object with up to three nested members, Simple, Raw and Template.
 * Each member is handed to its own document writer.
 */
package aws.sdk.kotlin.services.sesv2.serde

import aws.sdk.kotlin.services.sesv2.model.EmailContent
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeEmailContentDocument(serializer: Serializer, input: EmailContent) {
    val RAW_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Raw"))
    val SIMPLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Simple"))
    val TEMPLATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Template"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RAW_DESCRIPTOR)
        field(SIMPLE_DESCRIPTOR)
        field(TEMPLATE_DESCRIPTOR)
    }
    // Every non-null member is written, and a null one is left out. Nothing here limits how many
    // are set, so an input with Simple and Template both set yields both keys, Simple first.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.simple?.let { field(SIMPLE_DESCRIPTOR, it, ::serializeMessageDocument) }
        input.raw?.let { field(RAW_DESCRIPTOR, it, ::serializeRawMessageDocument) }
        input.template?.let { field(TEMPLATE_DESCRIPTOR, it, ::serializeTemplateDocument) }
    }
}
