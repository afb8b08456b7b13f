/*
 * Builds the HTTP request for TestRenderEmailTemplate. It is a POST whose path carries the
 * template name and whose JSON body comes from serializeTestRenderEmailTemplateOperationBody.
 */
package aws.sdk.kotlin.services.sesv2.serde

import aws.sdk.kotlin.services.sesv2.model.TestRenderEmailTemplateRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class TestRenderEmailTemplateOperationSerializer : HttpSerializer.NonStreaming<TestRenderEmailTemplateRequest> {
    override fun serialize(context: ExecutionContext, input: TestRenderEmailTemplateRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The name forms a path segment, so a null name throws IllegalArgumentException before
            // any segment is added.
            require(input.templateName != null) { "templateName is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("v2"))
                add(PercentEncoding.Path.encode("email"))
                add(PercentEncoding.Path.encode("templates"))
                // The name uses label encoding rather than plain path encoding, for example a name
                // "a b" gives /v2/email/templates/a%20b/render.
                add(PercentEncoding.SmithyLabel.encode(input.templateName))
                add(PercentEncoding.Path.encode("render"))
            }
        }
        val payload = serializeTestRenderEmailTemplateOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type already present on the builder's headers.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
