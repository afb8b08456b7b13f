/*
 * Writes an EventDestinationDefinition as a JSON object containing the enabled flag, a list of
 * event-type strings and up to five nested destination objects. Each nested destination is handed
 * to its own document serializer through a function reference, which writes that sub-object under
 * the field's key. Properties that are null are left out entirely.
 */
package aws.sdk.kotlin.services.sesv2.transform

import aws.sdk.kotlin.services.sesv2.model.EventDestinationDefinition
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeEventDestinationDefinitionDocument(serializer: Serializer, input: EventDestinationDefinition) {
    val CLOUDWATCHDESTINATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("CloudWatchDestination"))
    val ENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("Enabled"))
    val EVENTBRIDGEDESTINATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("EventBridgeDestination"))
    val KINESISFIREHOSEDESTINATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("KinesisFirehoseDestination"))
    val MATCHINGEVENTTYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("MatchingEventTypes"))
    val PINPOINTDESTINATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("PinpointDestination"))
    val SNSDESTINATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SnsDestination"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLOUDWATCHDESTINATION_DESCRIPTOR)
        field(ENABLED_DESCRIPTOR)
        field(EVENTBRIDGEDESTINATION_DESCRIPTOR)
        field(KINESISFIREHOSEDESTINATION_DESCRIPTOR)
        field(MATCHINGEVENTTYPES_DESCRIPTOR)
        field(PINPOINTDESTINATION_DESCRIPTOR)
        field(SNSDESTINATION_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.enabled?.let { field(ENABLED_DESCRIPTOR, it) }
        // An empty list is not null, so it still writes the key with an empty array. A null list
        // writes no key at all.
        if (input.matchingEventTypes != null) {
            listField(MATCHINGEVENTTYPES_DESCRIPTOR) {
                for (el0 in input.matchingEventTypes) {
                    // Each enum element is written as its wire string from value, in the list's
                    // own order.
                    serializeString(el0.value)
                }
            }
        }
        // Nested destinations are written after the list, in this order, each through the
        // serializer whose reference is passed. The referenced functions receive this same
        // serializer, so their output lands inside this object.
        input.kinesisFirehoseDestination?.let { field(KINESISFIREHOSEDESTINATION_DESCRIPTOR, it, ::serializeKinesisFirehoseDestinationDocument) }
        input.cloudWatchDestination?.let { field(CLOUDWATCHDESTINATION_DESCRIPTOR, it, ::serializeCloudWatchDestinationDocument) }
        input.snsDestination?.let { field(SNSDESTINATION_DESCRIPTOR, it, ::serializeSnsDestinationDocument) }
        input.eventBridgeDestination?.let { field(EVENTBRIDGEDESTINATION_DESCRIPTOR, it, ::serializeEventBridgeDestinationDocument) }
        input.pinpointDestination?.let { field(PINPOINTDESTINATION_DESCRIPTOR, it, ::serializePinpointDestinationDocument) }
    }
}
