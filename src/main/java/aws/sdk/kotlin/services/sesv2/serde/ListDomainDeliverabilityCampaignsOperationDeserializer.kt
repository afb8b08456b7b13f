/*
 * Turns the HTTP reply for listing domain deliverability campaigns into a response object:
 * failures are handed to the error thrower, and success bodies are parsed into a builder that is
 * then corrected and built.
 */
package aws.sdk.kotlin.services.sesv2.serde

import aws.sdk.kotlin.services.sesv2.model.ListDomainDeliverabilityCampaignsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListDomainDeliverabilityCampaignsOperationDeserializer : HttpDeserializer.NonStreaming<ListDomainDeliverabilityCampaignsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListDomainDeliverabilityCampaignsResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwListDomainDeliverabilityCampaignsError(context, call, payload)
        }

        val builder = ListDomainDeliverabilityCampaignsResponse.Builder()

        // A null payload means no body fields are set before the builder is corrected and built.
        if (payload != null) {
            deserializeListDomainDeliverabilityCampaignsOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
