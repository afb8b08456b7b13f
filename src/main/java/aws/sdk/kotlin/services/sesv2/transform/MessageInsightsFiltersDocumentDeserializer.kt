/*
 * Reads a JSON object into MessageInsightsFilters, where each of its six keys holds a JSON array.
 * Four arrays become lists of strings and two become lists of enum values, DeliveryEventType and
 * EngagementEventType, each converted from its string by fromValue. Every list is read with the
 * same loop, which drops null elements, and keys outside the six are skipped.
 */
package aws.sdk.kotlin.services.sesv2.transform

import aws.sdk.kotlin.services.sesv2.model.DeliveryEventType
import aws.sdk.kotlin.services.sesv2.model.EngagementEventType
import aws.sdk.kotlin.services.sesv2.model.MessageInsightsFilters
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeMessageInsightsFiltersDocument(deserializer: Deserializer): MessageInsightsFilters {
    val builder = MessageInsightsFilters.Builder()
    val DESTINATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Destination"))
    val FROMEMAILADDRESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("FromEmailAddress"))
    val ISP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Isp"))
    val LASTDELIVERYEVENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("LastDeliveryEvent"))
    val LASTENGAGEMENTEVENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("LastEngagementEvent"))
    val SUBJECT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Subject"))
    // Registration order fixes each descriptor's index, and the when below matches on those
    // indexes, not on JSON names.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESTINATION_DESCRIPTOR)
        field(FROMEMAILADDRESS_DESCRIPTOR)
        field(ISP_DESCRIPTOR)
        field(LASTDELIVERYEVENT_DESCRIPTOR)
        field(LASTENGAGEMENTEVENT_DESCRIPTOR)
        field(SUBJECT_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Each list key starts a fresh mutable list, so a repeated Destination key
                // replaces the earlier list rather than appending to it. An empty array gives an
                // empty list, not null.
                DESTINATION_DESCRIPTOR.index -> builder.destination = deserializer.deserializeList(DESTINATION_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    // hasNextElement drives the loop until the array closes. For ["a", null, "b"],
                    // the null is read by deserializeNull and skipped with continue, leaving [a,
                    // b].
                    while (hasNextElement()) {
                        // null elements are consumed and dropped
                        val el0 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                // This follows the same pattern as Destination. The null is consumed with
                // deserializeNull before continue, so the next hasNextElement call looks at the
                // following element.
                FROMEMAILADDRESS_DESCRIPTOR.index -> builder.fromEmailAddress = deserializer.deserializeList(FROMEMAILADDRESS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                ISP_DESCRIPTOR.index -> builder.isp = deserializer.deserializeList(ISP_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                LASTDELIVERYEVENT_DESCRIPTOR.index -> builder.lastDeliveryEvent = deserializer.deserializeList(LASTDELIVERYEVENT_DESCRIPTOR) {
                    val col0 = mutableListOf<DeliveryEventType>()
                    while (hasNextElement()) {
                        // The enum is converted only for non-null elements, so nulls never reach
                        // DeliveryEventType.fromValue.
                        val el0 = if (nextHasValue()) { DeliveryEventType.fromValue(deserializeString()) } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                LASTENGAGEMENTEVENT_DESCRIPTOR.index -> builder.lastEngagementEvent = deserializer.deserializeList(LASTENGAGEMENTEVENT_DESCRIPTOR) {
                    val col0 = mutableListOf<EngagementEventType>()
                    while (hasNextElement()) {
                        // EngagementEventType works the same way: each non-null string is mapped
                        // by fromValue before it is added, keeping the array's order.
                        val el0 = if (nextHasValue()) { EngagementEventType.fromValue(deserializeString()) } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                SUBJECT_DESCRIPTOR.index -> builder.subject = deserializer.deserializeList(SUBJECT_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                // A null index means the object has ended, so the loop exits and the builder is
                // finished.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs before build. Lists for keys that never appeared stay unset on the
    // builder.
    builder.correctErrors()
    return builder.build()
}
