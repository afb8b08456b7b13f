/*
 * Turns one JSON object into an ImportJobSummary. Six JSON member names are paired with field
 * descriptors, the object's members are read in whatever order they arrive, and each recognised
 * value is written onto a builder. The nested ImportDestination value is handed to
 * deserializeImportDestinationDocument on the same deserializer, so it is consumed in place. After
 * the loop, correctErrors runs on the builder and only then does build run.
 */
package aws.sdk.kotlin.services.sesv2.serde

import aws.sdk.kotlin.services.sesv2.model.ImportJobSummary
import aws.sdk.kotlin.services.sesv2.model.JobStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeImportJobSummaryDocument(deserializer: Deserializer): ImportJobSummary {
    val builder = ImportJobSummary.Builder()
    val CREATEDTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreatedTimestamp"))
    val FAILEDRECORDSCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("FailedRecordsCount"))
    val IMPORTDESTINATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ImportDestination"))
    val JOBID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("JobId"))
    val JOBSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("JobStatus"))
    val PROCESSEDRECORDSCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("ProcessedRecordsCount"))
    // The object descriptor registers each field descriptor, and findNextFieldIndex returns the
    // index of whichever registered name comes next, which the when below compares against.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATEDTIMESTAMP_DESCRIPTOR)
        field(FAILEDRECORDSCOUNT_DESCRIPTOR)
        field(IMPORTDESTINATION_DESCRIPTOR)
        field(JOBID_DESCRIPTOR)
        field(JOBSTATUS_DESCRIPTOR)
        field(PROCESSEDRECORDSCOUNT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The timestamp is read as a count of seconds since the Unix epoch, so a value of
                // 60 means one minute after the epoch.
                CREATEDTIMESTAMP_DESCRIPTOR.index -> builder.createdTimestamp = deserializeInstant(TimestampFormat.EPOCH_SECONDS )
                FAILEDRECORDSCOUNT_DESCRIPTOR.index -> builder.failedRecordsCount = deserializeInt()
                IMPORTDESTINATION_DESCRIPTOR.index -> builder.importDestination = deserializeImportDestinationDocument(deserializer)
                JOBID_DESCRIPTOR.index -> builder.jobId = deserializeString()
                // A null string leaves jobStatus null; any other text is mapped through
                // JobStatus.fromValue.
                JOBSTATUS_DESCRIPTOR.index -> builder.jobStatus = deserializeString()?.let { JobStatus.fromValue(it) }
                PROCESSEDRECORDSCOUNT_DESCRIPTOR.index -> builder.processedRecordsCount = deserializeInt()
                // Null means no members remain. Any unregistered member name falls to skipValue,
                // so extra JSON members are passed over rather than failing the read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
