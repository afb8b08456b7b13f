/*
 * Builds the HTTP request that removes tags from a resource: a DELETE to /v2/email/tags with no
 * body, where the resource ARN and the tag keys are sent only as query parameters.
 */
package aws.sdk.kotlin.services.sesv2.transform

import aws.sdk.kotlin.services.sesv2.model.UntagResourceRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.net.parameters
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UntagResourceOperationSerializer : HttpSerialize<UntagResourceRequest> {
    override suspend fun serialize(context: ExecutionContext, input: UntagResourceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        builder.url {
            path = "/v2/email/tags"
            parameters {

                // A null resourceArn adds no ResourceArn parameter, and the request is still built
                // without it.
                input.resourceArn?.let { append("ResourceArn", it) }

                input.tagKeys?.let {
                    // Every key is added as a value of the TagKeys parameter, so a null or empty
                    // list adds no TagKeys at all.
                    if (it.isNotEmpty()) {
                        appendAll("TagKeys", it)
                    }
                }
            }
        }

        return builder
    }
}
