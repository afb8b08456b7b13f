/*
 * Turns the HTTP reply to a GetDedicatedIpPool call into a response object. A non-success status
 * goes to throwGetDedicatedIpPoolError, which always throws. Otherwise the JSON body, if present,
 * fills a builder that is corrected and then built.
 */
package aws.sdk.kotlin.services.sesv2.serde

import aws.sdk.kotlin.services.sesv2.model.GetDedicatedIpPoolResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetDedicatedIpPoolOperationDeserializer : HttpDeserializer.NonStreaming<GetDedicatedIpPoolResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetDedicatedIpPoolResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwGetDedicatedIpPoolError(context, call, payload)

        val builder = GetDedicatedIpPoolResponse.Builder()
        // With a null payload the builder is left unfilled before correctErrors and build.
        if (payload != null) {
            deserializeGetDedicatedIpPoolOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
