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
    val serialName0 = JsonSerialName("Ip")
    val serialName1 = JsonSerialName("PoolName")
    val serialName2 = JsonSerialName("WarmupPercentage")
    val serialName3 = JsonSerialName("WarmupStatus")
    val serialDescriptor0 = SdkFieldDescriptor(SerialKind.String, serialName0)
    val serialDescriptor1 = SdkFieldDescriptor(SerialKind.String, serialName1)
    val serialDescriptor2 = SdkFieldDescriptor(SerialKind.Integer, serialName2)
    val serialDescriptor3 = SdkFieldDescriptor(SerialKind.Enum, serialName3)
    val objectDescriptor0 = SdkObjectDescriptor.build {
        field(serialDescriptor0)
        field(serialDescriptor1)
        field(serialDescriptor2)
        field(serialDescriptor3)
    }
    deserializer.deserializeStruct(objectDescriptor0) {
        loop@while (true) {
            // Fields can arrive in any order. Unknown keys are skipped rather than failing the
            // parse, and a null index means the object has ended.
            when (findNextFieldIndex()) {
                serialDescriptor0.index -> builder.ip = deserializeString()
                serialDescriptor1.index -> builder.poolName = deserializeString()
                serialDescriptor2.index -> builder.warmupPercentage = deserializeInt()
                // The JSON carries the status as a plain string, which fromValue turns into
                // WarmupStatus.
                serialDescriptor3.index -> builder.warmupStatus = WarmupStatus.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs only after the whole object has been read, just before build.
    builder.correctErrors()
    return builder.build()
}
