/*
 * Writes the request body for the reputation-options PUT as a JSON object whose only possible
 * member is ReputationMetricsEnabled; the configuration set name never enters the body.
 */
@file:JvmName("PutConfigurationSetReputationOptionsOperationSerializerKt")

package aws.sdk.kotlin.services.sesv2.serde

import aws.sdk.kotlin.services.sesv2.model.PutConfigurationSetReputationOptionsRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializePutConfigurationSetReputationOptionsOperationBody(context: ExecutionContext, input: PutConfigurationSetReputationOptionsRequest): ByteArray {
    val serializer = JsonSerializer()
    // The descriptor pairs the Boolean kind with the JSON key written to the body.
    val REPUTATIONMETRICSENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("ReputationMetricsEnabled"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        this@build.field(REPUTATIONMETRICSENABLED_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The member is written only when the flag is non-null: true gives
        // {"ReputationMetricsEnabled":true}, while null leaves an object with no members.
        input.reputationMetricsEnabled?.let { field(REPUTATIONMETRICSENABLED_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
