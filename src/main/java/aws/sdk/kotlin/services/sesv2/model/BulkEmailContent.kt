/*
 * Wraps a single optional Template, built through the companion invoke from a Builder; toString,
 * equality and hashing all reduce to the template's own.
 */
package aws.sdk.kotlin.services.sesv2.model

import aws.smithy.kotlin.runtime.SdkDsl

public class BulkEmailContent private constructor(builder: Builder) {
    public val template: Template? = builder.template

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): BulkEmailContent = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("BulkEmailContent(")
        append("template=$template")
        append(")")
    }

    override fun hashCode(): Int {
        // Equals the template's hash, or 0 when no template is set.
        var result = template?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as BulkEmailContent

        // Two instances without a template compare equal.
        if (template != other.template) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var template: Template? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): BulkEmailContent = BulkEmailContent(this)

        /**
         * The template is optional, so nothing is filled in.
         */
        internal fun correctErrors(): Builder = this
    }
}
