/*
 * Turns the HTTP reply of the feedback-attributes update into its response object. A non-success
 * status goes to throwPutEmailIdentityFeedbackAttributesError, which always throws. On success the
 * body is never read and an empty response is built.
 */
package aws.sdk.kotlin.services.sesv2.transform

import aws.sdk.kotlin.services.sesv2.model.PutEmailIdentityFeedbackAttributesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class PutEmailIdentityFeedbackAttributesOperationDeserializer : HttpDeserialize<PutEmailIdentityFeedbackAttributesResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): PutEmailIdentityFeedbackAttributesResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwPutEmailIdentityFeedbackAttributesError(context, call)

        val builder = PutEmailIdentityFeedbackAttributesResponse.Builder()
            builder.correctErrors()
        return builder.build()
    }
}
