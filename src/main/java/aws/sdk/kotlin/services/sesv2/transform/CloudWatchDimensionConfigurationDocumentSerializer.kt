/*
 * Writes a CloudWatchDimensionConfiguration as a JSON object with up to three keys. It first
 * builds field descriptors that pair each property with its JSON name and kind, then emits only
 * the properties that are set.
 */
package aws.sdk.kotlin.services.sesv2.transform

import aws.sdk.kotlin.services.sesv2.model.CloudWatchDimensionConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeCloudWatchDimensionConfigurationDocument(serializer: Serializer, input: CloudWatchDimensionConfiguration) {
    val DEFAULTDIMENSIONVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DefaultDimensionValue"))
    val DIMENSIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DimensionName"))
    val DIMENSIONVALUESOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("DimensionValueSource"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DEFAULTDIMENSIONVALUE_DESCRIPTOR)
        field(DIMENSIONNAME_DESCRIPTOR)
        field(DIMENSIONVALUESOURCE_DESCRIPTOR)
    }

    // Keys are written in the order of these calls, not the order the descriptors were registered.
    // A null property is left out rather than written as JSON null, and the enum source goes out
    // as its wire string through value.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.dimensionName?.let { field(DIMENSIONNAME_DESCRIPTOR, it) }
        input.dimensionValueSource?.let { field(DIMENSIONVALUESOURCE_DESCRIPTOR, it.value) }
        input.defaultDimensionValue?.let { field(DEFAULTDIMENSIONVALUE_DESCRIPTOR, it) }
    }
}
