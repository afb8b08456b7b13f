/*
 * Immutable request holding one address string, built via the companion builder block and
 * compared, hashed and printed by that string alone.
 */
package aws.sdk.kotlin.services.sesv2.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetDedicatedIpRequest private constructor(builder: Builder) {
    /**
     * Held as plain text; nothing here parses or checks the address format.
     */
    public val ip: String? = builder.ip

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): GetDedicatedIpRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetDedicatedIpRequest(")
        append("ip=$ip")
        append(")")
    }

    override fun hashCode(): Int {
        // Equals the string's hash, or 0 when ip is null.
        var result = ip?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetDedicatedIpRequest

        if (ip != other.ip) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var ip: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetDedicatedIpRequest = GetDedicatedIpRequest(this)

        /**
         * No trimming or normalization is done, so strings that differ only in whitespace stay
         * unequal.
         */
        internal fun correctErrors(): Builder = this
    }
}
