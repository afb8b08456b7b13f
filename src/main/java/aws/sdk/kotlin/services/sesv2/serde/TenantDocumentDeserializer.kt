/*
 * Reads a tenant JSON object from a Deserializer into a Tenant by matching each key to a field
 * descriptor and setting the matching builder property. Nested suppression attributes and each tag
 * are handed to their own document readers on the same deserializer, so they continue reading the
 * stream from the current position. Keys may arrive in any order, unknown keys are skipped, and
 * the loop ends when no field is left.
 */
package aws.sdk.kotlin.services.sesv2.serde

import aws.sdk.kotlin.services.sesv2.model.SendingStatus
import aws.sdk.kotlin.services.sesv2.model.Tag
import aws.sdk.kotlin.services.sesv2.model.Tenant
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeTenantDocument(deserializer: Deserializer): Tenant {
    val builder = Tenant.Builder()
    val CREATEDTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreatedTimestamp"))
    val SENDINGSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("SendingStatus"))
    val SUPPRESSIONATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SuppressionAttributes"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Tags"))
    val TENANTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TenantArn"))
    val TENANTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TenantId"))
    val TENANTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TenantName"))
    // The object descriptor registers every field so findNextFieldIndex can map a JSON key to that
    // descriptor's index; a field left out here could never be matched and its value would be
    // skipped.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATEDTIMESTAMP_DESCRIPTOR)
        field(SENDINGSTATUS_DESCRIPTOR)
        field(SUPPRESSIONATTRIBUTES_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(TENANTARN_DESCRIPTOR)
        field(TENANTID_DESCRIPTOR)
        field(TENANTNAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Reads a numeric epoch-seconds value, so 90 becomes the instant 90 seconds after
                // the epoch.
                CREATEDTIMESTAMP_DESCRIPTOR.index -> builder.createdTimestamp = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                SENDINGSTATUS_DESCRIPTOR.index -> builder.sendingStatus = SendingStatus.fromValue(deserializeString())
                SUPPRESSIONATTRIBUTES_DESCRIPTOR.index -> builder.suppressionAttributes = deserializeTenantSuppressionAttributesDocument(deserializer)
                // An empty array yields an empty list, while a JSON null element aborts the whole
                // read with DeserializationException instead of adding a null Tag.
                TAGS_DESCRIPTOR.index -> builder.tags =
                    deserializer.deserializeList(TAGS_DESCRIPTOR) {
                        val col0 = mutableListOf<Tag>()
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) { deserializeTagDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'Tags'.") }
                            col0.add(el0)
                        }
                        col0
                    }
                TENANTARN_DESCRIPTOR.index -> builder.tenantArn = deserializeString()
                TENANTID_DESCRIPTOR.index -> builder.tenantId = deserializeString()
                TENANTNAME_DESCRIPTOR.index -> builder.tenantName = deserializeString()
                // Null means the object has ended; a key seen twice keeps its last value, and
                // absent keys leave their builder property unset.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs only after the loop, so it sees every field that was read before build produces the
    // Tenant.
    builder.correctErrors()
    return builder.build()
}
