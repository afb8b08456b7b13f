/*
 * Reads a DedicatedIp from a structured document by matching four named members to builder
 * properties. Building OBJ_DESCRIPTOR with the four field descriptors gives each one an index, and
 * the loop compares each field's index against them. Fields may come in any order, members that
 * are absent leave their builder property unset, and the builder is corrected and built only after
 * the struct has been fully read.
 */
package aws.sdk.kotlin.services.sesv2.serde

import aws.sdk.kotlin.services.sesv2.model.DedicatedIp
import aws.sdk.kotlin.services.sesv2.model.WarmupStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeDedicatedIpDocument(deserializer: Deserializer): DedicatedIp {
    val builder = DedicatedIp.Builder()
    val IP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Ip"))
    val POOLNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PoolName"))
    val WARMUPPERCENTAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("WarmupPercentage"))
    val WARMUPSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("WarmupStatus"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(IP_DESCRIPTOR)
        field(POOLNAME_DESCRIPTOR)
        field(WARMUPPERCENTAGE_DESCRIPTOR)
        field(WARMUPSTATUS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends only when findNextFieldIndex returns null, meaning no fields are left.
        // Unknown members hit skipValue, so they are consumed without stopping the read.
        loop@while (true) {
            when (findNextFieldIndex()) {
                IP_DESCRIPTOR.index -> builder.ip = deserializeString()
                POOLNAME_DESCRIPTOR.index -> builder.poolName = deserializeString()
                WARMUPPERCENTAGE_DESCRIPTOR.index -> builder.warmupPercentage = deserializeInt()
                // WarmupStatus arrives as a plain string and is turned into the enum by
                // WarmupStatus.fromValue.
                WARMUPSTATUS_DESCRIPTOR.index -> builder.warmupStatus = WarmupStatus.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors is called after the loop on every path, including an empty struct where none
    // of the four properties was set.
    builder.correctErrors()
    return builder.build()
}
