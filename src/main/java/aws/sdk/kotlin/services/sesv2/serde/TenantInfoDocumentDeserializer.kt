/*
 * Reads a tenant summary JSON object into a TenantInfo with the same descriptor-driven loop as the
 * full tenant reader, but with only the timestamp and three string fields; any other key, such as
 * the tags or sending status a full tenant carries, is skipped.
 */
package aws.sdk.kotlin.services.sesv2.serde

import aws.sdk.kotlin.services.sesv2.model.TenantInfo
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeTenantInfoDocument(deserializer: Deserializer): TenantInfo {
    val builder = TenantInfo.Builder()
    val CREATEDTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreatedTimestamp"))
    val TENANTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TenantArn"))
    val TENANTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TenantId"))
    val TENANTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TenantName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATEDTIMESTAMP_DESCRIPTOR)
        field(TENANTARN_DESCRIPTOR)
        field(TENANTID_DESCRIPTOR)
        field(TENANTNAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Keys can appear in any order because each one is dispatched by descriptor index, not
            // by its position in the object.
            when (findNextFieldIndex()) {
                CREATEDTIMESTAMP_DESCRIPTOR.index -> builder.createdTimestamp = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                TENANTARN_DESCRIPTOR.index -> builder.tenantArn = deserializeString()
                TENANTID_DESCRIPTOR.index -> builder.tenantId = deserializeString()
                TENANTNAME_DESCRIPTOR.index -> builder.tenantName = deserializeString()
                // End of object; a key seen twice keeps its last value, and missing keys stay
                // unset on the builder.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Called after the loop and before build, so it acts on whichever fields were actually
    // present.
    builder.correctErrors()
    return builder.build()
}
