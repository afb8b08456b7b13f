package aws.sdk.kotlin.services.sesv2.serde

import aws.sdk.kotlin.services.sesv2.model.DeleteConfigurationSetResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteConfigurationSetOperationDeserializer : HttpDeserializer.NonStreaming<DeleteConfigurationSetResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteConfigurationSetResponse {
        // The error path returns Nothing, so success is the only way past this line. The response
        // has no body fields, so an empty builder is enough.
        if (!call.response.status.isSuccess()) throwDeleteConfigurationSetError(context, call, payload)
        val builder = DeleteConfigurationSetResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
