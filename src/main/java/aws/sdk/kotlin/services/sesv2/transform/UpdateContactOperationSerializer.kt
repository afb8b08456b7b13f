package aws.sdk.kotlin.services.sesv2.transform

import aws.sdk.kotlin.services.sesv2.model.UpdateContactRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateContactOperationSerializer : HttpSerialize<UpdateContactRequest> {
    override suspend fun serialize(context: ExecutionContext, input: UpdateContactRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.PUT
        builder.url {
            // Both labels are encoded so characters like '/' in a list name or email address stay
            // inside one path segment.
            path = "/v2/email/contact-lists/${input.contactListName.toString().encodeLabel()}/contacts/${input.emailAddress.toString().encodeLabel()}"
        }

        val payload = serializeUpdateContactOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type set earlier rather than overwriting it.
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}
