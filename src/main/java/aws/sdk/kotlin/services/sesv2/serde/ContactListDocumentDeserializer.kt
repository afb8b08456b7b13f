/*
 * Reads a JSON object into a ContactList, taking the list name as a string and the last-update
 * time as epoch seconds, with keys matched by descriptor index in any order.
 */
package aws.sdk.kotlin.services.sesv2.serde

import aws.sdk.kotlin.services.sesv2.model.ContactList
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeContactListDocument(deserializer: Deserializer): ContactList {
    val builder = ContactList.Builder()
    val contactListNameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ContactListName"))
    val lastUpdatedTimestampDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("LastUpdatedTimestamp"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(contactListNameDescriptor)
        field(lastUpdatedTimestampDescriptor)
    }
    deserializer.deserializeStruct(objDescriptor) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                contactListNameDescriptor.index -> builder.contactListName = deserializeString()

                // Epoch seconds here means a JSON number such as 90 becomes an instant ninety
                // seconds after the Unix epoch.
                lastUpdatedTimestampDescriptor.index -> builder.lastUpdatedTimestamp = deserializeInstant(TimestampFormat.EPOCH_SECONDS)

                // The loop ends only when no fields remain; any unrecognized key falls through to
                // skipValue, so extra fields do not stop the read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}
