/*
 * Writes a CloudWatchDestination as a JSON object whose one key, DimensionConfigurations, is an
 * array of objects. Each object is produced by the dimension configuration serializer.
 */
package aws.sdk.kotlin.services.sesv2.transform

import aws.sdk.kotlin.services.sesv2.model.CloudWatchDestination
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeCloudWatchDestinationDocument(serializer: Serializer, input: CloudWatchDestination) {
    val DIMENSIONCONFIGURATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("DimensionConfigurations"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DIMENSIONCONFIGURATIONS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The key is omitted entirely when the list is null, while an empty list is written as
        // "DimensionConfigurations": [].
        if (input.dimensionConfigurations != null) {
            listField(DIMENSIONCONFIGURATIONS_DESCRIPTOR) {
                for (el0 in input.dimensionConfigurations) {
                    // Elements are written in list order, each wrapped so that the list writer
                    // calls back into serializeCloudWatchDimensionConfigurationDocument.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeCloudWatchDimensionConfigurationDocument))
                }
            }
        }
    }
}
