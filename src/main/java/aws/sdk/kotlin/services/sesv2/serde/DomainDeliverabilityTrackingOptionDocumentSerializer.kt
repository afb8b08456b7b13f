/*
 * Writes a DomainDeliverabilityTrackingOption as a JSON object with a Domain string, a
 * SubscriptionStartDate timestamp and a nested InboxPlacementTrackingOption object. Any of the
 * three that is null is left out.
 */
package aws.sdk.kotlin.services.sesv2.serde

import aws.sdk.kotlin.services.sesv2.model.DomainDeliverabilityTrackingOption
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun serializeDomainDeliverabilityTrackingOptionDocument(serializer: Serializer, input: DomainDeliverabilityTrackingOption) {
    val DOMAIN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Domain"))
    val INBOXPLACEMENTTRACKINGOPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("InboxPlacementTrackingOption"))
    val SUBSCRIPTIONSTARTDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("SubscriptionStartDate"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DOMAIN_DESCRIPTOR)
        field(INBOXPLACEMENTTRACKINGOPTION_DESCRIPTOR)
        field(SUBSCRIPTIONSTARTDATE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.domain?.let { field(DOMAIN_DESCRIPTOR, it) }
        // The start date is written in epoch seconds, so an instant 90 seconds after the Unix
        // epoch goes out as the number 90 rather than a date string.
        input.subscriptionStartDate?.let { field(SUBSCRIPTIONSTARTDATE_DESCRIPTOR, it, TimestampFormat.EPOCH_SECONDS) }
        // The nested option is written by serializeInboxPlacementTrackingOptionDocument, passed in
        // as a function reference.
        input.inboxPlacementTrackingOption?.let { field(INBOXPLACEMENTTRACKINGOPTION_DESCRIPTOR, it, ::serializeInboxPlacementTrackingOptionDocument) }
    }
}
