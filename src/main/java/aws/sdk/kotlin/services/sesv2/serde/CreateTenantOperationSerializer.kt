/*
 * Builds the HTTP request for the create-tenant call: a POST to the fixed tenants path whose body
 * is the JSON produced by serializeCreateTenantOperationBody.
 */
package aws.sdk.kotlin.services.sesv2.serde

import aws.sdk.kotlin.services.sesv2.model.CreateTenantRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateTenantOperationSerializer : HttpSerializer.NonStreaming<CreateTenantRequest> {
    override fun serialize(context: ExecutionContext, input: CreateTenantRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/v2/email/tenants"
        
        builder.body = HttpBody.fromBytes(serializeCreateTenantOperationBody(context, input))
        
        // The JSON content type is added only for a non-empty body, and setMissing leaves any
        // Content-Type already on the builder in place.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        
        return builder
    }
}
