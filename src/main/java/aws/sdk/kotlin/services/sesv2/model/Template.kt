/*
 * Immutable bundle of six optional fields (two lists, an EmailTemplateContent and three strings),
 * set through the DSL block passed to the companion invoke. build() hands the Builder to the
 * private constructor, which takes each field without validation, so any field may be null.
 * equals, hashCode and toString walk the fields in the same declaration order.
 */
package aws.sdk.kotlin.services.sesv2.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Template private constructor(builder: Builder) {
    public val attachments: List<Attachment>? = builder.attachments
    public val headers: List<MessageHeader>? = builder.headers
    public val templateArn: String? = builder.templateArn
    public val templateContent: EmailTemplateContent? = builder.templateContent
    public val templateData: String? = builder.templateData
    public val templateName: String? = builder.templateName

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): Template = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Template(")
        append("attachments=$attachments,")
        append("headers=$headers,")
        append("templateArn=$templateArn,")
        append("templateContent=$templateContent,")
        append("templateData=$templateData,")
        append("templateName=$templateName")
        append(")")
    }

    override fun hashCode(): Int {
        // Multiply-by-31 fold starting from attachments, where each null field adds 0; with only
        // templateName set the hash is just templateName's hash, because every earlier term stays
        // 0.
        var result = attachments?.hashCode() ?: 0
        result = 31 * result + (headers?.hashCode() ?: 0)
        result = 31 * result + (templateArn?.hashCode() ?: 0)
        result = 31 * result + (templateContent?.hashCode() ?: 0)
        result = 31 * result + (templateData?.hashCode() ?: 0)
        result = 31 * result + (templateName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Template

        // List fields compare element by element in order, so the same attachments listed in
        // another order make the templates unequal.
        if (attachments != other.attachments) return false
        if (headers != other.headers) return false
        if (templateArn != other.templateArn) return false
        if (templateContent != other.templateContent) return false
        if (templateData != other.templateData) return false
        if (templateName != other.templateName) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var attachments: List<Attachment>? = null
        public var headers: List<MessageHeader>? = null
        public var templateArn: String? = null
        public var templateContent: EmailTemplateContent? = null
        public var templateData: String? = null
        public var templateName: String? = null

        /**
         * Internal but published, so the inline invoke can call it from other modules while
         * callers cannot create a Builder directly.
         */
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): Template = Template(this)

        internal fun correctErrors(): Builder = this
    }
}
