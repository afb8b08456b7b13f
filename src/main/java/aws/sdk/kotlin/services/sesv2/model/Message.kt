/*
 * Immutable value combining optional attachments, a Body, a list of MessageHeader entries and a
 * Content subject, built from a DSL block applied to a Builder. build hands the Builder to the
 * private constructor, which reads all four fields once. Equality and hashing then compare them
 * field by field, using each nested type's own equals and hashCode.
 */
package aws.sdk.kotlin.services.sesv2.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Message private constructor(builder: Builder) {
    public val attachments: List<Attachment>? = builder.attachments
    public val body: Body? = builder.body
    public val headers: List<MessageHeader>? = builder.headers
    public val subject: Content? = builder.subject

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): Message = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Message(")
        append("attachments=$attachments,")
        append("body=$body,")
        append("headers=$headers,")
        append("subject=$subject")
        append(")")
    }

    override fun hashCode(): Int {
        var result = attachments?.hashCode() ?: 0
        result = 31 * result + (body?.hashCode() ?: 0)
        result = 31 * result + (headers?.hashCode() ?: 0)
        result = 31 * result + (subject?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Message

        // The header and attachment lists compare in order, so the same headers in a different
        // order make two messages unequal.
        if (attachments != other.attachments) return false
        if (body != other.body) return false
        if (headers != other.headers) return false
        if (subject != other.subject) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var attachments: List<Attachment>? = null
        public var body: Body? = null
        public var headers: List<MessageHeader>? = null
        public var subject: Content? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): Message = Message(this)

        /**
         * Returns this unchanged; all four fields may still be null at build.
         */
        internal fun correctErrors(): Builder = this
    }
}
