/*
 * Reads a JSON object into ResourceTenantMetadata, which holds an association time in epoch
 * seconds plus three string identifiers. Keys are matched by name in any order, unknown keys are
 * skipped, and the builder is finalised after the object closes.
 */
package aws.sdk.kotlin.services.sesv2.serde

import aws.sdk.kotlin.services.sesv2.model.ResourceTenantMetadata
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeResourceTenantMetadataDocument(deserializer: Deserializer): ResourceTenantMetadata {
    val builder = ResourceTenantMetadata.Builder()
    val ASSOCIATEDTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("AssociatedTimestamp"))
    val RESOURCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceArn"))
    val TENANTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TenantId"))
    val TENANTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TenantName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor {
        field(ASSOCIATEDTIMESTAMP_DESCRIPTOR)
        field(RESOURCEARN_DESCRIPTOR)
        field(TENANTID_DESCRIPTOR)
        field(TENANTNAME_DESCRIPTOR)
    }
    // If the same key appears twice, the later value overwrites the earlier one, because each
    // branch assigns to the builder without checking what is already there.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // A builder property is assigned only when its key appears in the object. The
                // timestamp uses the same epoch-seconds format as ReputationOptions.
                ASSOCIATEDTIMESTAMP_DESCRIPTOR.index -> builder.associatedTimestamp = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                RESOURCEARN_DESCRIPTOR.index -> builder.resourceArn = deserializeString()
                TENANTID_DESCRIPTOR.index -> builder.tenantId = deserializeString()
                TENANTNAME_DESCRIPTOR.index -> builder.tenantName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
