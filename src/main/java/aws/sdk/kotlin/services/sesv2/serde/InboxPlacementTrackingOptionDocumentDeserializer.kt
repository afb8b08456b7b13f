/*
 * Reads an InboxPlacementTrackingOption from a JSON object with a Global boolean and a TrackedIsps
 * list of strings. Unknown members are skipped, and correctErrors runs on the builder before it is
 * built.
 */
package aws.sdk.kotlin.services.sesv2.serde

import aws.sdk.kotlin.services.sesv2.model.InboxPlacementTrackingOption
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeInboxPlacementTrackingOptionDocument(deserializer: Deserializer): InboxPlacementTrackingOption {
    val builder = InboxPlacementTrackingOption.Builder()
    val GLOBAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("Global"))
    val TRACKEDISPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("TrackedIsps"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(GLOBAL_DESCRIPTOR)
        field(TRACKEDISPS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                GLOBAL_DESCRIPTOR.index -> builder.global = deserializeBoolean()
                // The list is read element by element until hasNextElement is false. A JSON null
                // element, such as the second one in ["a", null], throws DeserializationException,
                // so no null string enters the list. An empty array yields an empty list.
                TRACKEDISPS_DESCRIPTOR.index -> builder.trackedIsps = deserializer.deserializeList(TRACKEDISPS_DESCRIPTOR) { buildList { while(hasNextElement()) { if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'TrackedIsps'."); add(deserializeString()) } }}
                // No further members remain, so the loop ends.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
