/*
 * Builds the HTTP request that deletes a dedicated IP pool: a DELETE with no body or query string,
 * whose path ends with the request's pool name.
 */
package aws.sdk.kotlin.services.sesv2.transform

import aws.sdk.kotlin.services.sesv2.model.DeleteDedicatedIpPoolRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteDedicatedIpPoolOperationSerializer : HttpSerialize<DeleteDedicatedIpPoolRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DeleteDedicatedIpPoolRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        builder.url {
            // encodeLabel percent-encodes the pool name so it fills a single path segment after
            // the fixed prefix.
            path = "/v2/email/dedicated-ip-pools/${input.poolName?.encodeLabel()}"
        }

        return builder
    }
}
