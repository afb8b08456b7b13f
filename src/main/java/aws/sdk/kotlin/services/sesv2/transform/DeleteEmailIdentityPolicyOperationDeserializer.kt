package aws.sdk.kotlin.services.sesv2.transform

import aws.sdk.kotlin.services.sesv2.model.DeleteEmailIdentityPolicyResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteEmailIdentityPolicyOperationDeserializer : HttpDeserialize<DeleteEmailIdentityPolicyResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DeleteEmailIdentityPolicyResponse {
        // Error statuses never return here, because the throwing helper returns Nothing; a success
        // response has no fields to read.
        if (!call.response.status.isSuccess()) {
            throwDeleteEmailIdentityPolicyError(context, call)
        }

        val builder = DeleteEmailIdentityPolicyResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
