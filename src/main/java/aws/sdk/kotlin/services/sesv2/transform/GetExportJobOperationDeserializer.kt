/*
 * Turns the HTTP response of a get-export-job call into a GetExportJobResponse, or throws a
 * service exception when the status is not a success. Control takes three steps: a status check,
 * dispatch of failures by error code, then field-by-field JSON parsing into a builder. The body
 * parser maps nine top-level JSON names to builder properties, converting timestamps and enum
 * strings and handing nested objects to shape-specific document deserializers that read from the
 * same JsonDeserializer.
 */
package aws.sdk.kotlin.services.sesv2.transform

import aws.sdk.kotlin.services.sesv2.model.ExportSourceType
import aws.sdk.kotlin.services.sesv2.model.GetExportJobResponse
import aws.sdk.kotlin.services.sesv2.model.JobStatus
import aws.sdk.kotlin.services.sesv2.model.SesV2Exception
import aws.sdk.kotlin.services.sesv2.serde.BadRequestExceptionDeserializer
import aws.sdk.kotlin.services.sesv2.serde.NotFoundExceptionDeserializer
import aws.sdk.kotlin.services.sesv2.serde.TooManyRequestsExceptionDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

class GetExportJobOperationDeserializer : HttpDeserialize<GetExportJobResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): GetExportJobResponse {
        // Non-success responses leave through the throwing helper, which returns Nothing, so
        // parsing below runs only for successful calls.
        if (!call.response.status.isSuccess()) throwGetExportJobError(context, call)
        val builder = GetExportJobResponse.Builder()
        val payload = call.response.body.readAll()
        // A null body skips parsing, so every property stays unset before correctErrors and build
        // run.
        if (payload != null) {
            deserializeGetExportJobOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}

internal suspend fun throwGetExportJobError(context: ExecutionContext, call: HttpCall): Nothing {
    val payload = call.response.body.readAll()
    // The body stream has been consumed into payload; the rebuilt response and copied call expose
    // those bytes again to the exception deserializers and to the metadata set below.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // A body that cannot be read as a restJson1 error becomes a generic exception wrapping the
    // cause, with metadata attached but no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = SesV2Exception("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(err, wrappedResponse, null)
        throw err
    }

    // Dispatch on the parsed code: three codes map to typed exceptions, and any other code yields
    // a generic exception with the message from the error body.
    val err: SesV2Exception = when (errorDetails.code) {
        "BadRequestException" -> BadRequestExceptionDeserializer().deserialize(context, wrappedCall)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall)
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall)
        else -> SesV2Exception(errorDetails.message)
    }
    // Metadata, including the parsed error details, is attached on both the typed and the generic
    // path before the throw.
    setAseErrorMetadata(err, wrappedResponse, errorDetails)
    throw err
}

internal fun deserializeGetExportJobOperationBody(builder: GetExportJobResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val COMPLETEDTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CompletedTimestamp"))
    val CREATEDTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreatedTimestamp"))
    val EXPORTDATASOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ExportDataSource"))
    val EXPORTDESTINATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ExportDestination"))
    val EXPORTSOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ExportSourceType"))
    val FAILUREINFO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("FailureInfo"))
    val JOBID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("JobId"))
    val JOBSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("JobStatus"))
    val STATISTICS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Statistics"))
    // The object descriptor registers all nine fields so that findNextFieldIndex can match
    // incoming JSON names to their descriptor indexes.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COMPLETEDTIMESTAMP_DESCRIPTOR)
        field(CREATEDTIMESTAMP_DESCRIPTOR)
        field(EXPORTDATASOURCE_DESCRIPTOR)
        field(EXPORTDESTINATION_DESCRIPTOR)
        field(EXPORTSOURCETYPE_DESCRIPTOR)
        field(FAILUREINFO_DESCRIPTOR)
        field(JOBID_DESCRIPTOR)
        field(JOBSTATUS_DESCRIPTOR)
        field(STATISTICS_DESCRIPTOR)
    }

    // Parsing loops until findNextFieldIndex returns null at the end of the object; fields may
    // appear in any order, and names not in the descriptor are skipped.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Timestamps are read as strings and passed to Instant.fromEpochSeconds, so a
                // value such as "1700000000" is taken as seconds since the epoch; the created
                // timestamp below is handled the same way.
                COMPLETEDTIMESTAMP_DESCRIPTOR.index -> builder.completedTimestamp = Instant.fromEpochSeconds(deserializeString())
                CREATEDTIMESTAMP_DESCRIPTOR.index -> builder.createdTimestamp = Instant.fromEpochSeconds(deserializeString())
                // Nested structures go to shape-specific helpers that are given this same
                // deserializer and read from its current position.
                EXPORTDATASOURCE_DESCRIPTOR.index -> builder.exportDataSource = deserializeExportDataSourceDocument(deserializer)
                EXPORTDESTINATION_DESCRIPTOR.index -> builder.exportDestination = deserializeExportDestinationDocument(deserializer)
                // Enum fields arrive as strings and are mapped with fromValue; JobStatus below is
                // converted the same way.
                EXPORTSOURCETYPE_DESCRIPTOR.index -> builder.exportSourceType = ExportSourceType.fromValue(deserializeString())
                FAILUREINFO_DESCRIPTOR.index -> builder.failureInfo = deserializeFailureInfoDocument(deserializer)
                JOBID_DESCRIPTOR.index -> builder.jobId = deserializeString()
                JOBSTATUS_DESCRIPTOR.index -> builder.jobStatus = JobStatus.fromValue(deserializeString())
                STATISTICS_DESCRIPTOR.index -> builder.statistics = deserializeExportStatisticsDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
