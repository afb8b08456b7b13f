/*
 * Builds the HTTP request for creating a multi-region endpoint as a POST to a fixed path. The JSON
 * body holds the endpoint name, the details and a list of tags. Details and each tag are written
 * by their own document serializers.
 */
package aws.sdk.kotlin.services.sesv2.serde

import aws.sdk.kotlin.services.sesv2.model.CreateMultiRegionEndpointRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class CreateMultiRegionEndpointOperationSerializer : HttpSerializer.NonStreaming<CreateMultiRegionEndpointRequest>  {
    override fun serialize(context: ExecutionContext, input: CreateMultiRegionEndpointRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/v2/email/multi-region-endpoints"

        val payload = serializeCreateMultiRegionEndpointOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

/**
 * Declares the body's three fields, then writes each one only when the input value is non-null.
 * For example, input with only endpointName "e1" serializes to {"EndpointName":"e1"}.
 */
internal fun serializeCreateMultiRegionEndpointOperationBody(context: ExecutionContext, input: CreateMultiRegionEndpointRequest): ByteArray {
    val serializer = JsonSerializer()
    val DETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Details"))
    val ENDPOINTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EndpointName"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DETAILS_DESCRIPTOR)
        field(ENDPOINTNAME_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }

    // serializeStruct opens and closes the object around the block. Fields are written in the
    // order of the calls below, with EndpointName before Details. This order need not match the
    // descriptor order, since JSON object keys are unordered.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.endpointName?.let { field(ENDPOINTNAME_DESCRIPTOR, it) }
        input.details?.let { field(DETAILS_DESCRIPTOR, it, ::serializeDetailsDocument) }
        // A null tag list omits "Tags", while an empty list is written as an empty array.
        if (input.tags != null) {
            listField(TAGS_DESCRIPTOR) {
                for (el0 in input.tags) {
                    // Each tag is wrapped as an SdkSerializable that delegates to
                    // serializeTagDocument. The list is written element by element in input order.
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeTagDocument))
                }
            }
        }
    }

    return serializer.toByteArray()
}
