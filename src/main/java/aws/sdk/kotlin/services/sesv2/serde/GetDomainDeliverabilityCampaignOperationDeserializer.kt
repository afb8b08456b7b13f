/*
 * Turns a GetDomainDeliverabilityCampaign HTTP call into its response model. A non-success status
 * goes to throwGetDomainDeliverabilityCampaignError, which returns Nothing, so control never
 * reaches the builder in that case.
 */
package aws.sdk.kotlin.services.sesv2.serde

import aws.sdk.kotlin.services.sesv2.model.GetDomainDeliverabilityCampaignResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class GetDomainDeliverabilityCampaignOperationDeserializer : HttpDeserializer.NonStreaming<GetDomainDeliverabilityCampaignResponse> {

    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetDomainDeliverabilityCampaignResponse {
        if (!call.response.status.isSuccess()) {
            throwGetDomainDeliverabilityCampaignError(context, call, payload)
        }

        val builder = GetDomainDeliverabilityCampaignResponse.Builder()
        // A null payload leaves every field unset, but a response is still built.
        if (payload != null) {
            deserializeGetDomainDeliverabilityCampaignOperationBody(builder, payload)
        }

        // correctErrors runs after the body has been parsed and before build, so it sees exactly
        // the fields the body set.
        builder.correctErrors()

        return builder.build()
    }
}
