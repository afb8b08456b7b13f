/*
 * Holds the optional html and text parts of a message body, each a Content, filled once from a
 * Builder through the companion invoke; equality and hashing defer to Content's own equals and
 * hashCode.
 */
package aws.sdk.kotlin.services.sesv2.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Body private constructor(builder: Builder) {
    public val html: Content? = builder.html
    public val text: Content? = builder.text

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): Body = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Body(")
        append("html=$html,")
        append("text=$text")
        append(")")
    }

    override fun hashCode(): Int {
        var result = html?.hashCode() ?: 0
        // With only text set, the result is 31 * 0 + text.hashCode(), so it equals text's own
        // hash.
        result = 31 * result + (text?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Body

        if (html != other.html) return false
        if (text != other.text) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var html: Content? = null
        public var text: Content? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): Body = Body(this)

        /**
         * Neither part is required, so there is nothing to default.
         */
        internal fun correctErrors(): Builder = this
    }
}
