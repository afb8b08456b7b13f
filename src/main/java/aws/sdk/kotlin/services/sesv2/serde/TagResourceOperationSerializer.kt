/*
 * Turns a TagResourceRequest into an HTTP POST to /v2/email/tags with a JSON body holding the
 * resource ARN and its tags. serialize sets the method and path, then gets the body bytes from
 * serializeTagResourceOperationBody. It adds a JSON Content-Type only when the body is not empty.
 * The body function builds its field descriptors on each call, writes one struct, and passes every
 * tag to serializeTagDocument.
 */
package aws.sdk.kotlin.services.sesv2.serde

import aws.sdk.kotlin.services.sesv2.model.TagResourceRequest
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

class TagResourceOperationSerializer : HttpSerializer.NonStreaming<TagResourceRequest> {
    override fun serialize(context: ExecutionContext, input: TagResourceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/v2/email/tags"
        builder.body = HttpBody.fromBytes(serializeTagResourceOperationBody(context, input))
        // setMissing leaves any Content-Type already on the builder untouched.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/json")
        return builder
    }
}

private fun serializeTagResourceOperationBody(context: ExecutionContext, input: TagResourceRequest): ByteArray {
    val serializer = JsonSerializer()
    
    val RESOURCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceArn"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Tags"))
    // beginStruct learns the struct's shape from this descriptor, and the same field descriptor
    // instances are passed to field and listField below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RESOURCEARN_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        
    }
    
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        
        // A null ARN or null tag list is left out of the JSON, but a non-null empty tag list still
        // writes Tags as an empty array because only null skips the listField call.
        input.resourceArn?.let { field(RESOURCEARN_DESCRIPTOR, it) }
        input.tags?.let {
            listField(TAGS_DESCRIPTOR) {
                for (el0 in it) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeTagDocument))
                }
            }
        }
    }.endStruct()
    
    return serializer.toByteArray()
}
