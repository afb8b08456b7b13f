/*
 * Builds the HTTP request for creating an import job as a POST to a fixed path. The JSON body is
 * produced separately from the request's import data source and import destination. Each of those
 * values is handed to its own document serializer. The class keeps no state between calls.
 */
package aws.sdk.kotlin.services.sesv2.serde

import aws.sdk.kotlin.services.sesv2.model.CreateImportJobRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal class CreateImportJobOperationSerializer : HttpSerializer.NonStreaming<CreateImportJobRequest>  {
    override fun serialize(context: ExecutionContext, input: CreateImportJobRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/v2/email/import-jobs"

        // The body bytes come from the JSON helper below. Because that helper always opens and
        // closes an object, even a request with both fields null yields "{}" rather than no bytes.
        val payload = serializeCreateImportJobOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // The content type is added only when a body exists. Because setMissing is used, it leaves
        // any Content-Type already on the builder untouched.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

/**
 * Declares the two struct fields of the body object, then writes only the ones that are present. A
 * request with just a source yields an object holding only "ImportDataSource".
 */
private fun serializeCreateImportJobOperationBody(context: ExecutionContext, input: CreateImportJobRequest): ByteArray {
    val serializer = JsonSerializer()
    val importDataSourceDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ImportDataSource"))
    val importDestinationDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ImportDestination"))
    
    val objBodyDescriptor = SdkObjectDescriptor {
        field(importDataSourceDescriptor)
        field(importDestinationDescriptor)
    }
    
    serializer.beginStruct(objBodyDescriptor).apply {
        // A null field is skipped entirely rather than written as JSON null. A present one is
        // delegated to its document serializer.
        input.importDataSource?.also { field(importDataSourceDescriptor, it, ::serializeImportDataSourceDocument) }
        input.importDestination?.also { field(importDestinationDescriptor, it, ::serializeImportDestinationDocument) }
    }.endStruct()

    return serializer.toByteArray()
}
