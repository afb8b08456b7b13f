/*
 * Writes a ListTenantResourcesRequest as a JSON object. Its members Filter, NextToken, PageSize
 * and TenantName are each written only when set on the input.
 */
package aws.sdk.kotlin.services.sesv2.serde

import aws.sdk.kotlin.services.sesv2.model.ListTenantResourcesRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeListTenantResourcesOperationBody (context: ExecutionContext, input: ListTenantResourcesRequest): ByteArray {
    val serializer = JsonSerializer()
    // These descriptors are rebuilt on each call and give the JSON member name and kind that the
    // struct writer uses.
    val FILTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Filter"))
    val NEXT_TOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val PAGE_SIZE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("PageSize"))
    val TENANT_NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TenantName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor {
        field(FILTER_DESCRIPTOR)
        field(NEXT_TOKEN_DESCRIPTOR)
        field(PAGE_SIZE_DESCRIPTOR)
        field(TENANT_NAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each filter entry is written under key0.value, the key's value property, not under the
        // key object itself.
        input.filter?.let { filter ->
            mapField(FILTER_DESCRIPTOR) {
                for ((key0, value0) in filter) {
                    entry(key0.value, value0)
                }
            }
        }
        // Null fields are left out, not written as null. For example, pageSize 10 with every other
        // field null gives only the PageSize member.
        input.nextToken?.let { field(NEXT_TOKEN_DESCRIPTOR, it) }
        input.pageSize?.let { field(PAGE_SIZE_DESCRIPTOR, it) }
        input.tenantName?.let { field(TENANT_NAME_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
