/*
 * Encodes the JSON body for the customer-managed-status update, whose only member is
 * SendingStatus.
 */
@file:JvmName("UpdateReputationEntityCustomerManagedStatusOperationSerializerKt")

package aws.sdk.kotlin.services.sesv2.serde

import aws.sdk.kotlin.services.sesv2.model.UpdateReputationEntityCustomerManagedStatusRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeUpdateReputationEntityCustomerManagedStatusOperationBody(context: ExecutionContext, input: UpdateReputationEntityCustomerManagedStatusRequest): ByteArray {
    val serializer = JsonSerializer()
    // The descriptors are rebuilt on each call. The field is named SendingStatus and has the Enum
    // kind, so it is written as the enum's string value.
    val SENDINGSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("SendingStatus"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SENDINGSTATUS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The field is written only when sendingStatus is non-null, so a request without it still
        // yields a JSON object with no members.
        input.sendingStatus?.also { field(SENDINGSTATUS_DESCRIPTOR, it.value) }
    }
    return serializer.toByteArray()
}
