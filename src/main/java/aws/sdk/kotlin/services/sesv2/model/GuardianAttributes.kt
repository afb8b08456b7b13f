/*
 * Immutable value carrying one optional FeatureStatus for the optimized shared delivery setting,
 * constructed only through its Builder. The companion invoke runs a block on an empty Builder,
 * copy runs it on a Builder seeded from this instance, and build hands the Builder to the private
 * constructor. toString, equals and hashCode all depend on that single field, so two instances
 * with the same status, or both null, are equal and hash alike.
 */
package aws.sdk.kotlin.services.sesv2.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Guardian attributes, holding the optimized shared delivery setting.
 */
public class GuardianAttributes private constructor(builder: Builder) {
    /**
     * The status of the OptimizedSharedDelivery feature.
     */
    public val optimizedSharedDelivery: FeatureStatus? = builder.optimizedSharedDelivery

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GuardianAttributes = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GuardianAttributes(")
        append("optimizedSharedDelivery=$optimizedSharedDelivery")
        append(")")
    }

    override fun hashCode(): Int {
        var result = optimizedSharedDelivery?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GuardianAttributes

        if (optimizedSharedDelivery != other.optimizedSharedDelivery) return false

        return true
    }

    /**
     * With the default empty block, copy returns a new instance equal to this one.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GuardianAttributes = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The status of the OptimizedSharedDelivery feature.
         */
        public var optimizedSharedDelivery: FeatureStatus? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: GuardianAttributes): this() {
            this.optimizedSharedDelivery = x.optimizedSharedDelivery
        }

        @PublishedApi
        internal fun build(): GuardianAttributes = GuardianAttributes(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
