/*
 * Reads a JSON object into ReputationOptions, taking LastFreshStart as a timestamp and
 * ReputationMetricsEnabled as a boolean, and skips any other key until the object ends.
 */
package aws.sdk.kotlin.services.sesv2.serde

import aws.sdk.kotlin.services.sesv2.model.ReputationOptions
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeReputationOptionsDocument(deserializer: Deserializer): ReputationOptions {
    val builder = ReputationOptions.Builder()
    val LASTFRESHSTART_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("LastFreshStart"))
    val REPUTATIONMETRICSENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("ReputationMetricsEnabled"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor {
        field(LASTFRESHSTART_DESCRIPTOR)
        field(REPUTATIONMETRICSENABLED_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The timestamp is read as seconds since the Unix epoch, so 0 is the epoch itself.
                // This matches the format that serializeReputationOptionsDocument writes, so a
                // value it produces reads back unchanged.
                LASTFRESHSTART_DESCRIPTOR.index -> builder.lastFreshStart = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                REPUTATIONMETRICSENABLED_DESCRIPTOR.index -> builder.reputationMetricsEnabled = deserializeBoolean()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Finalising happens only once the whole object has been consumed.
    builder.correctErrors()
    return builder.build()
}
