/*
 * Writes a SuppressionListDestination as a JSON object that holds the import action's string value
 * under the key SuppressionListImportAction.
 */
package aws.sdk.kotlin.services.sesv2.serde

import aws.sdk.kotlin.services.sesv2.model.SuppressionListDestination
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeSuppressionListDestinationDocument(serializer: Serializer, input: SuppressionListDestination) {
    val SUPPRESSIONLISTIMPORTACTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("SuppressionListImportAction"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SUPPRESSIONLISTIMPORTACTION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // This key is written on every call rather than only when set, and the enum's value string
        // is what goes out.
        field(SUPPRESSIONLISTIMPORTACTION_DESCRIPTOR, input.suppressionListImportAction.value)
    }
}
