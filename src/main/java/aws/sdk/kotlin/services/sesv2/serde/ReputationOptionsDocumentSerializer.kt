/*
 * Writes a ReputationOptions as a JSON object with the same two keys the deserializer reads. The
 * timestamp is encoded in epoch seconds so that it reads back the same way.
 */
package aws.sdk.kotlin.services.sesv2.serde

import aws.sdk.kotlin.services.sesv2.model.ReputationOptions
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun serializeReputationOptionsDocument(serializer: Serializer, input: ReputationOptions) {
    val LASTFRESHSTART_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("LastFreshStart"))
    val REPUTATIONMETRICSENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("ReputationMetricsEnabled"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor {
        field(LASTFRESHSTART_DESCRIPTOR)
        field(REPUTATIONMETRICSENABLED_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The metrics flag is written on every call, while LastFreshStart below is written only
        // when it is set. An unset timestamp is therefore left out of the object instead of being
        // sent as null.
        field(REPUTATIONMETRICSENABLED_DESCRIPTOR, input.reputationMetricsEnabled)
        input.lastFreshStart?.let { field(LASTFRESHSTART_DESCRIPTOR, it, TimestampFormat.EPOCH_SECONDS) }
    }
}
