/*
 * Writes an EventBridgeDestination as a JSON object holding at most its EventBusArn string. The
 * event destination definition serializer uses it as the nested writer for that destination.
 */
package aws.sdk.kotlin.services.sesv2.transform

import aws.sdk.kotlin.services.sesv2.model.EventBridgeDestination
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeEventBridgeDestinationDocument(serializer: Serializer, input: EventBridgeDestination) {
    val EVENTBUSARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EventBusArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EVENTBUSARN_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When eventBusArn is null, the object is written with no keys.
        input.eventBusArn?.let { field(EVENTBUSARN_DESCRIPTOR, it) }
    }
}
