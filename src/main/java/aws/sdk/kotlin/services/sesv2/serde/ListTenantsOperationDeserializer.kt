package aws.sdk.kotlin.services.sesv2.serde

import aws.sdk.kotlin.services.sesv2.model.ListTenantsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListTenantsOperationDeserializer : HttpDeserializer.NonStreaming<ListTenantsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListTenantsResponse {
        if (!call.response.status.isSuccess()) {
            throwListTenantsError(context, call, payload)
        }
        val builder = ListTenantsResponse.Builder()
        // With no payload, the response holds only defaults. correctErrors fills required fields
        // before build so a missing body does not throw.
        payload?.let { deserializeListTenantsOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
