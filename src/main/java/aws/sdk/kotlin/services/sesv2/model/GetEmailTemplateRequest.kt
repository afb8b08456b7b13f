/*
 * Holds one optional template name as an immutable value built through a DSL. The companion invoke
 * creates a Builder, runs the caller's block on it, and build hands the builder to the private
 * constructor, which reads templateName once. Equality, hashing and toString all depend on that
 * single field.
 */
package aws.sdk.kotlin.services.sesv2.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetEmailTemplateRequest private constructor(builder: Builder) {
    public val templateName: String? = builder.templateName

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): GetEmailTemplateRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetEmailTemplateRequest(")
        append("templateName=$templateName")
        append(")")
    }

    override fun hashCode(): Int {
        // A null name hashes to 0, so every request built without a name has hash 0.
        var result = templateName?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetEmailTemplateRequest

        if (templateName != other.templateName) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var templateName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetEmailTemplateRequest = GetEmailTemplateRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
