/*
 * Turns the CreateImportJob HTTP call into a response. A non-success status is handed to
 * throwCreateImportJobError, which always throws, so the builder steps run only for successful
 * responses.
 */
package aws.sdk.kotlin.services.sesv2.serde

import aws.sdk.kotlin.services.sesv2.model.CreateImportJobResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateImportJobOperationDeserializer : HttpDeserializer.NonStreaming<CreateImportJobResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateImportJobResponse {
        if (!call.response.status.isSuccess()) throwCreateImportJobError(context, call, payload)
        val builder = CreateImportJobResponse.Builder()
        // A null payload leaves every field unset.
        if (payload != null) deserializeCreateImportJobOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
