/*
 * Writes an InboxPlacementTrackingOption as a JSON object. It uses the same member names, Global
 * and TrackedIsps, that deserializeInboxPlacementTrackingOptionDocument reads.
 */
package aws.sdk.kotlin.services.sesv2.serde

import aws.sdk.kotlin.services.sesv2.model.InboxPlacementTrackingOption
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeInboxPlacementTrackingOptionDocument(serializer: Serializer, input: InboxPlacementTrackingOption) {
    val GLOBAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("Global"))
    val TRACKEDISPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("TrackedIsps"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(GLOBAL_DESCRIPTOR)
        field(TRACKEDISPS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(GLOBAL_DESCRIPTOR, input.global)
        // A null trackedIsps emits no TrackedIsps member at all, while an empty list emits an
        // empty array, so a reader can still tell the two cases apart.
        if (input.trackedIsps != null) {
            listField(TRACKEDISPS_DESCRIPTOR) {
                for (element0 in input.trackedIsps) {
                    // Each element is written as a JSON string, in list order.
                    serializeString(element0)
                }
            }
        }
    }
}
