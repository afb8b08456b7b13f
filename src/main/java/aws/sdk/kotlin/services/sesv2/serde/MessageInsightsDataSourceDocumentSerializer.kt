/*
 * Writes the filter and range settings of a message insights data source as one JSON object. It
 * holds two timestamps, an include filter object, an exclude filter object and an optional result
 * cap. Every property is optional and is omitted when null.
 */
package aws.sdk.kotlin.services.sesv2.serde

import aws.sdk.kotlin.services.sesv2.model.MessageInsightsDataSource
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun serializeMessageInsightsDataSourceDocument(serializer: Serializer, input: MessageInsightsDataSource) {
    val ENDDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("EndDate"))
    val EXCLUDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Exclude"))
    val INCLUDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Include"))
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxResults"))
    val STARTDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("StartDate"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENDDATE_DESCRIPTOR)
        field(EXCLUDE_DESCRIPTOR)
        field(INCLUDE_DESCRIPTOR)
        field(MAXRESULTS_DESCRIPTOR)
        field(STARTDATE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Both dates go out as numeric epoch seconds, so an instant 90 seconds after the epoch is
        // written as 90 rather than as a date string.
        input.startDate?.let { field(STARTDATE_DESCRIPTOR, it, TimestampFormat.EPOCH_SECONDS) }
        input.endDate?.let { field(ENDDATE_DESCRIPTOR, it, TimestampFormat.EPOCH_SECONDS) }
        // Include and exclude share one filter serializer, so a change to the filter shape affects
        // both keys.
        input.include?.let { field(INCLUDE_DESCRIPTOR, it, ::serializeMessageInsightsFiltersDocument) }
        input.exclude?.let { field(EXCLUDE_DESCRIPTOR, it, ::serializeMessageInsightsFiltersDocument) }
        // MaxResults is written as a JSON integer only when set, and no range check happens here.
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
    }
}
