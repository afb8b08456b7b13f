/*
 * Builds the HTTP request for UpdateContact. The contact list name and email address go into the
 * URL path, and the optional contact fields go into a JSON body. serialize sets the method and
 * path and delegates the body to serializeUpdateContactOperationBody, which returns raw bytes.
 * Fields that are null are omitted from the JSON, so the service receives only the values the
 * caller set.
 */
package aws.sdk.kotlin.services.sesv2.transform

import aws.sdk.kotlin.services.sesv2.model.UpdateContactRequest
import aws.sdk.kotlin.services.sesv2.serde.serializeTopicPreferenceDocument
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
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

class UpdateContactOperationSerializer : HttpSerialize<UpdateContactRequest> {
    override suspend fun serialize(context: ExecutionContext, input: UpdateContactRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.PUT
        builder.url {
            // Both labels are encoded with encodeLabel, so reserved characters in a list name or
            // address stay inside their own path segment.
            path = "/v2/email/contact-lists/${input.contactListName.toString().encodeLabel()}/contacts/${input.emailAddress.toString().encodeLabel()}"
        }

        val payload = serializeUpdateContactOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves any Content-Type that is already set on the request unchanged.
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}

internal fun serializeUpdateContactOperationBody(context: ExecutionContext, input: UpdateContactRequest): ByteArray {
    val serializer = JsonSerializer()
    // Each descriptor ties a request property to its JSON key and kind, and OBJ_DESCRIPTOR groups
    // the three. They are rebuilt on every call.
    val ATTRIBUTESDATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AttributesData"))
    val TOPICPREFERENCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("TopicPreferences"))
    val UNSUBSCRIBEALL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("UnsubscribeAll"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ATTRIBUTESDATA_DESCRIPTOR)
        field(TOPICPREFERENCES_DESCRIPTOR)
        field(UNSUBSCRIBEALL_DESCRIPTOR)
    }

    // Each field is written only when non-null. For example, a request with only unsubscribeAll =
    // true yields {"UnsubscribeAll":true}, and one with all three null yields an empty object.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        if (input.topicPreferences != null) {
            listField(TOPICPREFERENCES_DESCRIPTOR) {
                for (el0 in input.topicPreferences) {
                    // Each topic preference becomes a nested JSON object through
                    // serializeTopicPreferenceDocument, in the list's own order.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeTopicPreferenceDocument))
                }
            }
        }
        input.unsubscribeAll?.let { field(UNSUBSCRIBEALL_DESCRIPTOR, it) }
        input.attributesData?.let { field(ATTRIBUTESDATA_DESCRIPTOR, it) }
    }

    return serializer.toByteArray()
}
