/*
 * Encodes the JSON body for the reputation entity policy update, whose only member is the string
 * ReputationEntityPolicy.
 */
@file:JvmName("UpdateReputationEntityPolicyOperationSerializerKt")

package aws.sdk.kotlin.services.sesv2.serde

import aws.sdk.kotlin.services.sesv2.model.UpdateReputationEntityPolicyRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeUpdateReputationEntityPolicyOperationBody(context: ExecutionContext, input: UpdateReputationEntityPolicyRequest): ByteArray {
    val serializer = JsonSerializer()
    // The descriptor pairs the JSON name with the String kind. It and the object descriptor are
    // rebuilt on each call.
    val REPUTATIONENTITYPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ReputationEntityPolicy"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(REPUTATIONENTITYPOLICY_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null policy is left out of the object rather than written as JSON null.
        input.reputationEntityPolicy?.also { field(REPUTATIONENTITYPOLICY_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
