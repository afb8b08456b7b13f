/*
 * Reads a JSON object into ExportDataSource, where each of its two known keys holds a nested
 * object read by its own document deserializer. Other keys are skipped.
 */
package aws.sdk.kotlin.services.sesv2.transform

import aws.sdk.kotlin.services.sesv2.model.ExportDataSource
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeExportDataSourceDocument(deserializer: Deserializer): ExportDataSource {
    val builder = ExportDataSource.Builder()
    val MESSAGEINSIGHTSDATASOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("MessageInsightsDataSource"))
    val METRICSDATASOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("MetricsDataSource"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGEINSIGHTSDATASOURCE_DESCRIPTOR)
        field(METRICSDATASOURCE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested reader is given the same deserializer, so it consumes the inner
                // object from the current position before this loop looks for the next key.
                MESSAGEINSIGHTSDATASOURCE_DESCRIPTOR.index -> builder.messageInsightsDataSource = deserializeMessageInsightsDataSourceDocument(deserializer)
                METRICSDATASOURCE_DESCRIPTOR.index -> builder.metricsDataSource = deserializeMetricsDataSourceDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // If neither key is present, both properties stay unset when correctErrors and build run.
    builder.correctErrors()
    return builder.build()
}
