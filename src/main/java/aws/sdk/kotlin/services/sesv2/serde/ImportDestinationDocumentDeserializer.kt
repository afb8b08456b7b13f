/*
 * Reads an ImportDestination from a JSON object whose two keys each hold a nested object, and
 * passes each one to its own document deserializer. Keys may come in any order, and any key that
 * matches no descriptor is skipped.
 */
package aws.sdk.kotlin.services.sesv2.serde

import aws.sdk.kotlin.services.sesv2.model.ImportDestination
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeImportDestinationDocument(deserializer: Deserializer): ImportDestination {
    val builder = ImportDestination.Builder()
    val CONTACTLISTDESTINATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ContactListDestination"))
    val SUPPRESSIONLISTDESTINATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SuppressionListDestination"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTACTLISTDESTINATION_DESCRIPTOR)
        field(SUPPRESSIONLISTDESTINATION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                // The nested reader is given this same deserializer, so it reads the inner object
                // at the current position. The loop then asks for the next key.
                CONTACTLISTDESTINATION_DESCRIPTOR.index -> builder.contactListDestination = deserializeContactListDestinationDocument(deserializer)
                SUPPRESSIONLISTDESTINATION_DESCRIPTOR.index -> builder.suppressionListDestination = deserializeSuppressionListDestinationDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after every field has been read, just before the ImportDestination is built.
    builder.correctErrors()
    return builder.build()
}
