/*
 * Reads a JSON object into GuardianAttributes, mapping its single OptimizedSharedDelivery key from
 * a string to a FeatureStatus.
 */
package aws.sdk.kotlin.services.sesv2.serde

import aws.sdk.kotlin.services.sesv2.model.FeatureStatus
import aws.sdk.kotlin.services.sesv2.model.GuardianAttributes
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeGuardianAttributesDocument(deserializer: Deserializer): GuardianAttributes {
    val builder = GuardianAttributes.Builder()
    val OPTIMIZEDSHAREDDELIVERY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("OptimizedSharedDelivery"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(OPTIMIZEDSHAREDDELIVERY_DESCRIPTOR)
    }
    // The loop reads keys until findNextFieldIndex returns null at the end of the object. Any key
    // other than OptimizedSharedDelivery is skipped, so {} or {"Other":1} leaves the property
    // unset.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The value is read as text and converted with FeatureStatus.fromValue, even
                // though its descriptor is marked Enum.
                OPTIMIZEDSHAREDDELIVERY_DESCRIPTOR.index -> builder.optimizedSharedDelivery = FeatureStatus.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
