/*
 * Serializes the JSON body for the create-email-identity-policy request, which holds only the
 * Policy member.
 */
package aws.sdk.kotlin.services.sesv2.transform

import aws.sdk.kotlin.services.sesv2.model.CreateEmailIdentityPolicyRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeCreateEmailIdentityPolicyOperationBody(context: ExecutionContext, input: CreateEmailIdentityPolicyRequest): ByteArray {
    val serializer = JsonSerializer()
    // The descriptors are rebuilt on every call and map the policy member to the JSON key Policy.
    val POLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Policy"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(POLICY_DESCRIPTOR)
    }
    
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null policy writes no field, which leaves the body as the empty JSON object {}.
        input.policy?.let { field(POLICY_DESCRIPTOR, it) }
    }
    
    return serializer.toByteArray()
}
