/*
 * Reads a VdmAttributes structure from a JSON deserializer. The field descriptors give the
 * object's shape. The loop matches each field by its index, hands the two nested structures to
 * their own document deserializers, and maps VdmEnabled through FeatureStatus.
 */
@file:JvmName("VdmAttributesDocumentDeserializerKt")

package aws.sdk.kotlin.services.sesv2.serde

import aws.sdk.kotlin.services.sesv2.model.FeatureStatus
import aws.sdk.kotlin.services.sesv2.model.VdmAttributes
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeVdmAttributesDocument(deserializer: Deserializer): VdmAttributes {
    val builder = VdmAttributes.Builder()
    val DASHBOARDATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("DashboardAttributes"))
    val GUARDIANATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("GuardianAttributes"))
    val VDMENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("VdmEnabled"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DASHBOARDATTRIBUTES_DESCRIPTOR)
        field(GUARDIANATTRIBUTES_DESCRIPTOR)
        field(VDMENABLED_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns null at the end of the object, which ends the loop. Fields
        // without a descriptor are skipped, so unknown members don't fail parsing.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                DASHBOARDATTRIBUTES_DESCRIPTOR.index -> builder.dashboardAttributes = deserializeDashboardAttributesDocument(deserializer)
                GUARDIANATTRIBUTES_DESCRIPTOR.index -> builder.guardianAttributes = deserializeGuardianAttributesDocument(deserializer)
                // If a field appears twice, the later value replaces the earlier one in the
                // builder.
                VDMENABLED_DESCRIPTOR.index -> builder.vdmEnabled = deserializeString().let { FeatureStatus.fromValue(it) }
                null -> break@loop
                else -> skipValue()
            }
        }
        // correctErrors runs once, after all fields are read and before build.
        builder.correctErrors()
    }
    return builder.build()
}
