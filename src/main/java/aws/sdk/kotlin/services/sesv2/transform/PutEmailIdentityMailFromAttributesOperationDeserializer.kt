package aws.sdk.kotlin.services.sesv2.transform

import aws.sdk.kotlin.services.sesv2.model.PutEmailIdentityMailFromAttributesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class PutEmailIdentityMailFromAttributesOperationDeserializer : HttpDeserialize<PutEmailIdentityMailFromAttributesResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): PutEmailIdentityMailFromAttributesResponse {
        val response = call.response
        // A failed status always throws, because the error helper returns Nothing.
        if (!response.status.isSuccess()) throwPutEmailIdentityMailFromAttributesError(context, call)

        // The body is never read on success; nothing from the payload is set on the builder.
        val builder = PutEmailIdentityMailFromAttributesResponse.Builder()
            builder.correctErrors()
        return builder.build()
    }
}
