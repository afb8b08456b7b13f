/*
 * Writes a RawMessage as a JSON object whose only key, Data, holds the message bytes; a null data
 * property yields an empty object.
 */
package aws.sdk.kotlin.services.sesv2.serde

import aws.sdk.kotlin.services.sesv2.model.RawMessage
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes into the caller's serializer at its current position rather than starting or finishing a
 * whole document itself.
 */
internal fun serializeRawMessageDocument(serializer: Serializer, input: RawMessage) {
    val DATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Blob, JsonSerialName("Data"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATA_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The blob goes out as base64 text.
        input.data?.let { field(DATA_DESCRIPTOR, it) }
    }
}
