/*
 * Builds the DELETE request that removes one contact from a contact list, naming both the list and
 * the contact in the URL path and sending no body.
 */
package aws.sdk.kotlin.services.sesv2.transform

import aws.sdk.kotlin.services.sesv2.model.DeleteContactRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteContactOperationSerializer : HttpSerialize<DeleteContactRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DeleteContactRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        builder.url {
            // List name and email address each become one encoded segment, so list "news" and
            // address "x" give /v2/email/contact-lists/news/contacts/x; a null value is written as
            // null.
            path = listOf(
                "v2",
                "email",
                "contact-lists",
                "${input.contactListName}".encodeLabel(),
                "contacts",
                "${input.emailAddress}".encodeLabel(),
            ).joinToString(separator = "/", prefix = "/")
        }

        return builder
    }
}
