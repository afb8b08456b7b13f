/*
 * Writes a MetricsDataSource as a JSON object under the same names that
 * deserializeMetricsDataSourceDocument reads. A property is written only when it is non-null.
 * Properties go out in the order of the apply block, not the order in which descriptors are
 * registered, and endStruct closes the object after all of them. Dimensions are written as a map
 * of string lists, Metrics items are passed to serializeExportMetricDocument, and both dates are
 * written as epoch seconds.
 */
package aws.sdk.kotlin.services.sesv2.transform

import aws.sdk.kotlin.services.sesv2.model.MetricsDataSource
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun serializeMetricsDataSourceDocument(serializer: Serializer, input: MetricsDataSource) {
    val DIMENSIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Dimensions"))
    val DIMENSIONS_C0_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List)
    val ENDDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("EndDate"))
    val METRICS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Metrics"))
    val NAMESPACE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Namespace"))
    val STARTDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("StartDate"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DIMENSIONS_DESCRIPTOR)
        field(ENDDATE_DESCRIPTOR)
        field(METRICS_DESCRIPTOR)
        field(NAMESPACE_DESCRIPTOR)
        field(STARTDATE_DESCRIPTOR)
    }
    serializer.beginStruct(OBJ_DESCRIPTOR)
        .apply {
            // Each map key becomes a list entry holding that key's strings, so a key with an empty
            // list is still written with an empty list.
            input.dimensions?.let { it1 ->
                mapField(DIMENSIONS_DESCRIPTOR) {
                    for ((key, values) in it1) {
                        listEntry(key, DIMENSIONS_C0_DESCRIPTOR) {
                            for (el0 in values) {
                                serializeString(el0)
                            }
                        }
                    }
                }
            }
            // it.value is the enum's string form, which the reader turns back with
            // MetricNamespace.fromValue.
            input.namespace?.let {field(NAMESPACE_DESCRIPTOR, it.value) }
            input.metrics?.let { it1 ->
                listField(METRICS_DESCRIPTOR) {
                    for (el0 in it1) {
                        // asSdkSerializable pairs each ExportMetric with
                        // serializeExportMetricDocument, so the serializer writes it as a nested
                        // object.
                        serializeSdkSerializable(el0.asSdkSerializable(::serializeExportMetricDocument))
                    }
                }
            }
            // EPOCH_SECONDS matches the reader, which parses both dates as seconds since the
            // epoch.
            input.startDate?.let {field(STARTDATE_DESCRIPTOR, it, TimestampFormat.EPOCH_SECONDS) }
            input.endDate?.let {field(ENDDATE_DESCRIPTOR, it, TimestampFormat.EPOCH_SECONDS) }
        }
        .endStruct()
}
