/*
 * Builds the HTTP PUT request that sets the customer-managed sending status of one reputation
 * entity. The entity type and reference go into the URL path. The JSON body comes from
 * serializeUpdateReputationEntityCustomerManagedStatusOperationBody, and its bytes become the
 * request body.
 */
package aws.sdk.kotlin.services.sesv2.serde

import aws.sdk.kotlin.services.sesv2.model.UpdateReputationEntityCustomerManagedStatusRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class UpdateReputationEntityCustomerManagedStatusOperationSerializer : HttpSerializer.NonStreaming<UpdateReputationEntityCustomerManagedStatusRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateReputationEntityCustomerManagedStatusRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        builder.url {
            // Both path labels are checked before any segment is added. A null type or reference
            // fails with IllegalArgumentException, and passing the checks lets the lines below
            // read both values as non-null.
            require(input.reputationEntityType != null) { "reputationEntityType is bound to the URI and must not be null" }
            require(input.reputationEntityReference != null) { "reputationEntityReference is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("v2"))
                add(PercentEncoding.Path.encode("email"))
                add(PercentEncoding.Path.encode("reputation"))
                add(PercentEncoding.Path.encode("entities"))
                // With type value X and reference R, the path becomes
                // /v2/email/reputation/entities/X/R/customer-managed-status. Only the two caller
                // values use label encoding; the fixed words use path encoding.
                add(PercentEncoding.SmithyLabel.encode(input.reputationEntityType.value))
                add(PercentEncoding.SmithyLabel.encode(input.reputationEntityReference))
                add(PercentEncoding.Path.encode("customer-managed-status"))
            }
        }
        val payload = serializeUpdateReputationEntityCustomerManagedStatusOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // setMissing keeps any Content-Type already on the builder.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
