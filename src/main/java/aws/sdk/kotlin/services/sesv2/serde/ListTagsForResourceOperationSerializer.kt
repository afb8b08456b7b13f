/*
 * Builds the HTTP request that lists the tags of a resource. It is a GET to a fixed path with no
 * body, and the resource ARN goes in the ResourceArn query parameter.
 */
package aws.sdk.kotlin.services.sesv2.serde

import aws.sdk.kotlin.services.sesv2.model.ListTagsForResourceRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class ListTagsForResourceOperationSerializer : HttpSerializer.NonStreaming<ListTagsForResourceRequest> {
    override fun serialize(context: ExecutionContext, input: ListTagsForResourceRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.GET
        url.path.encoded = "/v2/email/tags"
        url {
            // The ARN is added in decoded form and encoded with the SmithyLabel rules. When
            // resourceArn is null, no ResourceArn parameter is added.
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                input.resourceArn?.let { add("ResourceArn", it) }
            }
        }
    }
}
