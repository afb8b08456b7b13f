/*
 * Encodes the association request as a JSON object with up to two string keys, ResourceArn and
 * TenantName. Each key is written only when its request value is non-null, so with both null the
 * body is an empty object.
 */
package aws.sdk.kotlin.services.sesv2.serde

import aws.sdk.kotlin.services.sesv2.model.CreateTenantResourceAssociationRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeCreateTenantResourceAssociationOperationBody(context: ExecutionContext, input: CreateTenantResourceAssociationRequest): ByteArray {
    val serializer = JsonSerializer()
    val RESOURCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceArn"))
    val TENANTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TenantName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RESOURCEARN_DESCRIPTOR)
        field(TENANTNAME_DESCRIPTOR)
    }
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // Keys are written in statement order. For example, with only tenantName "t1" set, the
        // body is {"TenantName":"t1"}.
        input.resourceArn?.let { field(RESOURCEARN_DESCRIPTOR, it) }
        input.tenantName?.let { field(TENANTNAME_DESCRIPTOR, it) }
    }.endStruct()
    return serializer.toByteArray()
}
