/*
 * Builds the HTTP request for creating a tenant resource association. It is a POST to a fixed path
 * with no path or query parameters. Its body is the JSON produced by the body serializer for the
 * same request.
 */
package aws.sdk.kotlin.services.sesv2.serde

import aws.sdk.kotlin.services.sesv2.model.CreateTenantResourceAssociationRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateTenantResourceAssociationOperationSerializer : HttpSerializer.NonStreaming<CreateTenantResourceAssociationRequest> {

    override fun serialize(context: ExecutionContext, input: CreateTenantResourceAssociationRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url {
            // The path is given in already-encoded form, and no request member is placed in it.
            path.encoded = "/v2/email/tenants/resources"
        }
        val payload = serializeCreateTenantResourceAssociationOperationBody(context, input)
        body = HttpBody.fromBytes(payload)
        // Content-Type is added only for a non-empty body and only when it is not already set, so
        // a header set earlier wins.
        if (body !is HttpBody.Empty) {
            headers.setMissing("Content-Type", "application/json")
        }
    }
}
