/*
 * Writes an ExportDataSource as a JSON object with two optional nested members, MetricsDataSource
 * and MessageInsightsDataSource. Each member is written by its own document function.
 */
package aws.sdk.kotlin.services.sesv2.serde

import aws.sdk.kotlin.services.sesv2.model.ExportDataSource
import aws.sdk.kotlin.services.sesv2.transform.serializeMetricsDataSourceDocument
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeExportDataSourceDocument(serializer: Serializer, input: ExportDataSource) {
    val MESSAGEINSIGHTSDATASOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("MessageInsightsDataSource"))
    val METRICSDATASOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("MetricsDataSource"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGEINSIGHTSDATASOURCE_DESCRIPTOR)
        field(METRICSDATASOURCE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The metrics writer is imported from the transform package, while the message insights
        // writer comes from this package. Either member is left out when null, so setting only one
        // produces a single key.
        input.metricsDataSource?.let { field(METRICSDATASOURCE_DESCRIPTOR, it, ::serializeMetricsDataSourceDocument) }
        input.messageInsightsDataSource?.let { field(MESSAGEINSIGHTSDATASOURCE_DESCRIPTOR, it, ::serializeMessageInsightsDataSourceDocument) }
    }
}
