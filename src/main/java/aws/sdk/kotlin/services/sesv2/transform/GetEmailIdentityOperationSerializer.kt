/*
 * Builds the HTTP request for GetEmailIdentity as a GET with no body. Only emailIdentity is sent,
 * as a label in the URL path.
 */
package aws.sdk.kotlin.services.sesv2.transform

import aws.sdk.kotlin.services.sesv2.model.GetEmailIdentityRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetEmailIdentityOperationSerializer : HttpSerialize<GetEmailIdentityRequest> {
    override suspend fun serialize(context: ExecutionContext, input: GetEmailIdentityRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            // encodeLabel percent-encodes reserved characters in the identity, so the value stays
            // inside a single path segment.
            path = "/v2/email/identities/${input.emailIdentity.toString().encodeLabel()}"
        }
        return builder
    }
}
