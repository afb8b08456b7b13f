/*
 * Builds the HTTP PUT request that attaches a configuration set to an email identity. The
 * serializer fixes the method and a path carrying the label-encoded identity. It then hands body
 * creation to a private function that writes a JSON object with at most one field,
 * ConfigurationSetName. Those bytes become the request body, and a JSON content type is added
 * unless one is already set.
 */
package aws.sdk.kotlin.services.sesv2.transform

import aws.sdk.kotlin.services.sesv2.model.PutEmailIdentityConfigurationSetAttributesRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class PutEmailIdentityConfigurationSetAttributesOperationSerializer : HttpSerialize<PutEmailIdentityConfigurationSetAttributesRequest> {
    override suspend fun serialize(context: ExecutionContext, input: PutEmailIdentityConfigurationSetAttributesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        builder.url {
            // The identity is label-encoded so that reserved characters in it stay inside its
            // single path segment between identities/ and /configuration-set.
            path = "/v2/email/identities/${input.emailIdentity.toString().encodeLabel()}/configuration-set"
        }
        builder.body = ByteArrayContent(serializePutEmailIdentityConfigurationSetAttributesOperationBody(context, input))
        // setMissing leaves any Content-Type header that is already present untouched.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

private fun serializePutEmailIdentityConfigurationSetAttributesOperationBody(context: ExecutionContext, input: PutEmailIdentityConfigurationSetAttributesRequest): ByteArray {
    val serializer = JsonSerializer()
    // The descriptors are rebuilt on each call. The JSON name given here is the exact key written
    // in the body.
    val CONFIGURATIONSETNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ConfigurationSetName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONFIGURATIONSETNAME_DESCRIPTOR)
    }

    // Only a present configuration set name is written to the body
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.configurationSetName?.let { field(CONFIGURATIONSETNAME_DESCRIPTOR, it) }
    }
    // With a null name the struct has no fields, so the body is an empty JSON object rather than
    // an absent body.
    return serializer.toByteArray()
}
