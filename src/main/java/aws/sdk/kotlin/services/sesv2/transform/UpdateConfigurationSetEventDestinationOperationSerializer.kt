/*
 * Builds the HTTP PUT that updates one event destination of a configuration set. Both names go
 * into the URL path as encoded labels. The rest of the request is serialized by
 * serializeUpdateConfigurationSetEventDestinationOperationBody, whose bytes become the request
 * content.
 */
package aws.sdk.kotlin.services.sesv2.transform

import aws.sdk.kotlin.services.sesv2.model.UpdateConfigurationSetEventDestinationRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateConfigurationSetEventDestinationOperationSerializer :
    HttpSerialize<UpdateConfigurationSetEventDestinationRequest> {
    override suspend fun serialize(
        context: ExecutionContext,
        input: UpdateConfigurationSetEventDestinationRequest,
    ): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        builder.url {
            // Each name is passed through toString before encoding, so a null name becomes the
            // text null rather than being dropped. encodeLabel then escapes it for use as a path
            // segment.
            val segments = listOf(
                "v2",
                "email",
                "configuration-sets",
                input.configurationSetName.toString().encodeLabel(),
                "event-destinations",
                input.eventDestinationName.toString().encodeLabel(),
            )
            // For example, set s1 and destination d1 give
            // /v2/email/configuration-sets/s1/event-destinations/d1.
            path = segments.joinToString(prefix = "/", separator = "/")
        }

        val payload = serializeUpdateConfigurationSetEventDestinationOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        // setMissing keeps any Content-Type that is already set and adds application/json only
        // when none is present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}
