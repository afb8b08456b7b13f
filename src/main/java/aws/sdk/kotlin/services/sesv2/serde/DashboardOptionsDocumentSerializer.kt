/*
 * Writes a DashboardOptions value as a struct with one optional enum member, EngagementMetrics,
 * which is written as the enum's string value.
 */
package aws.sdk.kotlin.services.sesv2.serde

import aws.sdk.kotlin.services.sesv2.model.DashboardOptions
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeDashboardOptionsDocument(serializer: Serializer, input: DashboardOptions) {
    val ENGAGEMENTMETRICS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("EngagementMetrics"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENGAGEMENTMETRICS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When engagementMetrics is null, the let block is skipped and no EngagementMetrics field
        // is written at all, not even a null one.
        input.engagementMetrics?.let { field(ENGAGEMENTMETRICS_DESCRIPTOR, it.value) }
    }
}
