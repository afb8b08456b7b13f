package aws.sdk.kotlin.services.sesv2.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * An object that contains details about an export job.
 */
public class ExportJobSummary private constructor(builder: Builder) {
    /**
     * The time when the export job completed. This timestamp can be in UTC or local time, depending on the
     * local: value that you specify in the request.
     */
    public val completedTimestamp: Instant? = builder.completedTimestamp

    /**
     * The time when the export job was created. This timestamp can be in UTC or local time, depending on
     * the local: value that you specify in the request.
     */
    public val createdTimestamp: Instant? = builder.createdTimestamp

    /**
     * The type of data that the export job contains.
     */
    public val exportSourceType: ExportSourceType? = builder.exportSourceType

    /**
     * The unique identifier for the export job.
     */
    public val jobId: String? = builder.jobId

    /**
     * The status of the export job. The status can be one of the following values: PROCESSING - The export
     * job is processing the query that you specified. COMPLETED - The export job has finished running the
     * query and the creation of the data file, and, if you chose to export the data, the complete file is
     * available at the Amazon S3 location you specified when you created the export job. FAILED - The export
     * job encountered an error and was unable to finish processing.
     */
    public val jobStatus: JobStatus? = builder.jobStatus

    /**
     * Lists all five fields in declaration order; a null field prints as "null".
     */
    override fun toString(): String = buildString {
        append("ExportJobSummary(")
        append("completedTimestamp=$completedTimestamp,")
        append("createdTimestamp=$createdTimestamp,")
        append("exportSourceType=$exportSourceType,")
        append("jobId=$jobId,")
        append("jobStatus=$jobStatus")
        append(")")
    }

    /**
     * Combines fields with multiplier 31, reading them in the same order equals compares them. A
     * null field contributes 0, so an instance with every field null hashes to 0. Equal instances
     * therefore always hash alike.
     */
    override fun hashCode(): Int {
        var result = completedTimestamp?.hashCode() ?: 0
        result = 31 * result + (createdTimestamp?.hashCode() ?: 0)
        result = 31 * result + (exportSourceType?.hashCode() ?: 0)
        result = 31 * result + (jobId?.hashCode() ?: 0)
        result = 31 * result + (jobStatus?.hashCode() ?: 0)
        return result
    }

    /**
     * Requires the exact same runtime class, not just a compatible type. Then every field must
     * match under ==, with two nulls counting as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ExportJobSummary

        if (completedTimestamp != other.completedTimestamp) return false
        if (createdTimestamp != other.createdTimestamp) return false
        if (exportSourceType != other.exportSourceType) return false
        if (jobId != other.jobId) return false
        if (jobStatus != other.jobStatus) return false

        return true
    }

    /**
     * Seeds a builder from this instance, applies the block, then builds a new object. The
     * original stays unchanged because its fields are read-only.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): ExportJobSummary {
        val builder = Builder(this)
        builder.block()
        return builder.build()
    }

    public companion object {
        /**
         * Any field the block does not set stays null in the built object.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): ExportJobSummary = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The time when the export job completed. This timestamp can be in UTC or local time, depending on the
         * local: value that you specify in the request.
         */
        public var completedTimestamp: Instant? = null

        /**
         * The time when the export job was created. This timestamp can be in UTC or local time, depending on
         * the local: value that you specify in the request.
         */
        public var createdTimestamp: Instant? = null

        /**
         * The type of data that the export job contains.
         */
        public var exportSourceType: ExportSourceType? = null

        /**
         * The unique identifier for the export job.
         */
        public var jobId: String? = null

        /**
         * The status of the export job. The status can be one of the following values: PROCESSING - The export
         * job is processing the query that you specified. COMPLETED - The export job has finished running the
         * query and the creation of the data file, and, if you chose to export the data, the complete file is
         * available at the Amazon S3 location you specified when you created the export job. FAILED - The export
         * job encountered an error and was unable to finish processing.
         */
        public var jobStatus: JobStatus? = null

        @PublishedApi
        internal constructor()

        /**
         * Must copy every field. A field left out here would silently reset to null on copy().
         */
        @PublishedApi
        internal constructor(x: ExportJobSummary) : this() {
            this.completedTimestamp = x.completedTimestamp
            this.createdTimestamp = x.createdTimestamp
            this.exportSourceType = x.exportSourceType
            this.jobId = x.jobId
            this.jobStatus = x.jobStatus
        }

        /**
         * The only route to the private constructor.
         */
        @PublishedApi
        internal fun build(): ExportJobSummary = ExportJobSummary(this)

		/**
		 * Returns the same builder with every field as set, nulls included.
		 */
		internal fun correctErrors(): Builder {
			return this
        }
    }
}
