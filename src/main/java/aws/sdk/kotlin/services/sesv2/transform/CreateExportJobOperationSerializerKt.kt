/*
 * Builds the JSON request body for creating an export job by describing two struct-valued fields
 * and writing each one that is set on the request. The field descriptors are created on every
 * call, registered into one object descriptor, and then used both to open the struct and to name
 * each written field, while the nested values are handed to their own document serializers.
 */
package aws.sdk.kotlin.services.sesv2.transform

import aws.sdk.kotlin.services.sesv2.model.CreateExportJobRequest
import aws.sdk.kotlin.services.sesv2.serde.serializeExportDataSourceDocument
import aws.sdk.kotlin.services.sesv2.serde.serializeExportDestinationDocument
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

@Suppress("UNUSED_PARAMETER")
internal fun serializeCreateExportJobOperationBody(context: ExecutionContext, input: CreateExportJobRequest): ByteArray {
    val serializer = JsonSerializer()
    val EXPORTDATASOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ExportDataSource"))
    val EXPORTDESTINATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ExportDestination"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EXPORTDATASOURCE_DESCRIPTOR)
        field(EXPORTDESTINATION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null member is skipped entirely, so a request with neither member set yields an empty
        // JSON object.
        input.exportDataSource?.let { field(EXPORTDATASOURCE_DESCRIPTOR, it) { value -> serializeExportDataSourceDocument(this, value) } }
        input.exportDestination?.let { field(EXPORTDESTINATION_DESCRIPTOR, it) { value -> serializeExportDestinationDocument(this, value) } }
    }
    return serializer.toByteArray()
}
