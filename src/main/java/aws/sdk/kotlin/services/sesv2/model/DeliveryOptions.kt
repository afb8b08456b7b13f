/*
 * Holds an optional sendingPoolName string and an optional TlsPolicy in an immutable pair, filled
 * in a builder block and copied once by the private constructor. equals requires both to match,
 * and hashCode mixes them in declaration order.
 */
package aws.sdk.kotlin.services.sesv2.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeliveryOptions private constructor(builder: Builder) {
    public val sendingPoolName: String? = builder.sendingPoolName
    public val tlsPolicy: TlsPolicy? = builder.tlsPolicy

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DeliveryOptions = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeliveryOptions(")
        append("sendingPoolName=$sendingPoolName,")
        append("tlsPolicy=$tlsPolicy")
        append(")")
    }

    override fun hashCode(): Int {
        var result = sendingPoolName?.hashCode() ?: 0
        // For a pool name hash p and a TlsPolicy hash t the result is 31 * p + t; both null gives
        // 0.
        result = 31 * result + (tlsPolicy?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeliveryOptions

        if (sendingPoolName != other.sendingPoolName) return false
        if (tlsPolicy != other.tlsPolicy) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var sendingPoolName: String? = null
        public var tlsPolicy: TlsPolicy? = null

        @PublishedApi
        internal constructor()

        /**
         * Builds without checking either field, so both may be null.
         */
        @PublishedApi
        internal fun build(): DeliveryOptions = DeliveryOptions(this)

        /**
         * Hands back this builder unchanged.
         */
        internal fun correctErrors(): Builder = this
    }
}
