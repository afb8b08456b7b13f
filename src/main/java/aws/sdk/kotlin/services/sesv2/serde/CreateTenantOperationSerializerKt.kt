/*
 * Builds the JSON request body for creating a tenant. It declares three top-level members, opens
 * one JSON object, writes each member only when the request sets it, then returns the encoded
 * bytes. The nested suppression attributes and each tag are written by separate document
 * serializers, so their inner layout is defined there and not here.
 */
package aws.sdk.kotlin.services.sesv2.serde

import aws.sdk.kotlin.services.sesv2.model.CreateTenantRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeCreateTenantOperationBody(context: ExecutionContext, input: CreateTenantRequest): ByteArray {
    val serializer = JsonSerializer()
    // The JSON names in these descriptors are the wire keys, so renaming one changes the payload
    // the service receives.
    val SUPPRESSIONATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SuppressionAttributes"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Tags"))
    val TENANTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TenantName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SUPPRESSIONATTRIBUTES_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(TENANTNAME_DESCRIPTOR)
    }
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        input.suppressionAttributes?.let { field(SUPPRESSIONATTRIBUTES_DESCRIPTOR, it, ::serializeTenantSuppressionAttributesDocument) }
        // A null tag list leaves the Tags key out entirely, while an empty list still writes an
        // empty JSON array.
        if (input.tags != null) {
            listField(TAGS_DESCRIPTOR) {
                for (element0 in input.tags) {
                    serializeSdkSerializable(element0.asSdkSerializable(::serializeTagDocument))
                }
            }
        }
        // A null tenant name is omitted rather than written as a JSON null.
        input.tenantName?.let { field(TENANTNAME_DESCRIPTOR, it) }
    }.endStruct()
    return serializer.toByteArray()
}
