/*
 * Reads a JSON object into ExportStatistics, taking ExportedRecordsCount and ProcessedRecordsCount
 * as integers through deserializeInt and skipping any other key.
 */
package aws.sdk.kotlin.services.sesv2.transform

import aws.sdk.kotlin.services.sesv2.model.ExportStatistics
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeExportStatisticsDocument(deserializer: Deserializer): ExportStatistics {
    val builder = ExportStatistics.Builder()
    val EXPORTEDRECORDSCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("ExportedRecordsCount"))
    val PROCESSEDRECORDSCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("ProcessedRecordsCount"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EXPORTEDRECORDSCOUNT_DESCRIPTOR)
        field(PROCESSEDRECORDSCOUNT_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Each count is read as a Kotlin Int, so 42 in the JSON becomes 42. A missing key
                // leaves that count unset rather than zero.
                EXPORTEDRECORDSCOUNT_DESCRIPTOR.index -> builder.exportedRecordsCount = deserializeInt()
                PROCESSEDRECORDSCOUNT_DESCRIPTOR.index -> builder.processedRecordsCount = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Once the loop ends at the close of the object, correctErrors runs on the builder and build
    // produces the result.
    builder.correctErrors()
    return builder.build()
}
