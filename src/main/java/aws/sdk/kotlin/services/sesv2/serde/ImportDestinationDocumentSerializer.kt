/*
 * Writes an ImportDestination as a JSON object, writing only the destinations that are set and
 * passing each one to its nested document serializer.
 */
package aws.sdk.kotlin.services.sesv2.serde

import aws.sdk.kotlin.services.sesv2.model.ImportDestination
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeImportDestinationDocument(serializer: Serializer, input: ImportDestination) {
    val CONTACTLISTDESTINATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ContactListDestination"))
    val SUPPRESSIONLISTDESTINATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SuppressionListDestination"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTACTLISTDESTINATION_DESCRIPTOR)
        field(SUPPRESSIONLISTDESTINATION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null destination is left out entirely, not written as JSON null. When both are set,
        // the suppression list is written first, and the index-matching reader accepts that order.
        input.suppressionListDestination?.let { field(SUPPRESSIONLISTDESTINATION_DESCRIPTOR, it, ::serializeSuppressionListDestinationDocument) }
        input.contactListDestination?.let { field(CONTACTLISTDESTINATION_DESCRIPTOR, it, ::serializeContactListDestinationDocument) }
    }
}
