package aws.sdk.kotlin.services.sesv2.transform

import aws.sdk.kotlin.services.sesv2.model.CreateEmailTemplateRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateEmailTemplateOperationSerializer : HttpSerialize<CreateEmailTemplateRequest> {
    override suspend fun serialize(context: ExecutionContext, input: CreateEmailTemplateRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        
        
        
        
            
        builder.method = HttpMethod.POST
        builder.url {
            // The path is fixed; nothing from the input goes into the URL.
            path = "/v2/email/templates"
        }
        
            val payload = serializeCreateEmailTemplateOperationBody(context, input)
            builder.body = ByteArrayContent(payload)
        
        
        // Always true after the line above; an existing Content-Type is kept.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        
        
        
        return builder
    }
}
