/*
 * Turns a CreateDedicatedIpPoolRequest into an HTTP POST. The serializer class sets the method and
 * a fixed path and calls serializeCreateDedicatedIpPoolOperationBody for the JSON bytes. It adds a
 * JSON content type when a body exists. The body function uses the same pattern of building
 * descriptors and then calling serializeStruct, writing only properties that are not null.
 */
package aws.sdk.kotlin.services.sesv2.serde

import aws.sdk.kotlin.services.sesv2.model.CreateDedicatedIpPoolRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

class CreateDedicatedIpPoolOperationSerializer : HttpSerializer.NonStreaming<CreateDedicatedIpPoolRequest> {
    override fun serialize(context: ExecutionContext, input: CreateDedicatedIpPoolRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/v2/email/dedicated-ip-pools"
        val body = serializeCreateDedicatedIpPoolOperationBody(context, input)
        builder.body = HttpBody.fromBytes(body)
        // The header is added only for a non-Empty body, and setMissing leaves unchanged any
        // Content-Type already on the builder.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

internal fun serializeCreateDedicatedIpPoolOperationBody(context: ExecutionContext, input: CreateDedicatedIpPoolRequest): ByteArray {
    val serializer = JsonSerializer()
    val POOLNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PoolName"))
    val SCALINGMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ScalingMode"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(POOLNAME_DESCRIPTOR)
        field(SCALINGMODE_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Properties are written in a different order from the descriptor list; JSON object keys
        // are looked up by name, so their order in the body does not change its meaning.
        input.poolName?.let { field(POOLNAME_DESCRIPTOR, it) }
        if (input.tags != null) {
            listField(TAGS_DESCRIPTOR) {
                for (el0 in input.tags) {
                    // Calls asSdkSerializable in its extension form with serializeTagDocument; a
                    // null tags list leaves out Tags, while an empty list writes an empty array.
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeTagDocument))
                }
            }
        }
        // The scaling mode enum is written as its value string, which matches the Enum serial kind
        // given in its descriptor.
        input.scalingMode?.let { field(SCALINGMODE_DESCRIPTOR, it.value) }
    }

    return serializer.toByteArray()
}
