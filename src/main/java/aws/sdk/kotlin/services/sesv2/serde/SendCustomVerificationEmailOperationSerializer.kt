/*
 * Builds the request for the custom verification email send: a POST to a fixed path whose body is
 * the JSON from serializeSendCustomVerificationEmailOperationBody.
 */
package aws.sdk.kotlin.services.sesv2.serde

import aws.sdk.kotlin.services.sesv2.model.SendCustomVerificationEmailRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class SendCustomVerificationEmailOperationSerializer : HttpSerializer.NonStreaming<SendCustomVerificationEmailRequest> {
    override fun serialize(context: ExecutionContext, input: SendCustomVerificationEmailRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/v2/email/outbound-custom-verification-emails"
        builder.body = HttpBody.fromBytes(serializeSendCustomVerificationEmailOperationBody(context, input))
        // The JSON Content-Type is added only when the body is non-empty and no Content-Type is
        // already set, so a header supplied earlier is kept.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/json")
        return builder
    }
}
