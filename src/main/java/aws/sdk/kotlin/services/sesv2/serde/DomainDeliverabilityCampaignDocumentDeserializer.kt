/*
 * Reads one campaign's deliverability record from a JSON object into a
 * DomainDeliverabilityCampaign. Fourteen descriptors map JSON keys to value kinds. The loop inside
 * deserializeStruct matches each incoming key to one of them. It reads strings, doubles, longs,
 * epoch-second timestamps and two string arrays, then the builder is finalized and built. Keys may
 * arrive in any order, and unknown keys are skipped.
 */
package aws.sdk.kotlin.services.sesv2.serde

import aws.sdk.kotlin.services.sesv2.model.DomainDeliverabilityCampaign
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeDomainDeliverabilityCampaignDocument(deserializer: Deserializer): DomainDeliverabilityCampaign {
    val builder = DomainDeliverabilityCampaign.Builder()
    val CAMPAIGNID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CampaignId"))
    val DELETERATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("DeleteRate"))
    val ESPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Esps"))
    val FIRSTSEENDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("FirstSeenDateTime"))
    val FROMADDRESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FromAddress"))
    val IMAGEURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ImageUrl"))
    val INBOXCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("InboxCount"))
    val LASTSEENDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("LastSeenDateTime"))
    val PROJECTEDVOLUME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("ProjectedVolume"))
    val READDELETERATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("ReadDeleteRate"))
    val READRATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("ReadRate"))
    val SENDINGIPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SendingIps"))
    val SPAMCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("SpamCount"))
    val SUBJECT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Subject"))
    // findNextFieldIndex reports a key as the index of the descriptor registered here under that
    // name. A case below whose descriptor was left out of this block would never be reached.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CAMPAIGNID_DESCRIPTOR)
        field(DELETERATE_DESCRIPTOR)
        field(ESPS_DESCRIPTOR)
        field(FIRSTSEENDATETIME_DESCRIPTOR)
        field(FROMADDRESS_DESCRIPTOR)
        field(IMAGEURL_DESCRIPTOR)
        field(INBOXCOUNT_DESCRIPTOR)
        field(LASTSEENDATETIME_DESCRIPTOR)
        field(PROJECTEDVOLUME_DESCRIPTOR)
        field(READDELETERATE_DESCRIPTOR)
        field(READRATE_DESCRIPTOR)
        field(SENDINGIPS_DESCRIPTOR)
        field(SPAMCOUNT_DESCRIPTOR)
        field(SUBJECT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                CAMPAIGNID_DESCRIPTOR.index -> builder.campaignId = deserializeString()
                // Rates are read as doubles and stored as given, with no scaling, so 0.25 in the
                // JSON is 0.25 in the builder.
                DELETERATE_DESCRIPTOR.index -> builder.deleteRate = deserializeDouble()
                // Esps is read as an array of strings. A JSON null element is not allowed and
                // throws DeserializationException naming Esps, so ["a",null] fails the whole read
                // instead of dropping the null. An empty array gives an empty list.
                ESPS_DESCRIPTOR.index -> builder.esps =
                    deserializer.deserializeList(ESPS_DESCRIPTOR) {
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) { deserializeString() } else { throw DeserializationException("Invalid server response, missing required field from 'Esps'.") }
                            col0.add(el0)
                        }
                        col0
                    }
                // Timestamps are JSON numbers of seconds since the Unix epoch, so a value of 90
                // becomes an instant 90 seconds after it.
                FIRSTSEENDATETIME_DESCRIPTOR.index -> builder.firstSeenDateTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                FROMADDRESS_DESCRIPTOR.index -> builder.fromAddress = deserializeString()
                IMAGEURL_DESCRIPTOR.index -> builder.imageUrl = deserializeString()
                // Counts are read as Long, so a value above the Int range, such as 3000000000, is
                // kept exactly.
                INBOXCOUNT_DESCRIPTOR.index -> builder.inboxCount = deserializeLong()
                LASTSEENDATETIME_DESCRIPTOR.index -> builder.lastSeenDateTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                PROJECTEDVOLUME_DESCRIPTOR.index -> builder.projectedVolume = deserializeLong()
                READDELETERATE_DESCRIPTOR.index -> builder.readDeleteRate = deserializeDouble()
                READRATE_DESCRIPTOR.index -> builder.readRate = deserializeDouble()
                // SendingIps follows the same rule as Esps. Every element must be a string, and a
                // null element aborts the read with an error naming SendingIps.
                SENDINGIPS_DESCRIPTOR.index -> builder.sendingIps =
                    deserializer.deserializeList(SENDINGIPS_DESCRIPTOR) {
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) { deserializeString() } else { throw DeserializationException("Invalid server response, missing required field from 'SendingIps'.") }
                            col0.add(el0)
                        }
                        col0
                    }
                SPAMCOUNT_DESCRIPTOR.index -> builder.spamCount = deserializeLong()
                SUBJECT_DESCRIPTOR.index -> builder.subject = deserializeString()
                // The null index marks the end of the object. Any key not registered above falls
                // to skipValue, which passes over its whole value, whether scalar, array or
                // object.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
