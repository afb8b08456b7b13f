/*
 * Builds the HTTP PUT request for PutConfigurationSetDeliveryOptions. The path is
 * /v2/email/configuration-sets/{name}/delivery-options, with the set name as the only variable
 * segment. The body is the JSON from the sibling body serializer. The unsent builder is returned
 * for the caller to finish.
 */
package aws.sdk.kotlin.services.sesv2.serde

import aws.sdk.kotlin.services.sesv2.model.PutConfigurationSetDeliveryOptionsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

public class PutConfigurationSetDeliveryOptionsOperationSerializer : HttpSerializer.NonStreaming<PutConfigurationSetDeliveryOptionsRequest> {
    override fun serialize(context: ExecutionContext, input: PutConfigurationSetDeliveryOptionsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        // A missing name is rejected with IllegalArgumentException before the URL is touched.
        val configurationSetNameLabel = requireNotNull(input.configurationSetName) { "configurationSetName is bound to the URI and must not be null" }
        builder.url.path.encodedSegments {
            add(PercentEncoding.path.encode("v2"))
            add(PercentEncoding.path.encode("email"))
            add(PercentEncoding.path.encode("configuration-sets"))
            // The set name is encoded as a label, while the literal segments around it use path
            // encoding.
            add(PercentEncoding.smithyLabel.encode(configurationSetNameLabel))
            add(PercentEncoding.path.encode("delivery-options"))
        }
        val payload = serializePutConfigurationSetDeliveryOptionsOperationBody(context, input)
        // The serializer's bytes become the body, and the emptiness check below looks at this
        // wrapped body.
        builder.body = HttpBody.fromBytes(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type already on the builder, and the header is skipped
            // entirely for an Empty body.
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}
