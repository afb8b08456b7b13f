package aws.sdk.kotlin.services.sesv2.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Instances come only from Builder.build(). Construction throws IllegalArgumentException when
 * templateName is null, and tags and templateContent may stay null.
 */
public class GetEmailTemplateResponse private constructor(builder: Builder) {
    /**
     * An array of objects that define the tags (keys and values) that are associated with the email template.
     */
    public val tags: List<Tag>? = builder.tags
    /**
     * Information about the email template.
     */
    public val templateContent: EmailTemplateContent? = builder.templateContent
    /**
     * The name of the template.
     */
    public val templateName: String = requireNotNull(builder.templateName) { "A non-null value must be provided for templateName" }

    public companion object {
        /**
         * The block runs before build(), so a block that never sets templateName makes this call
         * throw.
         */
        public operator fun invoke(block: Builder.() -> Unit): GetEmailTemplateResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetEmailTemplateResponse(")
        append("tags=$tags,")
        append("templateContent=$templateContent,")
        append("templateName=$templateName")
        append(")")
    }

    /**
     * Null members count as 0, and each step multiplies by 31 with silent Int wrap-around. The
     * members follow the same order as in equals, so equal objects give equal hashes.
     */
    override fun hashCode(): Int {
        var result = tags?.hashCode() ?: 0
        result = 31 * result + (templateContent?.hashCode() ?: 0)
        result = 31 * result + (templateName.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // This compares exact runtime classes, so an object of any other type is never equal, even
        // with matching values.
        if (other == null || this::class != other::class) return false

        other as GetEmailTemplateResponse

        if (tags != other.tags) return false
        if (templateContent != other.templateContent) return false
        if (templateName != other.templateName) return false

        return true
    }

    /**
    * To create a builder with default values, use `invoke()` operator.
    */
    public inline fun copy(block: GetEmailTemplateResponse.Builder.() -> Unit = {}): GetEmailTemplateResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * An array of objects that define the tags (keys and values) that are associated with the email template.
         */
        public var tags: List<Tag>? = null
        /**
         * Information about the email template.
         */
        public var templateContent: EmailTemplateContent? = null
        /**
         * The name of the template.
         */
        public var templateName: String? = null

        /**
        * Construct a builder with default initialized values.
        */
        @PublishedApi
        internal constructor()

        // The references are assigned directly, so the tags list and templateContent are shared
        // with x until the copy block replaces them.
        @PublishedApi
        internal constructor(x: GetEmailTemplateResponse) : this() {
            this.tags = x.tags
            this.templateContent = x.templateContent
            this.templateName = x.templateName
        }

        @PublishedApi
        internal fun build(): GetEmailTemplateResponse = GetEmailTemplateResponse(this)

        /**
         * Information about the email template.
         */
        public fun templateContent(block: EmailTemplateContent.Builder.() -> Unit) {
            // Each call builds a fresh EmailTemplateContent from the block and replaces any
            // earlier value.
            this.templateContent = awsSdkKotlinServicesSesv2ModelEmailTemplateContentDslBuilderRef.invoke(block)
        }

        internal fun correctErrors(): Builder {
            // This fills a missing templateName so that build() no longer fails on requireNotNull.
            // A name that was already set is left as it is.
            if (templateName == null) templateName = ""
            return this
        }
    }
}
