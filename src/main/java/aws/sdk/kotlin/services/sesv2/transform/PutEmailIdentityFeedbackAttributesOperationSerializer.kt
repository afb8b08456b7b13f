/*
 * Turns a feedback-attributes request into an HTTP PUT. The identity is placed in the URL path,
 * and the JSON body comes from serializePutEmailIdentityFeedbackAttributesOperationBody. Only the
 * method, path, body and content type are set on the returned builder.
 */
package aws.sdk.kotlin.services.sesv2.transform

import aws.sdk.kotlin.services.sesv2.model.PutEmailIdentityFeedbackAttributesRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class PutEmailIdentityFeedbackAttributesOperationSerializer : HttpSerialize<PutEmailIdentityFeedbackAttributesRequest> {
    override suspend fun serialize(context: ExecutionContext, input: PutEmailIdentityFeedbackAttributesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        builder.url {
            // encodeLabel escapes the identity so that reserved characters cannot split the
            // segment; for example, identity example.com gives
            // /v2/email/identities/example.com/feedback.
            val pathSegments = listOf("v2", "email", "identities", input.emailIdentity.toString().encodeLabel(), "feedback")
            path = pathSegments.joinToString(separator = "/", prefix = "/")
        }
        val serializedBody = serializePutEmailIdentityFeedbackAttributesOperationBody(context, input)
        builder.body = ByteArrayContent(serializedBody)
        // setMissing leaves alone any Content-Type already on the builder.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
