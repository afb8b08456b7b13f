package aws.sdk.kotlin.services.sesv2.transform

import aws.sdk.kotlin.services.sesv2.model.UpdateContactListRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateContactListOperationSerializer : HttpSerialize<UpdateContactListRequest> {
    override suspend fun serialize(context: ExecutionContext, input: UpdateContactListRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        builder.url {
            // The name is label-encoded as one path segment after the fixed prefix, giving
            // "/v2/email/contact-lists/{name}".
            path = listOf("v2", "email", "contact-lists", "${input.contactListName}".encodeLabel()).joinToString("/", "/")
        }
        builder.body = ByteArrayContent(serializeUpdateContactListOperationBody(context, input))
        // setMissing keeps any Content-Type already set on the builder and adds the JSON type only
        // when none is present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
