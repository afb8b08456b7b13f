/*
 * Turns a send-email HTTP call into a SendEmailResponse and sends any non-success status to
 * throwSendEmailError, whose Nothing return means the rest of deserialize runs only on success.
 */
package aws.sdk.kotlin.services.sesv2.serde

import aws.sdk.kotlin.services.sesv2.model.SendEmailResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class SendEmailOperationDeserializer : HttpDeserializer.NonStreaming<SendEmailResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): SendEmailResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwSendEmailError(context, call, payload)

        val builder = SendEmailResponse.Builder()
        // A null payload leaves the builder without a messageId instead of failing.
        if (payload != null)
            deserializeSendEmailOperationBody(builder, payload)

        return builder.apply {
            this.correctErrors()
        }.build()
    }
}
