/*
 * Immutable pair of a name string and a value string, made through a DSL block on a Builder and
 * compared by both strings.
 */
package aws.sdk.kotlin.services.sesv2.model

import aws.smithy.kotlin.runtime.SdkDsl

public class MessageHeader private constructor(builder: Builder) {
    public val name: String? = builder.name
    public val value: String? = builder.value

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): MessageHeader = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("MessageHeader(")
        append("name=$name,")
        append("value=$value")
        append(")")
    }

    override fun hashCode(): Int {
        // Example: name "a" (97) and value "b" (98) give 31 * 97 + 98 = 3105.
        var result = name?.hashCode() ?: 0
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as MessageHeader

        // Names compare with String equality, so "To" and "to" count as different headers here.
        if (name != other.name) return false
        if (value != other.value) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var name: String? = null
        public var value: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): MessageHeader = MessageHeader(this)

        /**
         * Returns this without filling in or checking either field.
         */
        internal fun correctErrors(): Builder = this
    }
}
