/*
 * Turns the HTTP reply to a contact deletion into a response object. A non-success status is
 * passed to throwDeleteContactError, which returns Nothing and so always throws; otherwise an
 * empty builder is built.
 */
package aws.sdk.kotlin.services.sesv2.transform

import aws.sdk.kotlin.services.sesv2.model.DeleteContactResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteContactOperationDeserializer : HttpDeserialize<DeleteContactResponse> {

    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DeleteContactResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwDeleteContactError(context, call)
        }

        val builder = DeleteContactResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
