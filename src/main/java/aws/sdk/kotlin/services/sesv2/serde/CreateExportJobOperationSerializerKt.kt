/*
 * Writes a CreateExportJobRequest as a JSON object with two optional nested members, using field
 * descriptors shared at file level.
 */
package aws.sdk.kotlin.services.sesv2.serde

import aws.sdk.kotlin.services.sesv2.model.CreateExportJobRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

private val CREATEEXPORTJOB_EXPORTDATASOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ExportDataSource"))

private val CREATEEXPORTJOB_EXPORTDESTINATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ExportDestination"))

private val CREATEEXPORTJOB_OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(CREATEEXPORTJOB_EXPORTDATASOURCE_DESCRIPTOR)
    field(CREATEEXPORTJOB_EXPORTDESTINATION_DESCRIPTOR)
}

internal fun serializeCreateExportJobOperationBody(context: ExecutionContext, input: CreateExportJobRequest): ByteArray {
    val serializer = JsonSerializer()
    serializer.serializeStruct(CREATEEXPORTJOB_OBJ_DESCRIPTOR) {
        // Null members are left out entirely rather than written as null, so a request with
        // neither member set serializes to an empty object. Each non-null member is written by its
        // own document serializer.
        input.exportDataSource?.let { field(CREATEEXPORTJOB_EXPORTDATASOURCE_DESCRIPTOR, it, ::serializeExportDataSourceDocument) }
        input.exportDestination?.let { field(CREATEEXPORTJOB_EXPORTDESTINATION_DESCRIPTOR, it, ::serializeExportDestinationDocument) }
    }
    // The bytes are taken only after serializeStruct returns, once the object has been closed.
    return serializer.toByteArray()
}
