/*
 * Reads an SOA record from a JSON object through a shared deserializer. It takes two strings and a
 * 64-bit serial number, then runs correctErrors before build.
 */
package aws.sdk.kotlin.services.sesv2.serde

import aws.sdk.kotlin.services.sesv2.model.SoaRecord
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeSoaRecordDocument(deserializer: Deserializer): SoaRecord {
    val builder = SoaRecord.Builder()
    val ADMINEMAIL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AdminEmail"))
    val PRIMARYNAMESERVER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PrimaryNameServer"))
    val SERIALNUMBER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("SerialNumber"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ADMINEMAIL_DESCRIPTOR)
        field(PRIMARYNAMESERVER_DESCRIPTOR)
        field(SERIALNUMBER_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Keys are matched by their registered JSON names. A key spelled differently from
            // "AdminEmail" or "PrimaryNameServer" falls through to skipValue and leaves that field
            // unset.
            when (findNextFieldIndex()) {
                ADMINEMAIL_DESCRIPTOR.index -> builder.adminEmail = deserializeString()
                PRIMARYNAMESERVER_DESCRIPTOR.index -> builder.primaryNameServer = deserializeString()
                // SerialNumber is read as a Long, so a value such as 3000000000, which exceeds the
                // Int range, still fits.
                SERIALNUMBER_DESCRIPTOR.index -> builder.serialNumber = deserializeLong()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
