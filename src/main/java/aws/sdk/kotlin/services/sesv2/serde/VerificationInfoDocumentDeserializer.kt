/*
 * Reads one JSON object into a VerificationInfo. Each field name is matched to its descriptor, and
 * the converted value is stored on a builder; names with no descriptor are skipped. The nested SOA
 * record is handed to deserializeSoaRecordDocument with the same deserializer, so that call
 * consumes the inner object in place. correctErrors runs on the builder before build.
 */
package aws.sdk.kotlin.services.sesv2.serde

import aws.sdk.kotlin.services.sesv2.model.VerificationError
import aws.sdk.kotlin.services.sesv2.model.VerificationInfo
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun deserializeVerificationInfoDocument(deserializer: Deserializer): VerificationInfo {
    val builder = VerificationInfo.Builder()
    val ERRORTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ErrorType"))
    val LASTCHECKEDTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("LastCheckedTimestamp"))
    val LASTSUCCESSTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("LastSuccessTimestamp"))
    val SOARECORD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SOARecord"))
    // The findNextFieldIndex results in the loop below are compared against the indices of these
    // four registered descriptors.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ERRORTYPE_DESCRIPTOR)
        field(LASTCHECKEDTIMESTAMP_DESCRIPTOR)
        field(LASTSUCCESSTIMESTAMP_DESCRIPTOR)
        field(SOARECORD_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when(findNextFieldIndex()) {
                // ErrorType arrives as a JSON string and is mapped to a VerificationError through
                // fromValue.
                ERRORTYPE_DESCRIPTOR.index -> builder.errorType = VerificationError.fromValue(deserializeString())
                // Both timestamps are read as epoch seconds, a number of seconds since the Unix
                // epoch.
                LASTCHECKEDTIMESTAMP_DESCRIPTOR.index -> builder.lastCheckedTimestamp = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                LASTSUCCESSTIMESTAMP_DESCRIPTOR.index -> builder.lastSuccessTimestamp = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                SOARECORD_DESCRIPTOR.index -> builder.soaRecord = deserializeSoaRecordDocument(deserializer)
                // A null index means the object has no more fields, so the loop stops here.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
