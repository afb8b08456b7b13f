package aws.sdk.kotlin.services.sesv2.serde

import aws.sdk.kotlin.services.sesv2.model.CreateDedicatedIpPoolRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateDedicatedIpPoolOperationSerializer : HttpSerializer.NonStreaming<CreateDedicatedIpPoolRequest> {
    override fun serialize(context: ExecutionContext, input: CreateDedicatedIpPoolRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is fixed, since nothing from the input goes into the URL.
        builder.url.path.encoded = "/v2/email/dedicated-ip-pools"
        val body = serializeCreateDedicatedIpPoolOperationBody(context, input)
        builder.body = HttpBody.fromBytes(body)
        // Content-Type is set only when there is a body, and setMissing keeps any value already
        // present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
