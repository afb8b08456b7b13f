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
    val serialName0 = JsonSerialName("PoolName")
    val serialName1 = JsonSerialName("ScalingMode")
    val serialDescriptor0 = SdkFieldDescriptor(SerialKind.String, serialName0)
    val serialDescriptor1 = SdkFieldDescriptor(SerialKind.Enum, serialName1)
    val objectDescriptor0 = SdkObjectDescriptor.build {
        field(serialDescriptor0)
        field(serialDescriptor1)
    }
    deserializer.deserializeStruct(objectDescriptor0) {
        loop@while (true) {
            // Keys are matched by descriptor index, not by position, so order in the JSON does not
            // matter. Unknown keys are skipped so that extra fields are tolerated.
            when (findNextFieldIndex()) {
                serialDescriptor0.index -> builder.poolName = deserializeString()
                serialDescriptor1.index -> builder.scalingMode = ScalingMode.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs only after the loop has consumed the whole object.
    builder.correctErrors()
    return builder.build()
}
