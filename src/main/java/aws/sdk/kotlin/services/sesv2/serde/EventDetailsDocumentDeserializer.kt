/*
 * Reads a JSON object into EventDetails. Its Bounce and Complaint members are nested objects read
 * by deserializeBounceDocument and deserializeComplaintDocument.
 */
package aws.sdk.kotlin.services.sesv2.serde

import aws.sdk.kotlin.services.sesv2.model.EventDetails
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeEventDetailsDocument(deserializer: Deserializer): EventDetails {
    val builder = EventDetails.Builder()
    val BOUNCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Bounce"))
    val COMPLAINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Complaint"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BOUNCE_DESCRIPTOR)
        field(COMPLAINT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // An input with neither key leaves both members unset. Any other key is skipped.
            when (findNextFieldIndex()) {
                // The nested readers receive the same deserializer, now positioned at the nested
                // value. Each reads that object through its end, and this loop then continues with
                // the next key.
                BOUNCE_DESCRIPTOR.index -> builder.bounce = deserializeBounceDocument(deserializer)
                COMPLAINT_DESCRIPTOR.index -> builder.complaint = deserializeComplaintDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
