/*
 * Reads a JSON object into DashboardAttributes, whose only property, EngagementMetrics, arrives as
 * a string and is mapped to a FeatureStatus.
 */
package aws.sdk.kotlin.services.sesv2.serde

import aws.sdk.kotlin.services.sesv2.model.DashboardAttributes
import aws.sdk.kotlin.services.sesv2.model.FeatureStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeDashboardAttributesDocument(deserializer: Deserializer): DashboardAttributes {
    val builder = DashboardAttributes.Builder()
    val ENGAGEMENTMETRICS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("EngagementMetrics"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENGAGEMENTMETRICS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The descriptor marks the field as an Enum, but the value is read as plain text
                // and converted through FeatureStatus.fromValue. The wire form is therefore the
                // enum's string value.
                ENGAGEMENTMETRICS_DESCRIPTOR.index -> builder.engagementMetrics = FeatureStatus.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
