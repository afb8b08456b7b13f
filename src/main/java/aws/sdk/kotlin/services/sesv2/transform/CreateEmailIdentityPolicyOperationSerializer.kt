/*
 * Builds the HTTP request that creates a policy on an email identity. The request is a POST whose
 * path carries the identity and the policy name as encoded labels. Its JSON body comes from
 * serializeCreateEmailIdentityPolicyOperationBody, and the Content-Type header is decided only
 * after that body is set.
 */
package aws.sdk.kotlin.services.sesv2.transform

import aws.sdk.kotlin.services.sesv2.model.CreateEmailIdentityPolicyRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateEmailIdentityPolicyOperationSerializer : HttpSerialize<CreateEmailIdentityPolicyRequest> {
    override suspend fun serialize(context: ExecutionContext, input: CreateEmailIdentityPolicyRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        
        
        
        
            
        builder.method = HttpMethod.POST
        builder.url {
            // Each value is turned into a string and label-encoded so it stays inside its own path
            // segment; for identity example.com and policy P the path becomes
            // /v2/email/identities/example.com/policies/P.
            val pathSegments = listOf(
                "v2",
                "email",
                "identities",
                input.emailIdentity.toString().encodeLabel(),
                "policies",
                input.policyName.toString().encodeLabel(),
            )
            path = pathSegments.joinToString(separator = "/", prefix = "/")
        }
        
            val payload = serializeCreateEmailIdentityPolicyOperationBody(context, input)
            builder.body = ByteArrayContent(payload)
        
        
        // setMissing keeps any Content-Type already on the builder, so a non-empty body is labeled
        // application/json only when none was set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        
        
        
        return builder
    }
}
