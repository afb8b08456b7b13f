/*
 * Builds the HTTP request for creating a custom verification email template. The request is a POST
 * to a fixed path, and its body is the JSON produced by
 * serializeCreateCustomVerificationEmailTemplateOperationBody.
 */
package aws.sdk.kotlin.services.sesv2.serde

import aws.sdk.kotlin.services.sesv2.model.CreateCustomVerificationEmailTemplateRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateCustomVerificationEmailTemplateOperationSerializer : HttpSerializer.NonStreaming<CreateCustomVerificationEmailTemplateRequest> {
    override fun serialize(context: ExecutionContext, input: CreateCustomVerificationEmailTemplateRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/v2/email/custom-verification-email-templates"
        builder.body = HttpBody.fromBytes(serializeCreateCustomVerificationEmailTemplateOperationBody(context, input))
        // Content-Type is added only when there is a body to describe. setMissing leaves any
        // Content-Type already on the builder in place.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/json")
        return builder
    }
}
