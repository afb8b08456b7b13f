/*
 * Turns the HTTP reply to a GetDedicatedIps call into a response object. A non-success status goes
 * to throwGetDedicatedIpsError, which always throws. A success parses the JSON body when one is
 * present.
 */
package aws.sdk.kotlin.services.sesv2.serde

import aws.sdk.kotlin.services.sesv2.model.GetDedicatedIpsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetDedicatedIpsOperationDeserializer : HttpDeserializer.NonStreaming<GetDedicatedIpsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetDedicatedIpsResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwGetDedicatedIpsError(context, call, payload)

        val builder = GetDedicatedIpsResponse.Builder()
        // With a null payload the builder stays unfilled before correctErrors and build.
        if (payload != null) {
            deserializeGetDedicatedIpsOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
