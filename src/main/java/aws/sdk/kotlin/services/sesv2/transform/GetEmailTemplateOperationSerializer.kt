/*
 * Builds the HTTP request that fetches one email template: a GET with no body, whose path carries
 * the template name as its last segment.
 */
package aws.sdk.kotlin.services.sesv2.transform

import aws.sdk.kotlin.services.sesv2.model.GetEmailTemplateRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetEmailTemplateOperationSerializer : HttpSerialize<GetEmailTemplateRequest> {
    override suspend fun serialize(context: ExecutionContext, input: GetEmailTemplateRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            // The name is escaped with encodeLabel before joining; for the name "Welcome" the path
            // becomes "/v2/email/templates/Welcome".
            val segments = listOf("v2", "email", "templates", input.templateName.toString().encodeLabel())
            path = segments.joinToString(separator = "/", prefix = "/")
        }

        return builder
    }
}
