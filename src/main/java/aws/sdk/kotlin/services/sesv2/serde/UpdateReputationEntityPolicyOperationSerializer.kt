/*
 * Builds the HTTP PUT request that replaces the policy of one reputation entity. The entity type
 * and reference become path segments. The JSON body comes from
 * serializeUpdateReputationEntityPolicyOperationBody, and its bytes become the request body.
 */
package aws.sdk.kotlin.services.sesv2.serde

import aws.sdk.kotlin.services.sesv2.model.UpdateReputationEntityPolicyRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class UpdateReputationEntityPolicyOperationSerializer : HttpSerializer.NonStreaming<UpdateReputationEntityPolicyRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateReputationEntityPolicyRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        builder.url {
            // A null type or reference throws IllegalArgumentException before the path is built.
            // Passing these checks lets the later lines read both values as non-null.
            require(input.reputationEntityType != null) { "reputationEntityType is bound to the URI and must not be null" }
            require(input.reputationEntityReference != null) { "reputationEntityReference is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("v2"))
                add(PercentEncoding.Path.encode("email"))
                add(PercentEncoding.Path.encode("reputation"))
                add(PercentEncoding.Path.encode("entities"))
                // With type value X and reference R, the path is
                // /v2/email/reputation/entities/X/R/policy. Only these two caller values use label
                // encoding.
                add(PercentEncoding.SmithyLabel.encode(input.reputationEntityType.value))
                add(PercentEncoding.SmithyLabel.encode(input.reputationEntityReference))
                add(PercentEncoding.Path.encode("policy"))
            }
        }
        val payload = serializeUpdateReputationEntityPolicyOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is set to JSON only for a non-empty body, and setMissing keeps a value that
        // is already present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
