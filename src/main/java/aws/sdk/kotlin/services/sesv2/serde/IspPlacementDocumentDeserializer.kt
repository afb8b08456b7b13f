/*
 * Builds an IspPlacement from a JSON object read through a shared deserializer. The nested
 * PlacementStatistics object goes to its own document reader, and correctErrors runs before build.
 */
package aws.sdk.kotlin.services.sesv2.serde

import aws.sdk.kotlin.services.sesv2.model.IspPlacement
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeIspPlacementDocument(deserializer: Deserializer): IspPlacement {
    val builder = IspPlacement.Builder()
    val ISPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("IspName"))
    val PLACEMENTSTATISTICS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("PlacementStatistics"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ISPNAME_DESCRIPTOR)
        field(PLACEMENTSTATISTICS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Fields are matched by their JSON key, so "IspName" sets ispName and any key not
            // registered in OBJ_DESCRIPTOR is skipped. A null index means the object has no more
            // fields.
            when (findNextFieldIndex()) {
                ISPNAME_DESCRIPTOR.index -> builder.ispName = deserializeString()
                // The nested reader consumes the whole inner object from the same deserializer, so
                // the loop resumes at the next outer key.
                PLACEMENTSTATISTICS_DESCRIPTOR.index -> builder.placementStatistics = deserializePlacementStatisticsDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
