/*
 * Writes the request body for the sending-options PUT as a JSON object that can hold only
 * SendingEnabled; the set name travels in the path, not here.
 */
@file:JvmName("PutConfigurationSetSendingOptionsOperationSerializerKt")

package aws.sdk.kotlin.services.sesv2.serde

import aws.sdk.kotlin.services.sesv2.model.PutConfigurationSetSendingOptionsRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializePutConfigurationSetSendingOptionsOperationBody(context: ExecutionContext, input: PutConfigurationSetSendingOptionsRequest): ByteArray {
    val serializer = JsonSerializer()
    // The descriptor ties the Boolean kind to the JSON key written in the body.
    val SENDINGENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("SendingEnabled"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        this@build.field(SENDINGENABLED_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The key is written only for a non-null flag: false gives {"SendingEnabled":false}, while
        // null leaves an object with no members.
        input.sendingEnabled?.let { field(SENDINGENABLED_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
