/*
 * Turns the HTTP response for fetching a deliverability test report into a
 * GetDeliverabilityTestReportResponse. Unsuccessful statuses are routed to
 * throwGetDeliverabilityTestReportError before any builder is created.
 */
package aws.sdk.kotlin.services.sesv2.serde

import aws.sdk.kotlin.services.sesv2.model.GetDeliverabilityTestReportResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetDeliverabilityTestReportOperationDeserializer : HttpDeserializer.NonStreaming<GetDeliverabilityTestReportResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetDeliverabilityTestReportResponse {
        if (!call.response.status.isSuccess()) throwGetDeliverabilityTestReportError(context, call, payload)

        val builder = GetDeliverabilityTestReportResponse.Builder()
        // A successful response with no payload still yields a response object, with every field
        // left unset.
        if (payload != null)
            deserializeGetDeliverabilityTestReportOperationBody(builder, payload)

        builder.correctErrors()
        return builder.build()
    }
}
