/*
 * Keeps a template's subject, HTML body and text body as three optional strings in an immutable
 * value made through the Builder DSL.
 */
package aws.sdk.kotlin.services.sesv2.model

import aws.smithy.kotlin.runtime.SdkDsl

public class EmailTemplateContent private constructor(builder: Builder) {
    public val html: String? = builder.html
    public val subject: String? = builder.subject
    public val text: String? = builder.text

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): EmailTemplateContent = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("EmailTemplateContent(")
        // Strings print in full and unquoted, so a long html body makes the toString output just
        // as long, and a null field shows as null.
        append("html=$html,")
        append("subject=$subject,")
        append("text=$text")
        append(")")
    }

    override fun hashCode(): Int {
        var result = html?.hashCode() ?: 0
        result = 31 * result + (subject?.hashCode() ?: 0)
        result = 31 * result + (text?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as EmailTemplateContent

        // Strings compare by content and are case-sensitive; an empty string and null count as
        // different values.
        if (html != other.html) return false
        if (subject != other.subject) return false
        if (text != other.text) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var html: String? = null
        public var subject: String? = null
        public var text: String? = null

        @PublishedApi
        internal constructor()

        /**
         * Called from the companion invoke after the block has run, so the new object sees the
         * builder's final field values.
         */
        @PublishedApi
        internal fun build(): EmailTemplateContent = EmailTemplateContent(this)

        internal fun correctErrors(): Builder = this
    }
}
