/*
 * Builds the response for the reputation-options PUT from its HTTP reply; the reply body is never
 * read into the builder, so a successful reply yields a response with no fields set.
 */
package aws.sdk.kotlin.services.sesv2.serde

import aws.sdk.kotlin.services.sesv2.model.PutConfigurationSetReputationOptionsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class PutConfigurationSetReputationOptionsOperationDeserializer : HttpDeserializer.NonStreaming<PutConfigurationSetReputationOptionsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): PutConfigurationSetReputationOptionsResponse {

        val builder = PutConfigurationSetReputationOptionsResponse.Builder()
        // Error statuses go to a function typed Nothing, so it throws and build is never reached.
        if (!call.response.status.isSuccess()) { throwPutConfigurationSetReputationOptionsError(context, call, payload) }

        builder.correctErrors()

        return builder.build()
    }
}
