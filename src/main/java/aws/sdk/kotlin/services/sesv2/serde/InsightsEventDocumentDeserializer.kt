/*
 * Builds an InsightsEvent from a JSON object with Details, Timestamp and Type members. The members
 * are read in any order, unknown names are skipped, and correctErrors runs on the builder before
 * build.
 */
package aws.sdk.kotlin.services.sesv2.serde

import aws.sdk.kotlin.services.sesv2.model.EventType
import aws.sdk.kotlin.services.sesv2.model.InsightsEvent
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeInsightsEventDocument(deserializer: Deserializer): InsightsEvent {
    val builder = InsightsEvent.Builder()
    val DETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Details"))
    val TIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("Timestamp"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DETAILS_DESCRIPTOR)
        field(TIMESTAMP_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Details is a nested object parsed by deserializeEventDetailsDocument on the same
                // deserializer. That call must consume the whole nested value so the loop resumes
                // at the next member.
                DETAILS_DESCRIPTOR.index -> builder.details = deserializeEventDetailsDocument(deserializer)
                // The timestamp is read as epoch seconds, so a value of 90 is ninety seconds after
                // the epoch.
                TIMESTAMP_DESCRIPTOR.index -> builder.timestamp = deserializeInstant(TimestampFormat.EPOCH_SECONDS )
                // Null text leaves type null; any string goes through EventType.fromValue.
                TYPE_DESCRIPTOR.index -> builder.type = deserializeString()?.let { EventType.fromValue(it) }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
