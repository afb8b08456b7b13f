/*
 * Immutable holder for two optional data-source descriptions, built by passing a block to the
 * companion invoke. The block sets Builder properties, and build hands the builder to the private
 * constructor, which reads each property once. Both fields take part in equals, hashCode and
 * toString, and either may be null.
 */
package aws.sdk.kotlin.services.sesv2.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ExportDataSource private constructor(builder: Builder) {
    public val messageInsightsDataSource: MessageInsightsDataSource? = builder.messageInsightsDataSource
    public val metricsDataSource: MetricsDataSource? = builder.metricsDataSource

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ExportDataSource = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ExportDataSource(")
        append("messageInsightsDataSource=$messageInsightsDataSource,")
        append("metricsDataSource=$metricsDataSource")
        append(")")
    }

    override fun hashCode(): Int {
        // A fold with multiplier 31 and 0 for null: if only metricsDataSource is set and its hash
        // is 7, the result is 31*0+7 = 7.
        var result = messageInsightsDataSource?.hashCode() ?: 0
        result = 31 * result + (metricsDataSource?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ExportDataSource

        if (messageInsightsDataSource != other.messageInsightsDataSource) return false
        if (metricsDataSource != other.metricsDataSource) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var messageInsightsDataSource: MessageInsightsDataSource? = null
        public var metricsDataSource: MetricsDataSource? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ExportDataSource = ExportDataSource(this)

        /**
         * Returns the builder unchanged; no field is adjusted or given a default here.
         */
        internal fun correctErrors(): Builder = this
    }
}
