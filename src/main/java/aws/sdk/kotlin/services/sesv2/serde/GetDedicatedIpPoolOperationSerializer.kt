/*
 * Builds the GET request for one dedicated IP pool at v2/email/dedicated-ip-pools/{poolName}, with
 * the pool name label-encoded as the last path segment and no body.
 */
package aws.sdk.kotlin.services.sesv2.serde

import aws.sdk.kotlin.services.sesv2.model.GetDedicatedIpPoolRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class GetDedicatedIpPoolOperationSerializer : HttpSerializer.NonStreaming<GetDedicatedIpPoolRequest> {
    override fun serialize(context: ExecutionContext, input: GetDedicatedIpPoolRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            // A null poolName fails here with IllegalArgumentException carrying this message,
            // before the path is built, since the URI cannot be formed without it.
            val poolName = requireNotNull(input.poolName) { "poolName is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("v2"))
                add(PercentEncoding.Path.encode("email"))
                add(PercentEncoding.Path.encode("dedicated-ip-pools"))
                add(PercentEncoding.SmithyLabel.encode(poolName))
            }
        }
        return builder
    }
}
