/*
 * Builds the HTTP PUT request for PutDedicatedIpWarmupAttributes from the request model. The
 * serialize method rejects a null ip and places the ip in the URL path. It then takes the JSON
 * body from the private helper at the end of this file. The helper writes the warmup percentage
 * under the JSON name "WarmupPercentage" and omits it when it is unset.
 */
package aws.sdk.kotlin.services.sesv2.serde

import aws.sdk.kotlin.services.sesv2.model.PutDedicatedIpWarmupAttributesRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class PutDedicatedIpWarmupAttributesOperationSerializer : HttpSerializer.NonStreaming<PutDedicatedIpWarmupAttributesRequest> {
    override fun serialize(
        context: ExecutionContext,
        input: PutDedicatedIpWarmupAttributesRequest
    ): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.PUT
        // This check runs before any path segment is added, so a null ip fails with
        // IllegalArgumentException and no partial URL is built.
        require(input.ip != null) { "ip is bound to the URI and must not be null" }
        builder.url.path.encodedSegments {
            add(PercentEncoding.path.encode("v2"))
            add(PercentEncoding.path.encode("email"))
            add(PercentEncoding.path.encode("dedicated-ips"))
            add(PercentEncoding.smithyLabel.encode(input.ip))
            add(PercentEncoding.path.encode("warmup"))
        }

        val complexPayload = serializePutDedicatedIpWarmupAttributesOperationBody(context, input)
        builder.body = HttpBody.fromBytes(complexPayload)
        // setMissing leaves any Content-Type already present on the builder untouched and only
        // fills in JSON when none is set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

/**
 * The descriptors are rebuilt on every call, and the object descriptor lists the one field that
 * the struct block below may write.
 */
private fun serializePutDedicatedIpWarmupAttributesOperationBody(context: ExecutionContext, input: PutDedicatedIpWarmupAttributesRequest): ByteArray {
    val serializer = JsonSerializer()
    val WARMUPPERCENTAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("WarmupPercentage"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(WARMUPPERCENTAGE_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null warmupPercentage leaves the key out entirely. A value of 50 is written as
        // {"WarmupPercentage":50}.
        input.warmupPercentage?.let { field(WARMUPPERCENTAGE_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
