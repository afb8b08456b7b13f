/*
 * Builds the HTTP PUT request for PutEmailIdentityDkimAttributes. The email identity becomes one
 * percent-encoded path segment in v2/email/identities/{identity}/dkim. The JSON body comes from
 * serializePutEmailIdentityDkimAttributesOperationBody.
 */
package aws.sdk.kotlin.services.sesv2.serde

import aws.sdk.kotlin.services.sesv2.model.PutEmailIdentityDkimAttributesRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class PutEmailIdentityDkimAttributesOperationSerializer : HttpSerializer.NonStreaming<PutEmailIdentityDkimAttributesRequest> {
    override fun serialize(context: ExecutionContext, input: PutEmailIdentityDkimAttributesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        builder.url {
            // The identity is bound into the URI, so a null value fails here with
            // IllegalArgumentException before any path or body is built.
            require(input.emailIdentity != null) { "emailIdentity is bound to the URI and must not be null" }
            path.encodedSegments {
                addEncodedSegments(input.emailIdentity, this)
            }
        }
        val payload = serializePutEmailIdentityDkimAttributesOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is added only when the body has content, and setMissing leaves any
        // Content-Type already on the builder unchanged.
        if (builder.body !is HttpBody.Empty) {
        	builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }

    private fun addEncodedSegments(emailIdentity: kotlin.String, encodedSegments: kotlin.collections.MutableList<kotlin.String>) {
        encodedSegments.add(PercentEncoding.path.encode("v2"))
        encodedSegments.add(PercentEncoding.path.encode("email"))
        encodedSegments.add(PercentEncoding.path.encode("identities"))
        // The identity uses the label encoder rather than the path encoder, so a "/" inside it is
        // escaped instead of splitting the path. The result is five segments: v2, email,
        // identities, the encoded identity and dkim.
        encodedSegments.add(PercentEncoding.smithyLabel.encode(emailIdentity))
        encodedSegments.add(PercentEncoding.path.encode("dkim"))
    }
}
