/*
 * Holds the pool name, optional scaling mode and tags for a dedicated IP pool creation request,
 * built through the invoke DSL block from a mutable Builder whose values are copied into read-only
 * properties at build time.
 */
package aws.sdk.kotlin.services.sesv2.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateDedicatedIpPoolRequest private constructor(builder: Builder) {
    public val poolName: String? = builder.poolName
    public val scalingMode: ScalingMode? = builder.scalingMode
    public val tags: List<Tag>? = builder.tags

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): CreateDedicatedIpPoolRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateDedicatedIpPoolRequest(")
        append("poolName=$poolName,")
        append("scalingMode=$scalingMode,")
        append("tags=$tags")
        append(")")
    }

    override fun hashCode(): Int {
        // With poolName hash p and the other two null, the result is 31 * 31 * p, since each later
        // null step multiplies by 31 and adds 0.
        var result = poolName?.hashCode() ?: 0
        result = 31 * result + (scalingMode?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateDedicatedIpPoolRequest

        if (poolName != other.poolName) return false
        if (scalingMode != other.scalingMode) return false
        if (tags != other.tags) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var poolName: String? = null
        public var scalingMode: ScalingMode? = null
        public var tags: List<Tag>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreateDedicatedIpPoolRequest = CreateDedicatedIpPoolRequest(this)

        /**
         * Nothing is required here, so the builder is returned untouched and build never fails.
         */
        internal fun correctErrors(): Builder = this
    }
}
