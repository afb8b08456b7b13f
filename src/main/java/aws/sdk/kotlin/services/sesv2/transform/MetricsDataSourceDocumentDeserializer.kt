/*
 * Reads a MetricsDataSource from a JSON document. Field descriptors named after the JSON keys are
 * registered on one object descriptor. A loop then asks for the index of each next field and fills
 * the matching builder property. Nested Dimensions maps and Metrics lists are read element by
 * element, and ExportMetric items are handed to deserializeExportMetricDocument on the same
 * deserializer. The object is built only after the whole struct has been read.
 */
package aws.sdk.kotlin.services.sesv2.transform

import aws.sdk.kotlin.services.sesv2.model.ExportMetric
import aws.sdk.kotlin.services.sesv2.model.MetricNamespace
import aws.sdk.kotlin.services.sesv2.model.MetricsDataSource
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

internal fun deserializeMetricsDataSourceDocument(deserializer: Deserializer): MetricsDataSource {
    val builder = MetricsDataSource.Builder()
    val DIMENSIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Dimensions"))
    // Describes the list held under each Dimensions key; it has no JSON name because it is reached
    // through a map key, not a field.
    val DIMENSIONS_C0_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List)
    val ENDDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("EndDate"))
    val METRICS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Metrics"))
    val NAMESPACE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Namespace"))
    val STARTDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("StartDate"))
    // Only fields registered here match a branch below; input fields with other names fall to the
    // else branch and are skipped.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DIMENSIONS_DESCRIPTOR)
        field(ENDDATE_DESCRIPTOR)
        field(METRICS_DESCRIPTOR)
        field(NAMESPACE_DESCRIPTOR)
        field(STARTDATE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A null index means no fields are left and ends the loop, so fields may arrive in any
            // order.
            when (findNextFieldIndex()) {
                DIMENSIONS_DESCRIPTOR.index -> builder.dimensions =
                    deserializer.deserializeMap(DIMENSIONS_DESCRIPTOR) {
                        val map0 = mutableMapOf<String, List<String>>()
                        while (hasNextEntry()) {
                            val k0 = key()
                            // A key whose value is JSON null is left out of the map, because
                            // continue skips the assignment; {"a": null} yields an empty map.
                            val v0 = if (nextHasValue()) {
                                deserializer.deserializeList(DIMENSIONS_C0_DESCRIPTOR) {
                                    val col1 = mutableListOf<String>()
                                    while (hasNextElement()) {
                                        // Null list elements are dropped, so ["x", null, "y"]
                                        // becomes ["x", "y"].
                                        val el1 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                                        col1.add(el1)
                                    }
                                    col1
                                }
                            } else { deserializeNull(); continue }
                            map0[k0] = v0
                        }
                        map0
                    }
                // The date is read as a string and converted as seconds since the epoch, the same
                // format the serializer writes.
                ENDDATE_DESCRIPTOR.index -> builder.endDate = Instant.fromEpochSeconds(deserializeString())
                METRICS_DESCRIPTOR.index -> builder.metrics =
                    deserializer.deserializeList(METRICS_DESCRIPTOR) {
                        val col0 = mutableListOf<ExportMetric>()
                        while (hasNextElement()) {
                            // Null metrics are dropped the same way as null dimension values.
                            val el0 = if (nextHasValue()) { deserializeExportMetricDocument(deserializer) } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                        col0
                    }
                NAMESPACE_DESCRIPTOR.index -> builder.namespace = MetricNamespace.fromValue(deserializeString())
                STARTDATE_DESCRIPTOR.index -> builder.startDate = Instant.fromEpochSeconds(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.correctErrors()
        .build()
}
