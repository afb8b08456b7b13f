/*
 * Immutable view of a verification email template: sender address, subject, content, name, two
 * redirection URL strings and tags, all optional. Construction runs through the companion builder
 * block. Every one of the seven fields feeds equals, hashCode and toString in declaration order.
 */
package aws.sdk.kotlin.services.sesv2.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetCustomVerificationEmailTemplateResponse private constructor(builder: Builder) {
    public val failureRedirectionUrl: String? = builder.failureRedirectionUrl
    public val fromEmailAddress: String? = builder.fromEmailAddress
    public val successRedirectionUrl: String? = builder.successRedirectionUrl
    /**
     * A null list and an empty list are different values: equals treats them as unequal, and
     * hashCode gives 0 versus the empty list's hash of 1.
     */
    public val tags: List<Tag>? = builder.tags
    /**
     * Kept as the raw string received; no escaping or length check happens here.
     */
    public val templateContent: String? = builder.templateContent
    public val templateName: String? = builder.templateName
    public val templateSubject: String? = builder.templateSubject

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): GetCustomVerificationEmailTemplateResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetCustomVerificationEmailTemplateResponse(")
        append("failureRedirectionUrl=$failureRedirectionUrl,")
        append("fromEmailAddress=$fromEmailAddress,")
        append("successRedirectionUrl=$successRedirectionUrl,")
        append("tags=$tags,")
        // The full template content is written into toString, so the output can be as long as the
        // content itself.
        append("templateContent=$templateContent,")
        append("templateName=$templateName,")
        append("templateSubject=$templateSubject")
        append(")")
    }

    override fun hashCode(): Int {
        // With only templateName set to a string of hash h, the fold holds h after templateName's
        // step, and the final templateSubject step yields 31*h.
        var result = failureRedirectionUrl?.hashCode() ?: 0
        result = 31 * result + (fromEmailAddress?.hashCode() ?: 0)
        result = 31 * result + (successRedirectionUrl?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (templateContent?.hashCode() ?: 0)
        result = 31 * result + (templateName?.hashCode() ?: 0)
        result = 31 * result + (templateSubject?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An exact class match is required before the cast, so the cast below cannot throw.
        if (other == null || this::class != other::class) return false

        other as GetCustomVerificationEmailTemplateResponse

        if (failureRedirectionUrl != other.failureRedirectionUrl) return false
        if (fromEmailAddress != other.fromEmailAddress) return false
        if (successRedirectionUrl != other.successRedirectionUrl) return false
        if (tags != other.tags) return false
        if (templateContent != other.templateContent) return false
        if (templateName != other.templateName) return false
        if (templateSubject != other.templateSubject) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var failureRedirectionUrl: String? = null
        public var fromEmailAddress: String? = null
        public var successRedirectionUrl: String? = null
        public var tags: List<Tag>? = null
        public var templateContent: String? = null
        public var templateName: String? = null
        public var templateSubject: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetCustomVerificationEmailTemplateResponse = GetCustomVerificationEmailTemplateResponse(this)

        /**
         * Returns the builder untouched.
         */
        internal fun correctErrors(): Builder = this
    }
}
