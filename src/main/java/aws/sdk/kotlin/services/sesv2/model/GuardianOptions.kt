/*
 * Holds one optional FeatureStatus for optimized shared delivery, using the same builder pattern.
 * The companion invoke and copy both apply a caller block to a Builder, fresh or seeded from an
 * existing instance, and then call build, which is the only path to the private constructor.
 * Equality, hashing and the text form each use just that field, so a null status hashes to 0 and
 * equals another null status.
 */
package aws.sdk.kotlin.services.sesv2.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Guardian options, holding the optimized shared delivery setting.
 */
public class GuardianOptions private constructor(builder: Builder) {
    /**
     * The status of the OptimizedSharedDelivery feature.
     */
    public val optimizedSharedDelivery: FeatureStatus? = builder.optimizedSharedDelivery

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GuardianOptions = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GuardianOptions(")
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

        other as GuardianOptions

        if (optimizedSharedDelivery != other.optimizedSharedDelivery) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GuardianOptions = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The status of the OptimizedSharedDelivery feature.
         */
        public var optimizedSharedDelivery: FeatureStatus? = null

        @PublishedApi
        internal constructor()
        // Seeding the builder from an existing value lets copy change only what its block assigns
        // and leave the status as it was otherwise.
        @PublishedApi
        internal constructor(x: GuardianOptions): this() {
            this.optimizedSharedDelivery = x.optimizedSharedDelivery
        }

        @PublishedApi
        internal fun build(): GuardianOptions = GuardianOptions(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
