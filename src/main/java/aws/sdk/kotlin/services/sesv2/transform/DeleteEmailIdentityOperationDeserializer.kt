/*
 * Turns the HTTP reply to an email identity deletion into a response object. A non-success status
 * goes to throwDeleteEmailIdentityError, and a success yields an empty response without reading
 * the body.
 */
package aws.sdk.kotlin.services.sesv2.transform

import aws.sdk.kotlin.services.sesv2.model.DeleteEmailIdentityResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteEmailIdentityOperationDeserializer : HttpDeserialize<DeleteEmailIdentityResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DeleteEmailIdentityResponse {
        if (!call.response.status.isSuccess()) {
            // That function returns Nothing, so control never reaches the builder on failure.
            throwDeleteEmailIdentityError(context, call)
        }

        val builder = DeleteEmailIdentityResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
