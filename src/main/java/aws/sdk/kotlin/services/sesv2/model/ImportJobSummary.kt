/*
 * Summarizes one import job: when it was created, its destination, id, status, and counts of
 * processed and failed records. Every field is optional, so a summary can be built from any subset
 * of data. The builder is configured inside the companion invoke and read once by the private
 * constructor. equals compares all six fields and hashCode folds them in declaration order.
 */
package aws.sdk.kotlin.services.sesv2.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class ImportJobSummary private constructor(builder: Builder) {
    /**
     * Instant comes from the smithy runtime library; createdTimestamp is only stored, printed and
     * compared here.
     */
    public val createdTimestamp: Instant? = builder.createdTimestamp
    public val failedRecordsCount: Int? = builder.failedRecordsCount
    public val importDestination: ImportDestination? = builder.importDestination
    public val jobId: String? = builder.jobId
    public val jobStatus: JobStatus? = builder.jobStatus
    public val processedRecordsCount: Int? = builder.processedRecordsCount

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ImportJobSummary = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ImportJobSummary(")
        append("createdTimestamp=$createdTimestamp,")
        append("failedRecordsCount=$failedRecordsCount,")
        append("importDestination=$importDestination,")
        append("jobId=$jobId,")
        append("jobStatus=$jobStatus,")
        append("processedRecordsCount=$processedRecordsCount")
        append(")")
    }

    /**
     * The fold runs over six fields, so an early field's hash is multiplied by 31 up to five times
     * and overflow wraps silently. Example: only failedRecordsCount = 2 gives 2 * 31^4 = 1847042.
     */
    override fun hashCode(): Int {
        var result = createdTimestamp?.hashCode() ?: 0
        result = 31 * result + (failedRecordsCount?.hashCode() ?: 0)
        result = 31 * result + (importDestination?.hashCode() ?: 0)
        result = 31 * result + (jobId?.hashCode() ?: 0)
        result = 31 * result + (jobStatus?.hashCode() ?: 0)
        result = 31 * result + (processedRecordsCount?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ImportJobSummary

        if (createdTimestamp != other.createdTimestamp) return false
        if (failedRecordsCount != other.failedRecordsCount) return false
        // importDestination is compared through ImportDestination.equals, so two summaries with
        // separately built but equal destinations are equal.
        if (importDestination != other.importDestination) return false
        if (jobId != other.jobId) return false
        if (jobStatus != other.jobStatus) return false
        if (processedRecordsCount != other.processedRecordsCount) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var createdTimestamp: Instant? = null
        public var failedRecordsCount: Int? = null
        public var importDestination: ImportDestination? = null
        public var jobId: String? = null
        public var jobStatus: JobStatus? = null
        public var processedRecordsCount: Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ImportJobSummary = ImportJobSummary(this)

        internal fun correctErrors(): Builder = this
    }
}
