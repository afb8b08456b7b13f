/*
 * Bundles a template name, its content and tags for a template creation request, built through the
 * invoke DSL block; build copies each Builder value into a read-only property.
 */
package aws.sdk.kotlin.services.sesv2.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateEmailTemplateRequest private constructor(builder: Builder) {
    public val tags: List<Tag>? = builder.tags
    /**
     * Equality and hashing of the request defer to this content object's own equals and hashCode.
     */
    public val templateContent: EmailTemplateContent? = builder.templateContent
    public val templateName: String? = builder.templateName

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): CreateEmailTemplateRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateEmailTemplateRequest(")
        append("tags=$tags,")
        append("templateContent=$templateContent,")
        append("templateName=$templateName")
        append(")")
    }

    override fun hashCode(): Int {
        // Tags come first in the fold, so with only tags set to hash t, the result is 31 * 31 * t.
        var result = tags?.hashCode() ?: 0
        result = 31 * result + (templateContent?.hashCode() ?: 0)
        result = 31 * result + (templateName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Null and instances of any other class are unequal.
        if (other == null || this::class != other::class) return false

        other as CreateEmailTemplateRequest

        if (tags != other.tags) return false
        if (templateContent != other.templateContent) return false
        if (templateName != other.templateName) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var tags: List<Tag>? = null
        public var templateContent: EmailTemplateContent? = null
        public var templateName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreateEmailTemplateRequest = CreateEmailTemplateRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
