package aws.sdk.kotlin.services.sesv2.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An object that contains details about the resource filters that are applied to data for the export
 * job.
 */
public class ExportStatistics private constructor(builder: Builder) {
    /**
     * The number of records that the export job has already exported to the Amazon S3 bucket.
     */
    public val exportedRecordsCount: Int? = builder.exportedRecordsCount

    /**
     * The total number of records that the export job will process.
     */
    public val processedRecordsCount: Int? = builder.processedRecordsCount

    override fun toString(): String = buildString {
        append("ExportStatistics(")
        append("exportedRecordsCount=$exportedRecordsCount,")
        append("processedRecordsCount=$processedRecordsCount")
        append(")")
    }

    /**
     * The Int values are used as their own hashes. For exported 3 and processed 5, the hash is 31
     * * 3 + 5 = 98. A null hashes like 0, but equals still tells null and 0 apart.
     */
    override fun hashCode(): Int {
        var result = exportedRecordsCount ?: 0
        result = 31 * result + (processedRecordsCount ?: 0)
        return result
    }

    /**
     * Requires the exact same runtime class. Both counts must then match under ==, so a null count
     * differs from 0.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ExportStatistics

        if (exportedRecordsCount != other.exportedRecordsCount) return false
        if (processedRecordsCount != other.processedRecordsCount) return false

        return true
    }

    /**
     * Builds a new instance from this one's counts plus the block's changes, leaving this instance
     * as it was.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): ExportStatistics {
        val builder = Builder(this)
        builder.block()
        return builder.build()
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ExportStatistics = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The number of records that the export job has already exported to the Amazon S3 bucket.
         */
        public var exportedRecordsCount: Int? = null

        /**
         * The total number of records that the export job will process.
         */
        public var processedRecordsCount: Int? = null

        @PublishedApi
        internal constructor()

        /**
         * Must copy both counts, or copy() would reset the missing one to null.
         */
        @PublishedApi
        internal constructor(x: ExportStatistics) : this() {
            this.exportedRecordsCount = x.exportedRecordsCount
            this.processedRecordsCount = x.processedRecordsCount
        }

        @PublishedApi
        internal fun build(): ExportStatistics = ExportStatistics(this)

		/**
		 * Returns the same builder unchanged; a null count stays null.
		 */
		internal fun correctErrors(): Builder {
			return this
        }
    }
}
