/*
 * Turns an HTTP response for this operation into its response object. A non-success status goes to
 * the error thrower, which never returns. Otherwise an empty builder is built, because no body or
 * header field is read.
 */
package aws.sdk.kotlin.services.sesv2.transform

import aws.sdk.kotlin.services.sesv2.model.CreateEmailIdentityPolicyResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class CreateEmailIdentityPolicyOperationDeserializer: HttpDeserialize<CreateEmailIdentityPolicyResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): CreateEmailIdentityPolicyResponse {
        if (!call.response.status.isSuccess()) throwCreateEmailIdentityPolicyError(context, call)

        val builder = CreateEmailIdentityPolicyResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
