/*
 * Builds the GET request for one dedicated IP, with the path v2/email/dedicated-ips followed by
 * the encoded IP. It sets no query, headers or body.
 */
package aws.sdk.kotlin.services.sesv2.serde

import aws.sdk.kotlin.services.sesv2.model.GetDedicatedIpRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class GetDedicatedIpOperationSerializer : HttpSerializer.NonStreaming<GetDedicatedIpRequest> {
    override fun serialize(context: ExecutionContext, input: GetDedicatedIpRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            // A null ip fails here with IllegalArgumentException carrying this message, before any
            // path segment is added.
            val ip = requireNotNull(input.ip) { "ip is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("v2"))
                add(PercentEncoding.Path.encode("email"))
                add(PercentEncoding.Path.encode("dedicated-ips"))
                // Only the caller-supplied value gets label encoding; the three fixed segments are
                // literals.
                add(PercentEncoding.SmithyLabel.encode(ip))
            }
        }
        return builder
    }
}
