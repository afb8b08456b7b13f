/*
 * Pairs an optional pool name with an optional ScalingMode in an immutable value built from a DSL
 * block. Equality needs both fields equal, and the hash combines them in declaration order.
 */
package aws.sdk.kotlin.services.sesv2.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DedicatedIpPool private constructor(builder: Builder) {
    public val poolName: String? = builder.poolName
    public val scalingMode: ScalingMode? = builder.scalingMode

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DedicatedIpPool = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DedicatedIpPool(")
        append("poolName=$poolName,")
        append("scalingMode=$scalingMode")
        append(")")
    }

    override fun hashCode(): Int {
        var result = poolName?.hashCode() ?: 0
        // With poolName hash p and scalingMode hash s the result is 31 * p + s; with both null it
        // is 0.
        result = 31 * result + (scalingMode?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DedicatedIpPool

        if (poolName != other.poolName) return false
        // Compared with !=, which for these nullable types treats two nulls as equal.
        if (scalingMode != other.scalingMode) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var poolName: String? = null
        public var scalingMode: ScalingMode? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DedicatedIpPool = DedicatedIpPool(this)

        /**
         * Hands back the same builder untouched.
         */
        internal fun correctErrors(): Builder = this
    }
}
