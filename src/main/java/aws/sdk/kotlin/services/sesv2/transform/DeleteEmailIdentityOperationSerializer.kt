/*
 * Builds the HTTP request that deletes an email identity: a DELETE with no body or query string,
 * whose path ends with the request's identity.
 */
package aws.sdk.kotlin.services.sesv2.transform

import aws.sdk.kotlin.services.sesv2.model.DeleteEmailIdentityRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteEmailIdentityOperationSerializer : HttpSerialize<DeleteEmailIdentityRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DeleteEmailIdentityRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        builder.url {
            // encodeLabel percent-encodes the identity so its characters stay within one path
            // segment after the fixed prefix.
            path = "/v2/email/identities/${input.emailIdentity?.encodeLabel()}"
        }

        return builder
    }
}
