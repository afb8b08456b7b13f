/*
 * Turns the create-export-job HTTP response into a CreateExportJobResponse. Unsuccessful statuses
 * go to throwCreateExportJobError, and the body is parsed only after that check.
 */
package aws.sdk.kotlin.services.sesv2.serde

import aws.sdk.kotlin.services.sesv2.model.CreateExportJobResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateExportJobOperationDeserializer : HttpDeserializer.NonStreaming<CreateExportJobResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateExportJobResponse {
        if (!call.response.status.isSuccess()) throwCreateExportJobError(context, call, payload)

        val builder = CreateExportJobResponse.Builder()
        // With no payload the response is still built, with no fields filled in.
        if (payload != null)
            deserializeCreateExportJobOperationBody(builder, payload)

        builder.correctErrors()
        return builder.build()
    }
}
