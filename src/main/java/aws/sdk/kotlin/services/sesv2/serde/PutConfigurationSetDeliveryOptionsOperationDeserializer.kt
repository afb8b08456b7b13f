/*
 * Maps the HTTP result of PutConfigurationSetDeliveryOptions to its response type. A non-success
 * status hands off to the error thrower, which never returns. A success builds an empty response
 * and never reads the payload.
 */
package aws.sdk.kotlin.services.sesv2.serde

import aws.sdk.kotlin.services.sesv2.model.PutConfigurationSetDeliveryOptionsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class PutConfigurationSetDeliveryOptionsOperationDeserializer : HttpDeserializer.NonStreaming<PutConfigurationSetDeliveryOptionsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): PutConfigurationSetDeliveryOptionsResponse {
        if (!call.response.status.isSuccess()) {
            // The thrower's return type is Nothing, so on a failure status the builder code below
            // is never reached.
            throwPutConfigurationSetDeliveryOptionsError(context, call, payload)
        }
        val builder = PutConfigurationSetDeliveryOptionsResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
