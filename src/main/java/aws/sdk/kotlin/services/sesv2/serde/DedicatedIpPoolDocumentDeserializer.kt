/*
 * Reads a DedicatedIpPool from a structured document with two members, PoolName as a string and
 * ScalingMode as an enum read from a string. Fields are matched by descriptor index in any order.
 * Unknown fields are skipped, and a missing field leaves its builder property unset.
 */
package aws.sdk.kotlin.services.sesv2.serde

import aws.sdk.kotlin.services.sesv2.model.DedicatedIpPool
import aws.sdk.kotlin.services.sesv2.model.ScalingMode
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeDedicatedIpPoolDocument(deserializer: Deserializer): DedicatedIpPool {
    val builder = DedicatedIpPool.Builder()
    val POOLNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PoolName"))
    val SCALINGMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ScalingMode"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(POOLNAME_DESCRIPTOR)
        field(SCALINGMODE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                POOLNAME_DESCRIPTOR.index -> builder.poolName = deserializeString()
                SCALINGMODE_DESCRIPTOR.index -> builder.scalingMode = ScalingMode.fromValue(deserializeString())
                // A null index means the struct has no more fields. This is the only way out of
                // the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // The builder is corrected after reading, so a document with neither member still reaches
    // build.
    builder.correctErrors()
    return builder.build()
}
