package aws.sdk.kotlin.services.sesv2.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A request to obtain information about an export job.
 */
public class GetExportJobRequest private constructor(builder: Builder) {
    /**
     * The ID of the export job.
     */
    public val jobId: String? = builder.jobId

    /**
     * jobId is optional, so build() here never throws, even for an empty block.
     */
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetExportJobRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetExportJobRequest(")
        append("jobId=$jobId")
        append(")")
    }

    override fun hashCode(): Int {
        // A null jobId hashes to 0, which matches equals treating two null jobIds as equal.
        var result = jobId?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetExportJobRequest

        if (jobId != other.jobId) return false

        return true
    }

    /**
    * To create a builder with default values, use `invoke()` operator.
    */
    public inline fun copy(block: GetExportJobRequest.Builder.() -> Unit = {}): GetExportJobRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The ID of the export job.
         */
        public var jobId: String? = null

        /**
        * Construct a builder with default initialized values.
        */
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetExportJobRequest) : this() {
            this.jobId = x.jobId
        }

        @PublishedApi
        internal fun build(): GetExportJobRequest = GetExportJobRequest(this)

        // There are no required members to default, so this returns the builder unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
