/*
 * Turns the HTTP reply to a contact-list update into a response object. A non-success status is
 * handed to throwUpdateContactListError, whose Nothing return type means it can only throw. A
 * success yields an empty response built without reading the body.
 */
package aws.sdk.kotlin.services.sesv2.transform

import aws.sdk.kotlin.services.sesv2.model.UpdateContactListResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateContactListOperationDeserializer : HttpDeserialize<UpdateContactListResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): UpdateContactListResponse {
        if (!call.response.status.isSuccess()) throwUpdateContactListError(context, call)
        val builder = UpdateContactListResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
