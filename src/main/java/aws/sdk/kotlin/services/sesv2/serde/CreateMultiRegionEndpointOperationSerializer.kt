package aws.sdk.kotlin.services.sesv2.serde

import aws.sdk.kotlin.services.sesv2.model.CreateMultiRegionEndpointRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Builds the CreateMultiRegionEndpoint request as a JSON POST to a fixed path.
 */
internal class CreateMultiRegionEndpointOperationSerializer : HttpSerializer.NonStreaming<CreateMultiRegionEndpointRequest>  {
    override fun serialize(context: ExecutionContext, input: CreateMultiRegionEndpointRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/v2/email/multi-region-endpoints"

        val payload = serializeCreateMultiRegionEndpointOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is only set for a non-empty body, and an existing value is kept.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
