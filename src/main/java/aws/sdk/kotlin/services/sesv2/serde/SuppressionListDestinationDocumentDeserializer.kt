/*
 * Reads a SuppressionListDestination from a JSON object through a shared deserializer. Its single
 * field is the import action, which arrives as a string and is converted to the enum.
 */
package aws.sdk.kotlin.services.sesv2.serde

import aws.sdk.kotlin.services.sesv2.model.SuppressionListDestination
import aws.sdk.kotlin.services.sesv2.model.SuppressionListImportAction
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeSuppressionListDestinationDocument(deserializer: Deserializer): SuppressionListDestination {
    val builder = SuppressionListDestination.Builder()
    val SUPPRESSIONLISTIMPORTACTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("SuppressionListImportAction"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SUPPRESSIONLISTIMPORTACTION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The string is read first and then passed to
                // SuppressionListImportAction.fromValue, so that function handles the enum
                // conversion, including any unknown value.
                SUPPRESSIONLISTIMPORTACTION_DESCRIPTOR.index -> builder.suppressionListImportAction = SuppressionListImportAction.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs before build even when the object had no recognized key.
    builder.correctErrors()
    return builder.build()
}
