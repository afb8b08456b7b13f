/*
 * Builds the GET request for one deliverability test report at
 * v2/email/deliverability-dashboard/test-reports/{reportId}. It sets no body, query or extra
 * headers. The fixed segments are path-encoded, while the id is encoded as a Smithy label so that
 * its characters stay inside the last segment.
 */
package aws.sdk.kotlin.services.sesv2.serde

import aws.sdk.kotlin.services.sesv2.model.GetDeliverabilityTestReportRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

public class GetDeliverabilityTestReportOperationSerializer : HttpSerializer.NonStreaming<GetDeliverabilityTestReportRequest> {
    override fun serialize(context: ExecutionContext, input: GetDeliverabilityTestReportRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET

        builder.url {
            // reportId fills a path segment, so a null id fails here with IllegalArgumentException
            // before any segment is added; that check is what makes the later !! hold.
            if (input.reportId == null) throw IllegalArgumentException("reportId is bound to the URI and must not be null")
            path.encodedSegments {
                add(PercentEncoding.Path.encode("v2"))

                add(PercentEncoding.Path.encode("email"))

                add(PercentEncoding.Path.encode("deliverability-dashboard"))

                add(PercentEncoding.Path.encode("test-reports"))

                add(PercentEncoding.SmithyLabel.encode(input.reportId!!))
            }
        }
        return builder
    }
}
