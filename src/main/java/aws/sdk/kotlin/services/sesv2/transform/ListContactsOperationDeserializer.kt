/*
 * Turns the HTTP reply of the contact-listing call into a ListContactsResponse. Any non-success
 * status is passed to throwListContactsError, which never returns; otherwise the JSON body fills a
 * builder, then correctErrors runs before build.
 */
package aws.sdk.kotlin.services.sesv2.transform

import aws.sdk.kotlin.services.sesv2.model.ListContactsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListContactsOperationDeserializer : HttpDeserialize<ListContactsResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): ListContactsResponse {
        if (!call.response.status.isSuccess()) {
            throwListContactsError(context, call)
        }

        val builder = ListContactsResponse.Builder()
        // A null body skips parsing and leaves contacts and nextToken unset on the builder.
        call.response.body.readAll()?.let { deserializeListContactsOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
