/*
 * Holds the id of an import job after creation; invoke fills the Builder, and build copies the id
 * into a read-only property.
 */
package aws.sdk.kotlin.services.sesv2.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateImportJobResponse private constructor(builder: Builder) {
    public val jobId: String? = builder.jobId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): CreateImportJobResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateImportJobResponse(")
        append("jobId=$jobId")
        append(")")
    }

    override fun hashCode(): Int {
        // The hash equals the id's own hash, or 0 for a null id.
        var result = jobId?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateImportJobResponse

        // Two responses are equal when their ids match, with two nulls counting as a match.
        if (jobId != other.jobId) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var jobId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreateImportJobResponse = CreateImportJobResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
