/*
 * Builds the GET request for GetContact. It checks that both URI-bound inputs are present, then
 * appends fixed and caller-supplied segments to form the path
 * /v2/email/contact-lists/{contactListName}/contacts/{emailAddress}; no body or query is set.
 */
package aws.sdk.kotlin.services.sesv2.serde

import aws.sdk.kotlin.services.sesv2.model.GetContactRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

public class GetContactOperationSerializer : HttpSerializer.NonStreaming<GetContactRequest> {
    public override fun serialize(context: ExecutionContext, input: GetContactRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        // requireNotNull throws IllegalArgumentException before any URL is built when either value
        // is null.
        requireNotNull(input.contactListName) { "contactListName is bound to the URI and must not be null"}
        requireNotNull(input.emailAddress) { "emailAddress is bound to the URI and must not be null"}
        builder.url {
            path.encodedSegments {
                add(PercentEncoding.Path.encode("v2"))
                add(PercentEncoding.Path.encode("email"))
                add(PercentEncoding.Path.encode("contact-lists"))
                // Caller values use label encoding while fixed segments use path encoding; all are
                // added through encodedSegments as already-encoded text.
                add(PercentEncoding.SmithyLabel.encode(input.contactListName))
                add(PercentEncoding.Path.encode("contacts"))
                add(PercentEncoding.SmithyLabel.encode(input.emailAddress))
            }
        }

        return builder
    }
}
