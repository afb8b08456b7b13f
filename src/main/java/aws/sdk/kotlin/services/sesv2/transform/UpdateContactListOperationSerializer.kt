/*
 * Turns a contact-list update request into an HTTP PUT. The list name becomes an encoded path
 * segment, and the description and topics are written as a JSON body. The serializer class sets
 * the method, path and headers, and delegates the body to serializeUpdateContactListOperationBody.
 */
package aws.sdk.kotlin.services.sesv2.transform

import aws.sdk.kotlin.services.sesv2.model.UpdateContactListRequest
import aws.sdk.kotlin.services.sesv2.serde.serializeTopicDocument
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

class UpdateContactListOperationSerializer : HttpSerialize<UpdateContactListRequest> {
    override suspend fun serialize(context: ExecutionContext, input: UpdateContactListRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        builder.url {
            // For a name such as news, the path becomes /v2/email/contact-lists/news;
            // joinToString's "/" prefix supplies the leading slash, and encodeLabel escapes
            // characters that would otherwise split or break the segment.
            path = listOf("v2", "email", "contact-lists", "${input.contactListName}".encodeLabel()).joinToString("/", "/")
        }
        builder.body = ByteArrayContent(serializeUpdateContactListOperationBody(context, input))
        // setMissing adds the JSON content type only when no Content-Type header is already on the
        // builder.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

internal fun serializeUpdateContactListOperationBody(context: ExecutionContext, input: UpdateContactListRequest): ByteArray {
    val serializer = JsonSerializer()
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val TOPICS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Topics"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESCRIPTION_DESCRIPTOR)
        field(TOPICS_DESCRIPTOR)
    }
    run {
        val objBuilder = serializer.beginStruct(OBJ_DESCRIPTOR)
        input.description?.let { objBuilder.field(DESCRIPTION_DESCRIPTOR, it) }
        // A null topics list omits the Topics member entirely, while an empty list still writes an
        // empty array. Each topic is wrapped with serializeTopicDocument so that it becomes a
        // nested object inside that array.
        input.topics?.let { listVal ->
            objBuilder.listField(TOPICS_DESCRIPTOR) {
                for (innerVal in listVal) {
                    serializeSdkSerializable(asSdkSerializable(innerVal, ::serializeTopicDocument))
                }
            }
        }
        // endStruct closes the object before toByteArray reads the buffer; without it the emitted
        // JSON would be left unterminated.
        objBuilder.endStruct()
    }
    return serializer.toByteArray()
}
