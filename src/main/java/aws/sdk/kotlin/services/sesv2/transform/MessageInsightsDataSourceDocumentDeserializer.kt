/*
 * Reads a JSON object into MessageInsightsDataSource, which holds two timestamps, an integer limit
 * and two nested filter objects. StartDate and EndDate are read as text and converted by
 * Instant.fromEpochSeconds. Include and Exclude are both read by
 * deserializeMessageInsightsFiltersDocument from the same stream, and unknown keys are skipped.
 */
package aws.sdk.kotlin.services.sesv2.transform

import aws.sdk.kotlin.services.sesv2.model.MessageInsightsDataSource
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

internal fun deserializeMessageInsightsDataSourceDocument(deserializer: Deserializer): MessageInsightsDataSource {
    val builder = MessageInsightsDataSource.Builder()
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

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The timestamp arrives as a string and is parsed by Instant.fromEpochSeconds as
                // seconds since the epoch.
                ENDDATE_DESCRIPTOR.index -> builder.endDate = deserializeString().let { Instant.fromEpochSeconds(it) }
                // Include and Exclude share one reader and differ only in which builder property
                // receives the result. The nested call consumes the whole inner object before this
                // loop continues.
                EXCLUDE_DESCRIPTOR.index -> builder.exclude = deserializeMessageInsightsFiltersDocument(deserializer)
                INCLUDE_DESCRIPTOR.index -> builder.include = deserializeMessageInsightsFiltersDocument(deserializer)
                // MaxResults is read as an Int, with no range check in this function.
                MAXRESULTS_DESCRIPTOR.index -> builder.maxResults = deserializeInt()
                STARTDATE_DESCRIPTOR.index -> builder.startDate = deserializeString().let { Instant.fromEpochSeconds(it) }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
