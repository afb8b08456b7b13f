/*
 * Writes an ExportDestination as a JSON object holding a DataFormat enum and an S3Url string.
 */
package aws.sdk.kotlin.services.sesv2.serde

import aws.sdk.kotlin.services.sesv2.model.ExportDestination
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeExportDestinationDocument(serializer: Serializer, input: ExportDestination) {
    val DATAFORMAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("DataFormat"))
    val S3URL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("S3Url"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATAFORMAT_DESCRIPTOR)
        field(S3URL_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // DataFormat is written as the enum's value string, and S3Url is written unchanged. Either
        // key is left out when its property is null.
        input.dataFormat?.let { field(DATAFORMAT_DESCRIPTOR, it.value) }
        input.s3Url?.let { field(S3URL_DESCRIPTOR, it) }
    }
}
