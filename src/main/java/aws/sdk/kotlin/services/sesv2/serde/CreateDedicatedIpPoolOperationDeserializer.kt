/*
 * Builds the result of a CreateDedicatedIpPool call from its HTTP response, and hands any
 * non-success status to throwCreateDedicatedIpPoolError.
 */
package aws.sdk.kotlin.services.sesv2.serde

import aws.sdk.kotlin.services.sesv2.model.CreateDedicatedIpPoolResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateDedicatedIpPoolOperationDeserializer : HttpDeserializer.NonStreaming<CreateDedicatedIpPoolResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateDedicatedIpPoolResponse {
        // That error function returns Nothing, so execution goes past this line only on success;
        // the success payload is never read, so the response gets no fields from the body.
        if (!call.response.status.isSuccess()) throwCreateDedicatedIpPoolError(context, call, payload)
        
        val builder = CreateDedicatedIpPoolResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
