package aws.sdk.kotlin.services.sesv2.transform

import aws.sdk.kotlin.services.sesv2.model.GetExportJobResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetExportJobOperationDeserializer : HttpDeserialize<GetExportJobResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): GetExportJobResponse {
        // Error statuses throw here, before the body is treated as a success payload.
        if (!call.response.status.isSuccess()) throwGetExportJobError(context, call)
        val builder = GetExportJobResponse.Builder()
        val payload = call.response.body.readAll()
        // With no body, the builder keeps its defaults and still reaches correctErrors and build.
        if (payload != null) {
            deserializeGetExportJobOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
