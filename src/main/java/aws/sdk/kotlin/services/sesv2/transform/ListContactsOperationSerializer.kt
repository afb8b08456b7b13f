/*
 * Builds the GET request that lists the contacts of one contact list. serialize places the list
 * name in the URL path and the paging values in the query string, then calls
 * serializeListContactsOperationBody to turn the optional filter into a JSON body and sets a JSON
 * content type.
 */
package aws.sdk.kotlin.services.sesv2.transform

import aws.sdk.kotlin.services.sesv2.model.ListContactsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.net.parameters
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

class ListContactsOperationSerializer : HttpSerialize<ListContactsRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ListContactsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            // For contactListName "news" the path is "/v2/email/contact-lists/news/contacts"; the
            // name is label-encoded before joining.
            path = listOf("v2", "email", "contact-lists", input.contactListName.toString().encodeLabel(), "contacts").joinToString(separator = "/", prefix = "/")

            parameters {
                // Each query parameter is added only when its value is non-null; pageSize 50
                // becomes PageSize=50.
                input.nextToken?.let { append("NextToken", it) }
                input.pageSize?.let { append("PageSize", it.toString()) }
            }
        }

        val payload = serializeListContactsOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing sets the JSON content type only if no Content-Type header is already
            // present.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

internal fun serializeListContactsOperationBody(context: ExecutionContext, input: ListContactsRequest): ByteArray {
    val serializer = JsonSerializer()
    val FILTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Filter"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FILTER_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // With a null filter no field is written, so the body is an object with no members.
        input.filter?.let { field(FILTER_DESCRIPTOR, it, ::serializeListContactsFilterDocument) }
    }

    return serializer.toByteArray()
}
