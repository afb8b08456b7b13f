/*
 * Holds the three recipient lists of a message as an immutable value made through a DSL. Callers
 * write Destination { toAddresses = ... }, the companion invoke runs that block on a fresh
 * Builder, and build passes the builder to the private constructor, which reads each field once.
 * Equality, hashing and printing all cover the same three fields in the same order.
 */
package aws.sdk.kotlin.services.sesv2.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Destination private constructor(builder: Builder) {
    public val bccAddresses: List<String>? = builder.bccAddresses
    public val ccAddresses: List<String>? = builder.ccAddresses
    public val toAddresses: List<String>? = builder.toAddresses

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): Destination = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Destination(")
        append("bccAddresses=$bccAddresses,")
        append("ccAddresses=$ccAddresses,")
        append("toAddresses=$toAddresses")
        append(")")
    }

    override fun hashCode(): Int {
        // Multiplies by 31 and adds each field's hash, with null adding 0. With only toAddresses
        // set, the result is that list's hash; with only bccAddresses set, it is 961 times its
        // hash, wrapped to Int.
        var result = bccAddresses?.hashCode() ?: 0
        result = 31 * result + (ccAddresses?.hashCode() ?: 0)
        result = 31 * result + (toAddresses?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Destination

        if (bccAddresses != other.bccAddresses) return false
        if (ccAddresses != other.ccAddresses) return false
        if (toAddresses != other.toAddresses) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var bccAddresses: List<String>? = null
        public var ccAddresses: List<String>? = null
        public var toAddresses: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): Destination = Destination(this)

        internal fun correctErrors(): Builder = this
    }
}
