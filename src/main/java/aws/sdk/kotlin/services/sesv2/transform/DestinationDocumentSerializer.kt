/*
 * Writes a Destination as a JSON object with up to three string lists: ToAddresses, CcAddresses
 * and BccAddresses. Each list holds the address strings in the order the input lists them.
 */
package aws.sdk.kotlin.services.sesv2.transform

import aws.sdk.kotlin.services.sesv2.model.Destination
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDestinationDocument(serializer: Serializer, input: Destination) {
    val BCCADDRESSES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("BccAddresses"))
    val CCADDRESSES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("CcAddresses"))
    val TOADDRESSES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ToAddresses"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BCCADDRESSES_DESCRIPTOR)
        field(CCADDRESSES_DESCRIPTOR)
        field(TOADDRESSES_DESCRIPTOR)
    }

    // The lists are written To, then Cc, then Bcc. A null list is omitted, while an empty non-null
    // list still produces its key with no elements.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        if (input.toAddresses != null) {
            listField(TOADDRESSES_DESCRIPTOR) {
                // Each address is written as a plain string, so a toAddresses list with two
                // entries gives a two-element ToAddresses array.
                for (el0 in input.toAddresses) {
                    serializeString(el0)
                }
            }
        }
        if (input.ccAddresses != null) {
            listField(CCADDRESSES_DESCRIPTOR) {
                for (el0 in input.ccAddresses) {
                    serializeString(el0)
                }
            }
        }
        if (input.bccAddresses != null) {
            listField(BCCADDRESSES_DESCRIPTOR) {
                for (el0 in input.bccAddresses) {
                    serializeString(el0)
                }
            }
        }
    }
}
