/*
 * Builds the POST request that lists tenant resources. The filter, paging and tenant name are sent
 * as a JSON body produced by serializeListTenantResourcesOperationBody.
 */
package aws.sdk.kotlin.services.sesv2.serde

import aws.sdk.kotlin.services.sesv2.model.ListTenantResourcesRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListTenantResourcesOperationSerializer : HttpSerializer.NonStreaming<ListTenantResourcesRequest> {
    override fun serialize(context: ExecutionContext, input: ListTenantResourcesRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url.path.encoded = "/v2/email/tenants/resources/list"
        val payload = serializeListTenantResourcesOperationBody(context, input)
        body = HttpBody.fromBytes(payload)
        // Content-Type is added only when the body is not Empty, and setMissing leaves any
        // Content-Type that is already present untouched.
        if (body !is HttpBody.Empty) {
            headers.setMissing("Content-Type", "application/json")
        }
    }
}
