/*
 * Turns the HTTP result of sending a custom verification email into its response. Non-success
 * statuses go to the error function together with the possibly null body.
 */
package aws.sdk.kotlin.services.sesv2.serde

import aws.sdk.kotlin.services.sesv2.model.SendCustomVerificationEmailResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class SendCustomVerificationEmailOperationDeserializer : HttpDeserializer.NonStreaming<SendCustomVerificationEmailResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): SendCustomVerificationEmailResponse {
        if (!call.response.status.isSuccess()) throwSendCustomVerificationEmailError(context, call, payload)

        val builder = SendCustomVerificationEmailResponse.Builder()
        // On success, the body is parsed into the builder only when it is present. With no body,
        // the response is built from an empty builder after correctErrors.
        if (payload != null)
            deserializeSendCustomVerificationEmailOperationBody(builder, payload)

        builder.correctErrors()
        return builder.build()
    }
}
