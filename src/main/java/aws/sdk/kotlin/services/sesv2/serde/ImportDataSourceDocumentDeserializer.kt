/*
 * Reads an ImportDataSource from a JSON object, matching the DataFormat and S3Url keys to field
 * descriptors and filling a builder. Keys may arrive in any order, and the builder is built once
 * the object ends.
 */
package aws.sdk.kotlin.services.sesv2.serde

import aws.sdk.kotlin.services.sesv2.model.DataFormat
import aws.sdk.kotlin.services.sesv2.model.ImportDataSource
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeImportDataSourceDocument(deserializer: Deserializer): ImportDataSource {
    val builder = ImportDataSource.Builder()
    val DATAFORMAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("DataFormat"))
    val S3URL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("S3Url"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATAFORMAT_DESCRIPTOR)
        field(S3URL_DESCRIPTOR)
    }
    // Each key is matched by its descriptor index, not by its position, so key order does not
    // matter; keys that match no descriptor are skipped.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                // The enum arrives as a string and is converted here with DataFormat.fromValue.
                DATAFORMAT_DESCRIPTOR.index -> builder.dataFormat = DataFormat.fromValue(deserializeString())
                S3URL_DESCRIPTOR.index -> builder.s3Url = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs only after the loop has read every field and before build() is called.
    builder.correctErrors()
    return builder.build()
}
