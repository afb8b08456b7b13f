/*
 * Reads a JSON object into DeliveryOptions. SendingPoolName is copied as a string, TlsPolicy is
 * read as a string and mapped through TlsPolicy.fromValue, and any other member is skipped.
 * Reading stops when the object has no more fields, and only then is the builder checked and
 * built.
 */
package aws.sdk.kotlin.services.sesv2.transform

import aws.sdk.kotlin.services.sesv2.model.DeliveryOptions
import aws.sdk.kotlin.services.sesv2.model.TlsPolicy
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeDeliveryOptionsDocument(deserializer: Deserializer): DeliveryOptions {
    val builder = DeliveryOptions.Builder()
    val SENDINGPOOLNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SendingPoolName"))
    val TLSPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("TlsPolicy"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SENDINGPOOLNAME_DESCRIPTOR)
        field(TLSPOLICY_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                SENDINGPOOLNAME_DESCRIPTOR.index -> builder.sendingPoolName = deserializeString()
                TLSPOLICY_DESCRIPTOR.index -> builder.tlsPolicy = deserializeString().let { TlsPolicy.fromValue(it) }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs only after every member has been read, so it sees the complete set of values just
    // before build.
    builder.correctErrors()
    return builder.build()
}
