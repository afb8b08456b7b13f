/*
 * Reads a ContactListDestination JSON object into its builder. The ContactListImportAction string
 * is mapped through ContactListImportAction.fromValue, and ContactListName is copied as a plain
 * string.
 */
package aws.sdk.kotlin.services.sesv2.transform

import aws.sdk.kotlin.services.sesv2.model.ContactListDestination
import aws.sdk.kotlin.services.sesv2.model.ContactListImportAction
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeContactListDestinationDocument(deserializer: Deserializer): ContactListDestination {
    val builder = ContactListDestination.Builder()
    val CONTACTLISTIMPORTACTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ContactListImportAction"))
    val CONTACTLISTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ContactListName"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTACTLISTIMPORTACTION_DESCRIPTOR)
        field(CONTACTLISTNAME_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The enum is read from the stream as a string, and turning that string into a
                // constant is left to fromValue.
                CONTACTLISTIMPORTACTION_DESCRIPTOR.index -> builder.contactListImportAction = ContactListImportAction.fromValue(deserializeString())
                CONTACTLISTNAME_DESCRIPTOR.index -> builder.contactListName = deserializeString()
                // findNextFieldIndex returns null once the object ends. Unrecognized keys are
                // skipped, and missing ones leave the builder property unset.
                null -> break@loop
                else -> skipValue()
            }
        }
        builder.correctErrors()
    }

    return builder.build()
}
