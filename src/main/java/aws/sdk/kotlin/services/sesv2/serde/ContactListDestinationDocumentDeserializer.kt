/*
 * Reads a JSON object into a ContactListDestination. The two known keys are matched by descriptor
 * index in any order, every other key is skipped, and the result is then built.
 */
package aws.sdk.kotlin.services.sesv2.serde

import aws.sdk.kotlin.services.sesv2.model.ContactListDestination
import aws.sdk.kotlin.services.sesv2.model.ContactListImportAction
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeContactListDestinationDocument(deserializer: Deserializer): ContactListDestination {
    val builder = ContactListDestination.Builder()
    val contactListImportActionDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ContactListImportAction"))
    val contactListNameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ContactListName"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(contactListImportActionDescriptor)
        field(contactListNameDescriptor)
    }
    deserializer.deserializeStruct(objDescriptor) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The enum arrives as its string form and is converted with
                // ContactListImportAction.fromValue; how an unlisted string is treated is left to
                // that function.
                contactListImportActionDescriptor.index -> builder.contactListImportAction = deserializeString().let { ContactListImportAction.fromValue(it) }

                contactListNameDescriptor.index -> builder.contactListName = deserializeString()

                // Reaching the end of the object is the loop's only exit; builder.correctErrors()
                // is applied before build(), after all fields are read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}
