/*
 * Turns a CreateEmailIdentityRequest into an HTTP POST to a fixed path with a JSON body. The body
 * bytes come from serializeCreateEmailIdentityOperationBody and are wrapped as byte-array content
 * before the header step runs.
 */
package aws.sdk.kotlin.services.sesv2.transform

import aws.sdk.kotlin.services.sesv2.model.CreateEmailIdentityRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateEmailIdentityOperationSerializer : HttpSerialize<CreateEmailIdentityRequest> {
    override suspend fun serialize(context: ExecutionContext, input: CreateEmailIdentityRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/v2/email/identities"
        }
        val payload = serializeCreateEmailIdentityOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        // setMissing adds the JSON Content-Type only when no Content-Type header is already
        // present, so a value set earlier on the builder is kept.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
