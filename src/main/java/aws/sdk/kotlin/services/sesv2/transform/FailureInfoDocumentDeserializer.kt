/*
 * Reads a JSON object into FailureInfo, copying ErrorMessage and FailedRecordsS3Url as plain
 * strings onto a builder and skipping keys it does not know.
 */
package aws.sdk.kotlin.services.sesv2.transform

import aws.sdk.kotlin.services.sesv2.model.FailureInfo
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeFailureInfoDocument(deserializer: Deserializer): FailureInfo {
    val builder = FailureInfo.Builder()
    val ERRORMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ErrorMessage"))
    val FAILEDRECORDSS3URL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FailedRecordsS3Url"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ERRORMESSAGE_DESCRIPTOR)
        field(FAILEDRECORDSS3URL_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Keys are matched by descriptor index, so their order in the JSON does not matter. A
            // repeated key keeps the last value.
            when (findNextFieldIndex()) {
                ERRORMESSAGE_DESCRIPTOR.index -> builder.errorMessage = deserializeString()
                FAILEDRECORDSS3URL_DESCRIPTOR.index -> builder.failedRecordsS3Url = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // A response with neither key still yields a FailureInfo, with both properties unset.
    builder.correctErrors()
    return builder.build()
}
