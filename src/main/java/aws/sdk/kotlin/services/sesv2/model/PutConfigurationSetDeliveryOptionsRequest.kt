/*
 * Immutable request holding an optional configurationSetName, maxDeliverySeconds, sendingPoolName
 * and TlsPolicy. Instances come only from the companion invoke DSL, which fills a Builder whose
 * fields the private constructor reads. equals, hashCode and toString use all four fields.
 */
package aws.sdk.kotlin.services.sesv2.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PutConfigurationSetDeliveryOptionsRequest private constructor(builder: Builder) {
    public val configurationSetName: String? = builder.configurationSetName
    /**
     * Held as a Long with no bounds check, and null means unset.
     */
    public val maxDeliverySeconds: Long? = builder.maxDeliverySeconds
    public val sendingPoolName: String? = builder.sendingPoolName
    public val tlsPolicy: TlsPolicy? = builder.tlsPolicy

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): PutConfigurationSetDeliveryOptionsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PutConfigurationSetDeliveryOptionsRequest(")
        append("configurationSetName=$configurationSetName,")
        append("maxDeliverySeconds=$maxDeliverySeconds,")
        append("sendingPoolName=$sendingPoolName,")
        append("tlsPolicy=$tlsPolicy")
        append(")")
    }

    /**
     * With only maxDeliverySeconds = 600 set, the fold runs 0, 600, 18600, 576600, because a Long
     * that fits in 32 bits hashes to itself.
     */
    override fun hashCode(): Int {
        var result = configurationSetName?.hashCode() ?: 0
        result = 31 * result + (maxDeliverySeconds?.hashCode() ?: 0)
        result = 31 * result + (sendingPoolName?.hashCode() ?: 0)
        result = 31 * result + (tlsPolicy?.hashCode() ?: 0)
        return result
    }

    /**
     * Returns false at the first of the four fields that differs, after an exact class check.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PutConfigurationSetDeliveryOptionsRequest

        if (configurationSetName != other.configurationSetName) return false
        if (maxDeliverySeconds != other.maxDeliverySeconds) return false
        if (sendingPoolName != other.sendingPoolName) return false
        if (tlsPolicy != other.tlsPolicy) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var configurationSetName: String? = null
        public var maxDeliverySeconds: Long? = null
        public var sendingPoolName: String? = null
        public var tlsPolicy: TlsPolicy? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): PutConfigurationSetDeliveryOptionsRequest = PutConfigurationSetDeliveryOptionsRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
