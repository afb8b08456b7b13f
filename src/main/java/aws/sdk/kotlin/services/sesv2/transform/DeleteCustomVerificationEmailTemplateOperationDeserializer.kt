package aws.sdk.kotlin.services.sesv2.transform

import aws.sdk.kotlin.services.sesv2.model.DeleteCustomVerificationEmailTemplateResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteCustomVerificationEmailTemplateOperationDeserializer :
    HttpDeserialize<DeleteCustomVerificationEmailTemplateResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall):
        DeleteCustomVerificationEmailTemplateResponse {
        val response = call.response
        // The error function returns Nothing, so the builder below runs only for a successful
        // status.
        if (!response.status.isSuccess()) {
            throwDeleteCustomVerificationEmailTemplateError(context, call)
        }

        // The body is ignored on success, and the response is built from an empty builder.
        val builder = DeleteCustomVerificationEmailTemplateResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
