package aws.sdk.kotlin.services.sesv2.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Information about an export job.
 */
public class GetExportJobResponse private constructor(builder: Builder) {
    /**
     * The date and time when the export job was completed.
     */
    public val completedTimestamp: Instant? = builder.completedTimestamp
    /**
     * The date and time when the export job was created.
     */
    public val createdTimestamp: Instant? = builder.createdTimestamp
    /**
     * The data source specific to the export job.
     */
    public val exportDataSource: ExportDataSource? = builder.exportDataSource
    /**
     * The destination for the export job.
     */
    public val exportDestination: ExportDestination? = builder.exportDestination
    /**
     *  This is how the type of data being exported is defined.
     */
    public val exportSourceType: ExportSourceType? = builder.exportSourceType
    /**
     * A list of the reasons the job failed. This only appears if the job fails.
     */
    public val failureInfo: FailureInfo? = builder.failureInfo
    /**
     * The requested job's ID.
     */
    public val jobId: String? = builder.jobId
    /**
     * The state of the job specified in the request.
     */
    public val jobStatus: JobStatus? = builder.jobStatus
    /**
     * Statistics about the export job.
     */
    public val statistics: ExportStatistics? = builder.statistics

    /**
     * Every member is nullable and unchecked, so build() never throws and an empty block yields an
     * all-null response.
     */
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetExportJobResponse = Builder().apply(block).build()
    }

    /**
     * Every member is printed, including nested values, in the order they are declared.
     */
    override fun toString(): String = buildString {
        append("GetExportJobResponse(")
        append("completedTimestamp=$completedTimestamp,")
        append("createdTimestamp=$createdTimestamp,")
        append("exportDataSource=$exportDataSource,")
        append("exportDestination=$exportDestination,")
        append("exportSourceType=$exportSourceType,")
        append("failureInfo=$failureInfo,")
        append("jobId=$jobId,")
        append("jobStatus=$jobStatus,")
        append("statistics=$statistics")
        append(")")
    }

    /**
     * Each null member adds 0 before the next multiply by 31. If only jobStatus hashes to h, the
     * result is 31 * h, because statistics is last and adds 0. With every member null, the result
     * is 0. Int overflow wraps silently.
     */
    override fun hashCode(): Int {
        var result = completedTimestamp?.hashCode() ?: 0
        result = 31 * result + (createdTimestamp?.hashCode() ?: 0)
        result = 31 * result + (exportDataSource?.hashCode() ?: 0)
        result = 31 * result + (exportDestination?.hashCode() ?: 0)
        result = 31 * result + (exportSourceType?.hashCode() ?: 0)
        result = 31 * result + (failureInfo?.hashCode() ?: 0)
        result = 31 * result + (jobId?.hashCode() ?: 0)
        result = 31 * result + (jobStatus?.hashCode() ?: 0)
        result = 31 * result + (statistics?.hashCode() ?: 0)
        return result
    }

    /**
     * The members are compared in the same order they are hashed. A difference in any one of them,
     * including a null on just one side, makes the two objects unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetExportJobResponse

        if (completedTimestamp != other.completedTimestamp) return false
        if (createdTimestamp != other.createdTimestamp) return false
        if (exportDataSource != other.exportDataSource) return false
        if (exportDestination != other.exportDestination) return false
        if (exportSourceType != other.exportSourceType) return false
        if (failureInfo != other.failureInfo) return false
        if (jobId != other.jobId) return false
        if (jobStatus != other.jobStatus) return false
        if (statistics != other.statistics) return false

        return true
    }

    /**
    * To create a builder with default values, use `invoke()` operator.
    */
    public inline fun copy(block: GetExportJobResponse.Builder.() -> Unit = {}): GetExportJobResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The date and time when the export job was completed.
         */
        public var completedTimestamp: Instant? = null
        /**
         * The date and time when the export job was created.
         */
        public var createdTimestamp: Instant? = null
        /**
         * The data source specific to the export job.
         */
        public var exportDataSource: ExportDataSource? = null
        /**
         * The destination for the export job.
         */
        public var exportDestination: ExportDestination? = null
        /**
         *  This is how the type of data being exported is defined.
         */
        public var exportSourceType: ExportSourceType? = null
        /**
         * A list of the reasons the job failed. This only appears if the job fails.
         */
        public var failureInfo: FailureInfo? = null
        /**
         * The requested job's ID.
         */
        public var jobId: String? = null
        /**
         * The state of the job specified in the request.
         */
        public var jobStatus: JobStatus? = null
        /**
         * Statistics about the export job.
         */
        public var statistics: ExportStatistics? = null

        /**
        * Construct a builder with default initialized values.
        */
        @PublishedApi
        internal constructor()

        // The member references are assigned unchanged. The nested values are shared with x until
        // the copy block replaces them.
        @PublishedApi
        internal constructor(x: GetExportJobResponse) : this() {
            this.completedTimestamp = x.completedTimestamp
            this.createdTimestamp = x.createdTimestamp
            this.exportDataSource = x.exportDataSource
            this.exportDestination = x.exportDestination
            this.exportSourceType = x.exportSourceType
            this.failureInfo = x.failureInfo
            this.jobId = x.jobId
            this.jobStatus = x.jobStatus
            this.statistics = x.statistics
        }

        @PublishedApi
        internal fun build(): GetExportJobResponse = GetExportJobResponse(this)

        /**
         * The data source specific to the export job.
         */
        public fun exportDataSource(block: ExportDataSource.Builder.() -> Unit) {
            // A new ExportDataSource is built from the block. It replaces the whole earlier value
            // instead of merging into it.
            this.exportDataSource = awsSdkKotlinServicesSesv2ModelExportDataSourceDslBuilderRef.invoke(block)
        }

        /**
         * The destination for the export job.
         */
        public fun exportDestination(block: ExportDestination.Builder.() -> Unit) {
            // A new ExportDestination replaces any earlier value. Members of the earlier value
            // that the block does not set are not carried over.
            this.exportDestination = awsSdkKotlinServicesSesv2ModelExportDestinationDslBuilderRef.invoke(block)
        }

        /**
         * A list of the reasons the job failed. This only appears if the job fails.
         */
        public fun failureInfo(block: FailureInfo.Builder.() -> Unit) {
            // A fresh FailureInfo is built each call. A later call discards the earlier one.
            this.failureInfo = awsSdkKotlinServicesSesv2ModelFailureInfoDslBuilderRef.invoke(block)
        }

        /**
         * Statistics about the export job.
         */
        public fun statistics(block: ExportStatistics.Builder.() -> Unit) {
            // A fresh ExportStatistics is built from the block and replaces the earlier value.
            this.statistics = awsSdkKotlinServicesSesv2ModelExportStatisticsDslBuilderRef.invoke(block)
        }

        // With no required members, there is nothing to default, so the builder is returned
        // unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
