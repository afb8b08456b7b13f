/*
 * Reads a JSON object into ExportDestination. DataFormat is read as a string and mapped through
 * DataFormat.fromValue, while S3Url is kept as a plain string, and unknown keys are skipped.
 */
package aws.sdk.kotlin.services.sesv2.transform

import aws.sdk.kotlin.services.sesv2.model.DataFormat
import aws.sdk.kotlin.services.sesv2.model.ExportDestination
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeExportDestinationDocument(deserializer: Deserializer): ExportDestination {
    val builder = ExportDestination.Builder()
    val DATAFORMAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("DataFormat"))
    val S3URL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("S3Url"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATAFORMAT_DESCRIPTOR)
        field(S3URL_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Runs until findNextFieldIndex reports the end of the object with null. A repeated key
        // overwrites the earlier value.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The enum conversion happens right after reading, so the builder only ever holds
                // the converted DataFormat, not the raw text.
                DATAFORMAT_DESCRIPTOR.index -> builder.dataFormat = DataFormat.fromValue(deserializeString())
                S3URL_DESCRIPTOR.index -> builder.s3Url = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
