/*
 * Describes one dimension with a name, a default value and a DimensionValueSource, all optional,
 * filled once from a Builder through the companion invoke. toString, hashCode and equals each walk
 * the three fields in declaration order, so adding a field means updating all three along with the
 * Builder.
 */
package aws.sdk.kotlin.services.sesv2.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CloudWatchDimensionConfiguration private constructor(builder: Builder) {
    public val defaultDimensionValue: String? = builder.defaultDimensionValue
    public val dimensionName: String? = builder.dimensionName
    /**
     * Typed as DimensionValueSource rather than a raw string, unlike the other two fields.
     */
    public val dimensionValueSource: DimensionValueSource? = builder.dimensionValueSource

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): CloudWatchDimensionConfiguration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CloudWatchDimensionConfiguration(")
        append("defaultDimensionValue=$defaultDimensionValue,")
        append("dimensionName=$dimensionName,")
        append("dimensionValueSource=$dimensionValueSource")
        append(")")
    }

    override fun hashCode(): Int {
        var result = defaultDimensionValue?.hashCode() ?: 0
        result = 31 * result + (dimensionName?.hashCode() ?: 0)
        // Example: with only dimensionName set, the running value goes 0, then its hash h, then 31
        // * h, since the null source adds 0.
        result = 31 * result + (dimensionValueSource?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CloudWatchDimensionConfiguration

        if (defaultDimensionValue != other.defaultDimensionValue) return false
        if (dimensionName != other.dimensionName) return false
        if (dimensionValueSource != other.dimensionValueSource) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var defaultDimensionValue: String? = null
        public var dimensionName: String? = null
        public var dimensionValueSource: DimensionValueSource? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CloudWatchDimensionConfiguration = CloudWatchDimensionConfiguration(this)

        /**
         * No field is required, so the builder is returned unchanged.
         */
        internal fun correctErrors(): Builder = this
    }
}
