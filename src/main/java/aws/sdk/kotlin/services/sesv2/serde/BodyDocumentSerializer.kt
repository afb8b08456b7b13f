/*
 * Writes a Body as a JSON object with optional Text and Html members. Each member is a nested
 * object produced by serializeContentDocument.
 */
package aws.sdk.kotlin.services.sesv2.serde

import aws.sdk.kotlin.services.sesv2.model.Body
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeBodyDocument(serializer: Serializer, input: Body) {
    val HTML_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Html"))
    val TEXT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Text"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(HTML_DESCRIPTOR)
        field(TEXT_DESCRIPTOR)
    }
    // Both members share the same nested writer, and a null member is left out. A Body with only
    // text set yields {"Text":{...}} with no Html key.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.text?.let { field(TEXT_DESCRIPTOR, it, ::serializeContentDocument) }
        input.html?.let { field(HTML_DESCRIPTOR, it, ::serializeContentDocument) }
    }
}
