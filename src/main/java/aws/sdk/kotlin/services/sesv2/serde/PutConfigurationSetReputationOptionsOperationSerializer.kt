/*
 * Builds the HTTP request that sets a configuration set's reputation options: a PUT whose path
 * embeds the set name and whose body is the JSON from
 * serializePutConfigurationSetReputationOptionsOperationBody.
 */
package aws.sdk.kotlin.services.sesv2.serde

import aws.sdk.kotlin.services.sesv2.model.PutConfigurationSetReputationOptionsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class PutConfigurationSetReputationOptionsOperationSerializer : HttpSerializer.NonStreaming<PutConfigurationSetReputationOptionsRequest> {
    override fun serialize(context: ExecutionContext, input: PutConfigurationSetReputationOptionsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT

        // A null name would leave the path without its label, so it fails here with
        // IllegalArgumentException; the check also lets the name be passed as non-null below.
        require(input.configurationSetName != null) { "configurationSetName is bound to the URI and must not be null" }
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("v2"))
            add(PercentEncoding.Path.encode("email"))
            add(PercentEncoding.Path.encode("configuration-sets"))
            // The name is the only variable segment; for example, "my set" yields
            // /v2/email/configuration-sets/my%20set/reputation-options.
            add(PercentEncoding.SmithyLabel.encode(input.configurationSetName))
            add(PercentEncoding.Path.encode("reputation-options"))
        }

        val payload = serializePutConfigurationSetReputationOptionsOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // setMissing keeps any Content-Type already on the builder.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}
