/*
 * Serializes the three optional delivery settings of the request into a JSON object. Each field
 * has a descriptor giving its kind and JSON key. All descriptors are grouped in one object
 * descriptor, and serializeStruct writes each non-null value under its key.
 */
package aws.sdk.kotlin.services.sesv2.serde

import aws.sdk.kotlin.services.sesv2.model.PutConfigurationSetDeliveryOptionsRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializePutConfigurationSetDeliveryOptionsOperationBody(context: ExecutionContext, input: PutConfigurationSetDeliveryOptionsRequest): ByteArray {
    val serializer = JsonSerializer()
    // The Long kind writes MaxDeliverySeconds as a JSON number.
    val MAXDELIVERYSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("MaxDeliverySeconds"))
    val SENDINGPOOLNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SendingPoolName"))
    val TLSPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("TlsPolicy"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MAXDELIVERYSECONDS_DESCRIPTOR)
        field(SENDINGPOOLNAME_DESCRIPTOR)
        field(TLSPOLICY_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null values are omitted rather than written as JSON null; with all three null, the body
        // is "{}".
        input.maxDeliverySeconds?.let { field(MAXDELIVERYSECONDS_DESCRIPTOR, it) }
        input.sendingPoolName?.let { field(SENDINGPOOLNAME_DESCRIPTOR, it) }
        // The enum is written as its value string, and keys appear in call order: setting only
        // sendingPoolName "p1" and tlsPolicy gives {"SendingPoolName":"p1","TlsPolicy":<value>}.
        input.tlsPolicy?.let { field(TLSPOLICY_DESCRIPTOR, it.value) }
    }

    return serializer.toByteArray()
}
