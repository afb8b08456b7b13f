/*
 * Reads a JSON object into ExportMetric, where Aggregation and Name are both strings converted to
 * enum values, MetricAggregation and Metric respectively. Keys may arrive in any order because
 * each one is matched by its descriptor index.
 */
package aws.sdk.kotlin.services.sesv2.transform

import aws.sdk.kotlin.services.sesv2.model.ExportMetric
import aws.sdk.kotlin.services.sesv2.model.Metric
import aws.sdk.kotlin.services.sesv2.model.MetricAggregation
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeExportMetricDocument(deserializer: Deserializer): ExportMetric {
    val builder = ExportMetric.Builder()
    val AGGREGATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Aggregation"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Name"))
    // Registering a descriptor here assigns the index that the when below matches on. Adding a new
    // field needs both a descriptor here and a branch there.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AGGREGATION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                AGGREGATION_DESCRIPTOR.index -> builder.aggregation = MetricAggregation.fromValue(deserializeString())
                NAME_DESCRIPTOR.index -> builder.name = Metric.fromValue(deserializeString())
                // A null from findNextFieldIndex marks the end of the object and leaves the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
