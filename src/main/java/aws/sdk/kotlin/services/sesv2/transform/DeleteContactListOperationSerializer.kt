/*
 * Builds the HTTP request for deleting a contact list: a DELETE with no body, whose path carries
 * the list name as one encoded segment.
 */
package aws.sdk.kotlin.services.sesv2.transform

import aws.sdk.kotlin.services.sesv2.model.DeleteContactListRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteContactListOperationSerializer : HttpSerialize<DeleteContactListRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DeleteContactListRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        builder.url {
            // Segments are joined with a leading slash, so a name of "news" gives
            // /v2/email/contact-lists/news; a null name is written into the path as the text null.
            path = listOf(
                "v2",
                "email",
                "contact-lists",
                "${input.contactListName}".encodeLabel(),
            ).joinToString(separator = "/", prefix = "/")
        }

        return builder
    }
}
