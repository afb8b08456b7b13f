/*
 * Reads a JSON object into a DeliverabilityTestReport. It walks the object's members one at a time
 * and copies each recognised value into a builder, matching members by their JSON names. Unknown
 * members are skipped, so extra keys in the payload do not stop parsing. The report is built only
 * after the whole object has been consumed.
 */
package aws.sdk.kotlin.services.sesv2.transform

import aws.sdk.kotlin.services.sesv2.model.DeliverabilityTestReport
import aws.sdk.kotlin.services.sesv2.model.DeliverabilityTestStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

/**
 * The descriptors are created on every call. Each one's index comes from the order it is
 * registered in OBJ_DESCRIPTOR, and the when branches below match on those indexes.
 */
internal fun deserializeDeliverabilityTestReportDocument(deserializer: Deserializer): DeliverabilityTestReport {
    val builder = DeliverabilityTestReport.Builder()
    val CREATEDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreateDate"))
    val DELIVERABILITYTESTSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("DeliverabilityTestStatus"))
    val FROMEMAILADDRESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FromEmailAddress"))
    val REPORTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ReportId"))
    val REPORTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ReportName"))
    val SUBJECT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Subject"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATEDATE_DESCRIPTOR)
        field(DELIVERABILITYTESTSTATUS_DESCRIPTOR)
        field(FROMEMAILADDRESS_DESCRIPTOR)
        field(REPORTID_DESCRIPTOR)
        field(REPORTNAME_DESCRIPTOR)
        field(SUBJECT_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns null once the object has no more members, and that is the
        // only way out of this loop.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // CreateDate is read as a string and passed to Instant.fromEpochSeconds, so its
                // value is taken as seconds since the epoch.
                CREATEDATE_DESCRIPTOR.index -> builder.createDate = deserializeString().let { Instant.fromEpochSeconds(it) }
                DELIVERABILITYTESTSTATUS_DESCRIPTOR.index -> builder.deliverabilityTestStatus = deserializeString().let { DeliverabilityTestStatus.fromValue(it) }
                FROMEMAILADDRESS_DESCRIPTOR.index -> builder.fromEmailAddress = deserializeString()
                REPORTID_DESCRIPTOR.index -> builder.reportId = deserializeString()
                REPORTNAME_DESCRIPTOR.index -> builder.reportName = deserializeString()
                SUBJECT_DESCRIPTOR.index -> builder.subject = deserializeString()
                // Any index not listed here has its value skipped, which leaves the reader
                // positioned at the next key.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
