/*
 * Writes the request's ArchiveArn as a one-field JSON object and returns the bytes. The field and
 * object descriptors are rebuilt on each call. The JSON name "ArchiveArn" sets the wire key,
 * whatever the Kotlin property is called.
 */
package aws.sdk.kotlin.services.sesv2.serde

import aws.sdk.kotlin.services.sesv2.model.PutConfigurationSetArchivingOptionsRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializePutConfigurationSetArchivingOptionsOperationBody(context: ExecutionContext, input: PutConfigurationSetArchivingOptionsRequest): ByteArray {
    val serializer = JsonSerializer()
    val ARCHIVEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ArchiveArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARCHIVEARN_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null archiveArn is skipped, so the result is an empty object "{}"; a value "x" gives
        // {"ArchiveArn":"x"}.
        input.archiveArn?.let { field(ARCHIVEARN_DESCRIPTOR, it) }
    }

    return serializer.toByteArray()
}
