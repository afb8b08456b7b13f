/*
 * Immutable value holding two optional nested records. It is built only through the companion
 * invoke, which creates a Builder, runs the caller's block on it and copies the builder's
 * properties into read-only fields. Equality, hashing and text form all cover both fields.
 */
package aws.sdk.kotlin.services.sesv2.model

import aws.smithy.kotlin.runtime.SdkDsl

public class EventDetails private constructor(builder: Builder) {
    public val bounce: Bounce? = builder.bounce
    public val complaint: Complaint? = builder.complaint

    public companion object {
        /**
         * Inline so that callers outside the module can reach the internal Builder constructor and
         * build, which is why both carry PublishedApi.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): EventDetails = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("EventDetails(")
        append("bounce=$bounce,")
        append("complaint=$complaint")
        append(")")
    }

    override fun hashCode(): Int {
        var result = bounce?.hashCode() ?: 0
        // Nulls count as 0, so with bounce null the result is just the complaint hash.
        result = 31 * result + (complaint?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as EventDetails

        if (bounce != other.bounce) return false
        if (complaint != other.complaint) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var bounce: Bounce? = null
        public var complaint: Complaint? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): EventDetails = EventDetails(this)

        internal fun correctErrors(): Builder = this
    }
}
