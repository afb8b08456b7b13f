package aws.sdk.kotlin.services.sesv2.serde

import aws.sdk.kotlin.services.sesv2.model.PutDeliverabilityDashboardOptionRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class PutDeliverabilityDashboardOptionOperationSerializer : HttpSerializer.NonStreaming<PutDeliverabilityDashboardOptionRequest> {
    override fun serialize(
        context: ExecutionContext,
        input: PutDeliverabilityDashboardOptionRequest
    ): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.PUT
        // The path has no labels, so it is set as one pre-encoded string.
        builder.url.path.encoded = "/v2/email/deliverability-dashboard"

        val complexPayload = serializePutDeliverabilityDashboardOptionOperationBody(context, input)
        builder.body = HttpBody.fromBytes(complexPayload)
        // Content-Type is only added when there is a body. setMissing keeps any caller-set value.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
