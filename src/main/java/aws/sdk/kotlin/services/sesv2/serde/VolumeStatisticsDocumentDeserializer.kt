/*
 * Reads one JSON object into a VolumeStatistics, storing each of its four counts on a builder as a
 * Long. Each step of the loop asks for the next field's descriptor index and reads the value for
 * the matching field. Unknown names have their values skipped. The loop stops when no fields
 * remain, then correctErrors runs before build.
 */
package aws.sdk.kotlin.services.sesv2.serde

import aws.sdk.kotlin.services.sesv2.model.VolumeStatistics
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeVolumeStatisticsDocument(deserializer: Deserializer): VolumeStatistics {
    val builder = VolumeStatistics.Builder()
    val INBOXRAWCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("InboxRawCount"))
    val PROJECTEDINBOX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("ProjectedInbox"))
    val PROJECTEDSPAM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("ProjectedSpam"))
    val SPAMRAWCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("SpamRawCount"))
    // Only fields registered here can match in the loop. Any other JSON name falls through to the
    // else branch and is skipped.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INBOXRAWCOUNT_DESCRIPTOR)
        field(PROJECTEDINBOX_DESCRIPTOR)
        field(PROJECTEDSPAM_DESCRIPTOR)
        field(SPAMRAWCOUNT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when(findNextFieldIndex()) {
                // Each count is read with deserializeLong, so every one of the four values is
                // expected to be a whole JSON number.
                INBOXRAWCOUNT_DESCRIPTOR.index -> builder.inboxRawCount = deserializeLong()
                PROJECTEDINBOX_DESCRIPTOR.index -> builder.projectedInbox = deserializeLong()
                PROJECTEDSPAM_DESCRIPTOR.index -> builder.projectedSpam = deserializeLong()
                SPAMRAWCOUNT_DESCRIPTOR.index -> builder.spamRawCount = deserializeLong()
                // A null index means the object has ended and the loop breaks. Without this branch
                // the loop would never stop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
