/*
 * Writes a ContactListDestination as a JSON object, using the same two JSON names that
 * deserializeContactListDestinationDocument reads.
 */
package aws.sdk.kotlin.services.sesv2.transform

import aws.sdk.kotlin.services.sesv2.model.ContactListDestination
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeContactListDestinationDocument(serializer: Serializer, input: ContactListDestination) {
    val CONTACTLISTIMPORTACTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ContactListImportAction"))
    val CONTACTLISTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ContactListName"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTACTLISTIMPORTACTION_DESCRIPTOR)
        field(CONTACTLISTNAME_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are left out of the object rather than written as JSON null.
        // ContactListName is written first even though it is declared second, and the enum is
        // written as its value string.
        input.contactListName?.let { field(CONTACTLISTNAME_DESCRIPTOR, it) }
        input.contactListImportAction?.let { field(CONTACTLISTIMPORTACTION_DESCRIPTOR, it.value) }
    }
}
