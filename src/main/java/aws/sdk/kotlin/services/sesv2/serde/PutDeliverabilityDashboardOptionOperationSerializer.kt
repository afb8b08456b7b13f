/*
 * Builds the HTTP PUT request for PutDeliverabilityDashboardOption. The serialize method sets a
 * fixed path with no URI labels and takes the JSON body from the helper below. It sets the JSON
 * content type unless the body is empty. The helper writes the dashboard flag and the
 * subscribed-domain list, and it hands each list element to the document serializer for domain
 * tracking options.
 */
package aws.sdk.kotlin.services.sesv2.serde

import aws.sdk.kotlin.services.sesv2.model.PutDeliverabilityDashboardOptionRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

class PutDeliverabilityDashboardOptionOperationSerializer : HttpSerializer.NonStreaming<PutDeliverabilityDashboardOptionRequest> {
    override fun serialize(
        context: ExecutionContext,
        input: PutDeliverabilityDashboardOptionRequest
    ): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.PUT
        // The path has no labels, so unlike the warmup serializer nothing from input must be
        // non-null here.
        builder.url.path.encoded = "/v2/email/deliverability-dashboard"

        val complexPayload = serializePutDeliverabilityDashboardOptionOperationBody(context, input)
        builder.body = HttpBody.fromBytes(complexPayload)
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

/**
 * This helper is internal rather than private, so other code in the module can call it too.
 */
internal fun serializePutDeliverabilityDashboardOptionOperationBody(context: ExecutionContext, input: PutDeliverabilityDashboardOptionRequest): ByteArray {
    val serializer = JsonSerializer()
    val DASHBOARDENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("DashboardEnabled"))
    val SUBSCRIBEDDOMAINS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SubscribedDomains"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DASHBOARDENABLED_DESCRIPTOR)
        field(SUBSCRIBEDDOMAINS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null dashboardEnabled omits the key. True is written as "DashboardEnabled":true.
        input.dashboardEnabled?.let { field(DASHBOARDENABLED_DESCRIPTOR, it) }
        // A null list omits the key. An empty, non-null list still enters listField and writes
        // "SubscribedDomains":[].
        if (input.subscribedDomains != null) {
            listField(SUBSCRIBEDDOMAINS_DESCRIPTOR) {
                for (el0 in input.subscribedDomains) {
                    // Elements are written in list order, each through
                    // serializeDomainDeliverabilityTrackingOptionDocument. Two entries become a
                    // JSON array of two objects.
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeDomainDeliverabilityTrackingOptionDocument))
                }
            }
        }
    }

    return serializer.toByteArray()
}
