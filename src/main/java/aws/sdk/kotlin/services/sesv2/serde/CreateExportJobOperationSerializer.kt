/*
 * Builds the HTTP request for CreateExportJob: a POST to a fixed path whose body is the JSON
 * produced by serializeCreateExportJobOperationBody.
 */
package aws.sdk.kotlin.services.sesv2.serde

import aws.sdk.kotlin.services.sesv2.model.CreateExportJobRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateExportJobOperationSerializer : HttpSerializer.NonStreaming<CreateExportJobRequest> {
    override fun serialize(context: ExecutionContext, input: CreateExportJobRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/v2/email/export-jobs"
        }
        val payload = serializeCreateExportJobOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // setMissing leaves in place any Content-Type already on the builder, and the header is
        // added only when the body is not empty.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
