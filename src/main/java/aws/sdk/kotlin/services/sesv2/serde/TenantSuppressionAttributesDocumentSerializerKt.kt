/*
 * Writes a TenantSuppressionAttributes value as a structure through a Serializer passed in by the
 * caller, emitting only the members that are non-null. The field descriptors are built on each
 * call and registered in the object descriptor. The struct is then opened, the optional list and
 * enum are written, and the struct is closed.
 */
package aws.sdk.kotlin.services.sesv2.serde

import aws.sdk.kotlin.services.sesv2.model.TenantSuppressionAttributes
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeTenantSuppressionAttributesDocument(serializer: Serializer, input: TenantSuppressionAttributes) {
    val SUPPRESSEDREASONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SuppressedReasons"))
    val SUPPRESSIONSCOPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("SuppressionScope"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SUPPRESSEDREASONS_DESCRIPTOR)
        field(SUPPRESSIONSCOPE_DESCRIPTOR)
    }

    val objBody = serializer.beginStruct(OBJ_DESCRIPTOR)
    // A null list writes no field at all, while an empty list still calls listField and its loop
    // adds no elements.
    input.suppressedReasons?.let { suppressedReasons0 ->
        objBody.listField(SUPPRESSEDREASONS_DESCRIPTOR) {
            for (suppressedReasons1 in suppressedReasons0) {
                // Each element is written as its enum's value string, not its Kotlin name.
                serializeString(suppressedReasons1.value)
            }
        }
    }
    input.suppressionScope?.let { suppressionScope0 ->
        objBody.field(SUPPRESSIONSCOPE_DESCRIPTOR, suppressionScope0.value)
    }
    // Closes the object opened by beginStruct, and has to come after the last field write.
    objBody.endStruct()
}
