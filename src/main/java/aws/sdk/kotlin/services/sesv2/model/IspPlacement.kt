/*
 * Pairs an optional ISP name with optional placement statistics. Both are read from the builder
 * once at construction. equals requires the same runtime class and then an equal name and equal
 * statistics, and hashCode combines the two with the multiplier 31.
 */
package aws.sdk.kotlin.services.sesv2.model

import aws.smithy.kotlin.runtime.SdkDsl

public class IspPlacement private constructor(builder: Builder) {
    public val ispName: String? = builder.ispName
    public val placementStatistics: PlacementStatistics? = builder.placementStatistics

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): IspPlacement = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("IspPlacement(")
        append("ispName=$ispName,")
        append("placementStatistics=$placementStatistics")
        append(")")
    }

    override fun hashCode(): Int {
        // Example: with ispName null, the hash is just the statistics hash; setting a name adds 31
        // times the name's hash.
        var result = ispName?.hashCode() ?: 0
        result = 31 * result + (placementStatistics?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as IspPlacement

        if (ispName != other.ispName) return false
        if (placementStatistics != other.placementStatistics) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var ispName: String? = null
        public var placementStatistics: PlacementStatistics? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): IspPlacement = IspPlacement(this)

        /**
         * Neither field is required, so the builder is returned unchanged.
         */
        internal fun correctErrors(): Builder = this
    }
}
