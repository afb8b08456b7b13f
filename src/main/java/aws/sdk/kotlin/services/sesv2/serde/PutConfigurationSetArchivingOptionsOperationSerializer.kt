/*
 * Builds the HTTP PUT request for PutConfigurationSetArchivingOptions. The configuration set name
 * becomes the fourth path segment of /v2/email/configuration-sets/{name}/archiving-options. The
 * JSON body comes from the body serializer in the sibling file. The builder is returned unsent, so
 * the caller can still add or change headers.
 */
package aws.sdk.kotlin.services.sesv2.serde

import aws.sdk.kotlin.services.sesv2.model.PutConfigurationSetArchivingOptionsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

public class PutConfigurationSetArchivingOptionsOperationSerializer : HttpSerializer.NonStreaming<PutConfigurationSetArchivingOptionsRequest> {
    override fun serialize(context: ExecutionContext, input: PutConfigurationSetArchivingOptionsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        // A null name fails here with IllegalArgumentException, before any path or body is built,
        // because the URI cannot be formed without it.
        val configurationSetNameLabel = requireNotNull(input.configurationSetName) { "configurationSetName is bound to the URI and must not be null" }
        builder.url.path.encodedSegments {
            add(PercentEncoding.path.encode("v2"))
            add(PercentEncoding.path.encode("email"))
            add(PercentEncoding.path.encode("configuration-sets"))
            // The name is the only caller-supplied segment, so it uses label encoding, while the
            // fixed segments use path encoding.
            add(PercentEncoding.smithyLabel.encode(configurationSetNameLabel))
            add(PercentEncoding.path.encode("archiving-options"))
        }
        val payload = serializePutConfigurationSetArchivingOptionsOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is added only for a non-empty body, and setMissing leaves any Content-Type
        // that is already set unchanged.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}
