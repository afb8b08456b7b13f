/*
 * Builds the GET request for listing a subscribed domain's deliverability campaigns, with the
 * domain as a path segment and optional filters and paging as query parameters.
 */
package aws.sdk.kotlin.services.sesv2.serde

import aws.sdk.kotlin.services.sesv2.model.ListDomainDeliverabilityCampaignsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding
import aws.smithy.kotlin.runtime.time.TimestampFormat

class ListDomainDeliverabilityCampaignsOperationSerializer : HttpSerializer.NonStreaming<ListDomainDeliverabilityCampaignsRequest> {
    override fun serialize(context: ExecutionContext, input: ListDomainDeliverabilityCampaignsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            // Checked before any segment is added; a null domain throws IllegalArgumentException
            // because it cannot be left out of the path.
            require(input.subscribedDomain != null) { "subscribedDomain is bound to the URI and must not be null" }
            // For subscribedDomain "example.com" the path becomes
            // /v2/email/deliverability-dashboard/domains/example.com/campaigns.
            path.encodedSegments {
                add(PercentEncoding.Path.encode("v2"))
                add(PercentEncoding.Path.encode("email"))
                add(PercentEncoding.Path.encode("deliverability-dashboard"))
                add(PercentEncoding.Path.encode("domains"))
                add(PercentEncoding.SmithyLabel.encode(input.subscribedDomain))
                add(PercentEncoding.Path.encode("campaigns"))
            }
            // Each parameter is added only when its input is non-null; both dates are written as
            // ISO 8601 text and the page size as its decimal string.
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                input.endDate?.let { add("EndDate", it.format(TimestampFormat.ISO_8601)) }
                input.nextToken?.let { add("NextToken", it) }
                input.pageSize?.let { add("PageSize", it.toString()) }
                input.startDate?.let { add("StartDate", it.format(TimestampFormat.ISO_8601)) }
            }
        }
        return builder
    }
}
