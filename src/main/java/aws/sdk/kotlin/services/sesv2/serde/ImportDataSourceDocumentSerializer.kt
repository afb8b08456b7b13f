/*
 * Writes an ImportDataSource as a JSON object with S3Url and DataFormat keys, using the same
 * descriptor names that the matching deserializer reads.
 */
package aws.sdk.kotlin.services.sesv2.serde

import aws.sdk.kotlin.services.sesv2.model.ImportDataSource
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeImportDataSourceDocument(serializer: Serializer, input: ImportDataSource) {
    val DATAFORMAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("DataFormat"))
    val S3URL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("S3Url"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATAFORMAT_DESCRIPTOR)
        field(S3URL_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(S3URL_DESCRIPTOR, input.s3Url)
        // DataFormat is written as its string value, the form that DataFormat.fromValue reads back
        // into the enum. S3Url is written first, and the reader accepts that because it matches
        // keys by index.
        field(DATAFORMAT_DESCRIPTOR, input.dataFormat.value)
    }
}
