/*
 * Turns the HTTP reply to a create-email-template call into a response object, and hands any
 * non-success status to throwCreateEmailTemplateError.
 */
package aws.sdk.kotlin.services.sesv2.transform

import aws.sdk.kotlin.services.sesv2.model.CreateEmailTemplateResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateEmailTemplateOperationDeserializer : HttpDeserialize<CreateEmailTemplateResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): CreateEmailTemplateResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            // That function returns Nothing, so the code below runs only for success statuses.
            throwCreateEmailTemplateError(context, call)
        }

        // No response data is read, so the builder stays empty.
        val builder = CreateEmailTemplateResponse.Builder()
        
        
        
        builder.correctErrors()
        return builder.build()
    }
}
