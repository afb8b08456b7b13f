/*
 * Writes a ContactListDestination as a JSON object with its list name and import action, the
 * action written through its value string.
 */
package aws.sdk.kotlin.services.sesv2.serde

import aws.sdk.kotlin.services.sesv2.model.ContactListDestination
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeContactListDestinationDocument(serializer: Serializer, input: ContactListDestination) {
    val contactListImportActionDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ContactListImportAction"))
    val contactListNameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ContactListName"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(contactListImportActionDescriptor)
        field(contactListNameDescriptor)
    }
    serializer.serializeStruct(objDescriptor) {
        field(contactListNameDescriptor, input.contactListName)
        // The action's value is read without a null-safe call, so the property holds a non-null
        // action, and its string form is what gets written, after the name.
        field(contactListImportActionDescriptor, input.contactListImportAction.value)
    }
}
