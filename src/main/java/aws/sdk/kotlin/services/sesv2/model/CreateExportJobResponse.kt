/*
 * Carries the job id returned when an export job is created; the id is set through the Builder and
 * copied into a read-only property at build time.
 */
package aws.sdk.kotlin.services.sesv2.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateExportJobResponse private constructor(builder: Builder) {
    public val jobId: String? = builder.jobId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): CreateExportJobResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateExportJobResponse(")
        append("jobId=$jobId")
        append(")")
    }

    override fun hashCode(): Int {
        // With a single field, the hash is just the id's hash, or 0 when the id is null.
        var result = jobId?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateExportJobResponse

        if (jobId != other.jobId) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var jobId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreateExportJobResponse = CreateExportJobResponse(this)

        /**
         * No field is required, so a response built after this call may still have a null jobId.
         */
        internal fun correctErrors(): Builder = this
    }
}
