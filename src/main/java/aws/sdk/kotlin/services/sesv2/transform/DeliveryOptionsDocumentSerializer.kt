/*
 * Writes DeliveryOptions as a JSON object, using the same JSON member names that the matching
 * deserializer reads back.
 */
package aws.sdk.kotlin.services.sesv2.transform

import aws.sdk.kotlin.services.sesv2.model.DeliveryOptions
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDeliveryOptionsDocument(serializer: Serializer, input: DeliveryOptions) {
    val SENDINGPOOLNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SendingPoolName"))
    val TLSPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("TlsPolicy"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SENDINGPOOLNAME_DESCRIPTOR)
        field(TLSPOLICY_DESCRIPTOR)
    }

    // Only non-null properties are written, so an absent value leaves its key out entirely.
    // TlsPolicy is emitted before SendingPoolName whatever the descriptor order, and the enum is
    // written as its string value.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.tlsPolicy?.let { field(TLSPOLICY_DESCRIPTOR, it.value) }
        input.sendingPoolName?.let { field(SENDINGPOOLNAME_DESCRIPTOR, it) }
    }
}
