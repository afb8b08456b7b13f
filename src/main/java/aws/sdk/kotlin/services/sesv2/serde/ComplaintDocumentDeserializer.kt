/*
 * Reads a JSON object into a Complaint. Its two string properties are filled from
 * ComplaintFeedbackType and ComplaintSubType, and the builder is finalized before building.
 */
package aws.sdk.kotlin.services.sesv2.serde

import aws.sdk.kotlin.services.sesv2.model.Complaint
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeComplaintDocument(deserializer: Deserializer): Complaint {
    val builder = Complaint.Builder()
    val COMPLAINTFEEDBACKTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ComplaintFeedbackType"))
    val COMPLAINTSUBTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ComplaintSubType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COMPLAINTFEEDBACKTYPE_DESCRIPTOR)
        field(COMPLAINTSUBTYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Keys may arrive in any order. A key outside the two, such as "Extra", has its value
            // skipped. A key absent from the input leaves its property unset, so {} builds a
            // Complaint with both properties empty.
            when (findNextFieldIndex()) {
                COMPLAINTFEEDBACKTYPE_DESCRIPTOR.index -> builder.complaintFeedbackType = deserializeString()
                COMPLAINTSUBTYPE_DESCRIPTOR.index -> builder.complaintSubType = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
