/*
 * Builds the response for the sending-options PUT from its HTTP reply; no field is read from the
 * payload, so a successful reply gives an empty response.
 */
package aws.sdk.kotlin.services.sesv2.serde

import aws.sdk.kotlin.services.sesv2.model.PutConfigurationSetSendingOptionsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class PutConfigurationSetSendingOptionsOperationDeserializer : HttpDeserializer.NonStreaming<PutConfigurationSetSendingOptionsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): PutConfigurationSetSendingOptionsResponse {

        val builder = PutConfigurationSetSendingOptionsResponse.Builder()
        // The error function is typed Nothing, so a non-success status never reaches build.
        if (!call.response.status.isSuccess()) { throwPutConfigurationSetSendingOptionsError(context, call, payload) }

        builder.correctErrors()

        return builder.build()
    }
}
