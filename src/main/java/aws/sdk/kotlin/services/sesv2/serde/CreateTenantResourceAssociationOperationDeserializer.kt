/*
 * Turns the HTTP response of the tenant resource association call into its response object. A
 * non-success status goes to the error thrower, which does not return; otherwise the body is not
 * read and an empty response is built.
 */
package aws.sdk.kotlin.services.sesv2.serde

import aws.sdk.kotlin.services.sesv2.model.CreateTenantResourceAssociationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateTenantResourceAssociationOperationDeserializer : HttpDeserializer.NonStreaming<CreateTenantResourceAssociationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateTenantResourceAssociationResponse {
        // The payload is only used on failure, because the success response has no members to
        // fill.
        if (!call.response.status.isSuccess()) {
            throwCreateTenantResourceAssociationError(context, call, payload)
        }

        return CreateTenantResourceAssociationResponse.Builder().apply {
            correctErrors()
        }.build()
    }
}
