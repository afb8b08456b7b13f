/*
 * Holds the three possible forms of message content (raw, simple and template) as one immutable
 * value built through the Builder DSL, with equality, hashing and printing over them in that
 * order.
 */
package aws.sdk.kotlin.services.sesv2.model

import aws.smithy.kotlin.runtime.SdkDsl

public class EmailContent private constructor(builder: Builder) {
    public val raw: RawMessage? = builder.raw
    public val simple: Message? = builder.simple
    public val template: Template? = builder.template

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): EmailContent = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("EmailContent(")
        append("raw=$raw,")
        append("simple=$simple,")
        append("template=$template")
        append(")")
    }

    override fun hashCode(): Int {
        var result = raw?.hashCode() ?: 0
        result = 31 * result + (simple?.hashCode() ?: 0)
        result = 31 * result + (template?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as EmailContent

        // Each part is compared with its own equals, so two contents are equal only if raw, simple
        // and template all match, nulls included.
        if (raw != other.raw) return false
        if (simple != other.simple) return false
        if (template != other.template) return false

        return true
    }

    @SdkDsl
    public class Builder {
        /**
         * The three slots are independent and nullable, and build accepts any combination of them,
         * including all three or none.
         */
        public var raw: RawMessage? = null
        public var simple: Message? = null
        public var template: Template? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): EmailContent = EmailContent(this)

        internal fun correctErrors(): Builder = this
    }
}
