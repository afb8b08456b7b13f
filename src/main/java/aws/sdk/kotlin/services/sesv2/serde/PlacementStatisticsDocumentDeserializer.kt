/*
 * Reads PlacementStatistics from a JSON object through a shared deserializer, filling five
 * optional percentage fields as doubles. The ISP placement reader calls it for its nested
 * PlacementStatistics key, and it runs correctErrors before build.
 */
package aws.sdk.kotlin.services.sesv2.serde

import aws.sdk.kotlin.services.sesv2.model.PlacementStatistics
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializePlacementStatisticsDocument(deserializer: Deserializer): PlacementStatistics {
    val builder = PlacementStatistics.Builder()
    val DKIMPERCENTAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("DkimPercentage"))
    val INBOXPERCENTAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("InboxPercentage"))
    val MISSINGPERCENTAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("MissingPercentage"))
    val SPAMPERCENTAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("SpamPercentage"))
    val SPFPERCENTAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("SpfPercentage"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DKIMPERCENTAGE_DESCRIPTOR)
        field(INBOXPERCENTAGE_DESCRIPTOR)
        field(MISSINGPERCENTAGE_DESCRIPTOR)
        field(SPAMPERCENTAGE_DESCRIPTOR)
        field(SPFPERCENTAGE_DESCRIPTOR)
    }
    // Keys may appear in any order, and a repeated key overwrites the earlier value. For example,
    // {"InboxPercentage":92.5,"SpamPercentage":7.5,"Extra":1} sets inbox to 92.5 and spam to 7.5,
    // skips Extra, and leaves the DKIM, missing and SPF fields untouched.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                DKIMPERCENTAGE_DESCRIPTOR.index -> builder.dkimPercentage = deserializeDouble()
                INBOXPERCENTAGE_DESCRIPTOR.index -> builder.inboxPercentage = deserializeDouble()
                MISSINGPERCENTAGE_DESCRIPTOR.index -> builder.missingPercentage = deserializeDouble()
                SPAMPERCENTAGE_DESCRIPTOR.index -> builder.spamPercentage = deserializeDouble()
                SPFPERCENTAGE_DESCRIPTOR.index -> builder.spfPercentage = deserializeDouble()
                // A null index means the object's fields are exhausted; apart from an exception
                // thrown by the reader, this is the loop's only exit.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
