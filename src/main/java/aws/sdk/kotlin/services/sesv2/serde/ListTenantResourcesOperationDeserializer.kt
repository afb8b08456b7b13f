/*
 * Turns the HTTP reply of the list-tenant-resources call into a ListTenantResourcesResponse. Any
 * non-success status goes to throwListTenantResourcesError, which never returns; otherwise a
 * builder is filled from the JSON body.
 */
package aws.sdk.kotlin.services.sesv2.serde

import aws.sdk.kotlin.services.sesv2.model.ListTenantResourcesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListTenantResourcesOperationDeserializer : HttpDeserializer.NonStreaming<ListTenantResourcesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListTenantResourcesResponse {
        if (!call.response.status.isSuccess()) {
            throwListTenantResourcesError(context, call, payload)
        }
        val builder = ListTenantResourcesResponse.Builder()
        // A null payload leaves every field at its builder default, and correctErrors still runs
        // before build.
        payload?.let { deserializeListTenantResourcesOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
