/*
 * Immutable request naming an ip string and an integer warmupPercentage, both optional,
 * constructed through the companion invoke DSL from a Builder.
 */
package aws.sdk.kotlin.services.sesv2.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PutDedicatedIpWarmupAttributesRequest private constructor(builder: Builder) {
    public val ip: String? = builder.ip
    /**
     * No range check is applied, so any Int, negative or above 100, is kept as given.
     */
    public val warmupPercentage: Int? = builder.warmupPercentage

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): PutDedicatedIpWarmupAttributesRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PutDedicatedIpWarmupAttributesRequest(")
        append("ip=$ip,")
        append("warmupPercentage=$warmupPercentage")
        append(")")
    }

    /**
     * An Int hashes to itself, so ip null with warmupPercentage 50 gives 31 * 0 + 50 = 50.
     */
    override fun hashCode(): Int {
        var result = ip?.hashCode() ?: 0
        result = 31 * result + (warmupPercentage?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PutDedicatedIpWarmupAttributesRequest

        if (ip != other.ip) return false
        // Int? equality compares values, with null equal only to null.
        if (warmupPercentage != other.warmupPercentage) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var ip: String? = null
        public var warmupPercentage: Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): PutDedicatedIpWarmupAttributesRequest = PutDedicatedIpWarmupAttributesRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
