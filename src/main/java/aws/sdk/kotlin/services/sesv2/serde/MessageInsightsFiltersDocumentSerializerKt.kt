/*
 * Writes a MessageInsightsFilters value as a structured document through the given Serializer,
 * with one list field per filter property. Each non-null property becomes a list of strings under
 * its JSON name. Null properties are left out of the output entirely. The two event properties are
 * written through each element's value rather than the element itself. The descriptors are built
 * inside the function, so each call creates them anew.
 */
package aws.sdk.kotlin.services.sesv2.serde

import aws.sdk.kotlin.services.sesv2.model.MessageInsightsFilters
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeMessageInsightsFiltersDocument(serializer: Serializer, input: MessageInsightsFilters) {
    val FROMEMAILADDRESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("FromEmailAddress"))
    val DESTINATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Destination"))
    val SUBJECT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Subject"))
    val ISP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Isp"))
    val LASTDELIVERYEVENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("LastDeliveryEvent"))
    val LASTENGAGEMENTEVENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("LastEngagementEvent"))
    // Registers the six fields alphabetically by JSON name, while the block below writes them in a
    // different order, one list per non-null property.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESTINATION_DESCRIPTOR)
        field(FROMEMAILADDRESS_DESCRIPTOR)
        field(ISP_DESCRIPTOR)
        field(LASTDELIVERYEVENT_DESCRIPTOR)
        field(LASTENGAGEMENTEVENT_DESCRIPTOR)
        field(SUBJECT_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // An empty but non-null list still produces the field with no elements, whereas null skips
        // the field; for example fromEmailAddress = ["a", "b"] yields two string elements.
        input.fromEmailAddress?.let { listField(FROMEMAILADDRESS_DESCRIPTOR) {
                for (el0 in it) {
                    serializeString(el0)
                }
            } }
        input.destination?.let { listField(DESTINATION_DESCRIPTOR) {
                for (el0 in it) {
                    serializeString(el0)
                }
            } }
        input.subject?.let { listField(SUBJECT_DESCRIPTOR) {
                for (el0 in it) {
                    serializeString(el0)
                }
            } }
        input.isp?.let { listField(ISP_DESCRIPTOR) {
                for (el0 in it) {
                    serializeString(el0)
                }
            } }
        // Elements are written by their value property, so each event list is emitted as plain
        // strings.
        input.lastDeliveryEvent?.let { listField(LASTDELIVERYEVENT_DESCRIPTOR) {
                for (el0 in it) {
                    serializeString(el0.value)
                }
            } }
        input.lastEngagementEvent?.let { listField(LASTENGAGEMENTEVENT_DESCRIPTOR) {
                for (el0 in it) {
                    serializeString(el0.value)
                }
            } }
    }
}
