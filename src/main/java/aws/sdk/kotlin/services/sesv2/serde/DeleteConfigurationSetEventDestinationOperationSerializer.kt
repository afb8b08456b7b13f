/*
 * Builds the DELETE request for removing an event destination. The path is
 * /v2/email/configuration-sets/{configurationSetName}/event-destinations/{eventDestinationName}.
 * Only the method and the path are set: no body, headers or query parameters are added.
 */
package aws.sdk.kotlin.services.sesv2.serde

import aws.sdk.kotlin.services.sesv2.model.DeleteConfigurationSetEventDestinationRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class DeleteConfigurationSetEventDestinationOperationSerializer : HttpSerializer.NonStreaming<DeleteConfigurationSetEventDestinationRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteConfigurationSetEventDestinationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        builder.url {
            // Both names are checked before any segment is added, so a null name throws
            // IllegalArgumentException and no partial path is built.
            requireNotNull(input.configurationSetName) { "configurationSetName is bound to the URI and must not be null" }
            requireNotNull(input.eventDestinationName) { "eventDestinationName is bound to the URI and must not be null" }
            // Segments added here are taken as already encoded, which is why every literal and
            // name is passed through an encoder first.
            path.encodedSegments {
                add(PercentEncoding.Path.encode("v2"))
                add(PercentEncoding.Path.encode("email"))
                add(PercentEncoding.Path.encode("configuration-sets"))
                // The caller-supplied names use SmithyLabel encoding, while the fixed segments use
                // Path encoding.
                add(PercentEncoding.SmithyLabel.encode(input.configurationSetName))
                add(PercentEncoding.Path.encode("event-destinations"))
                add(PercentEncoding.SmithyLabel.encode(input.eventDestinationName))
            }
        }
        return builder
    }
}
