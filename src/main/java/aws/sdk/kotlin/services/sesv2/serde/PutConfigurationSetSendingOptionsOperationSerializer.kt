/*
 * Builds the HTTP request that sets a configuration set's sending options: a PUT with the set name
 * in the path and a JSON body from serializePutConfigurationSetSendingOptionsOperationBody.
 */
package aws.sdk.kotlin.services.sesv2.serde

import aws.sdk.kotlin.services.sesv2.model.PutConfigurationSetSendingOptionsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class PutConfigurationSetSendingOptionsOperationSerializer : HttpSerializer.NonStreaming<PutConfigurationSetSendingOptionsRequest> {
    override fun serialize(context: ExecutionContext, input: PutConfigurationSetSendingOptionsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT

        // Without the name the path label cannot be filled, so a null fails here with
        // IllegalArgumentException; the check also lets the name be used as non-null below.
        require(input.configurationSetName != null) { "configurationSetName is bound to the URI and must not be null" }
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("v2"))
            add(PercentEncoding.Path.encode("email"))
            add(PercentEncoding.Path.encode("configuration-sets"))
            // Only this segment varies; for example, "my set" yields
            // /v2/email/configuration-sets/my%20set/sending.
            add(PercentEncoding.SmithyLabel.encode(input.configurationSetName))
            add(PercentEncoding.Path.encode("sending"))
        }

        val payload = serializePutConfigurationSetSendingOptionsOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves a Content-Type the builder already has.
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}
