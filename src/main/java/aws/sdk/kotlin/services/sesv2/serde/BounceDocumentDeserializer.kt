/*
 * Reads one JSON object into a Bounce. Three field descriptors are registered in an object
 * descriptor, then fields are read one at a time and matched by index to the builder property each
 * fills; the builder is built once the object ends.
 */
package aws.sdk.kotlin.services.sesv2.serde

import aws.sdk.kotlin.services.sesv2.model.Bounce
import aws.sdk.kotlin.services.sesv2.model.BounceType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeBounceDocument(deserializer: Deserializer): Bounce {
    val builder = Bounce.Builder()
    val BOUNCESUBTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("BounceSubType"))
    val BOUNCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("BounceType"))
    val DIAGNOSTICCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DiagnosticCode"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BOUNCESUBTYPE_DESCRIPTOR)
        field(BOUNCETYPE_DESCRIPTOR)
        field(DIAGNOSTICCODE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // A null index ends the loop at the end of the object. Indices matching none of the
            // three descriptors fall to skipValue, so unexpected fields are consumed and dropped
            // rather than failing the read.
            when (findNextFieldIndex()) {
                BOUNCESUBTYPE_DESCRIPTOR.index -> builder.bounceSubType = deserializeString()
                // The enum arrives as a string and is mapped through BounceType.fromValue.
                BOUNCETYPE_DESCRIPTOR.index -> builder.bounceType = BounceType.fromValue(deserializeString())
                DIAGNOSTICCODE_DESCRIPTOR.index -> builder.diagnosticCode = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs on the builder only after every field has been read, just before build.
    builder.correctErrors()
    return builder.build()
}
