/*
 * Immutable value holding dimensions, a date range, metrics and a namespace, built only through a
 * DSL: the companion invoke runs a block against a fresh Builder, and build() passes it to the
 * private constructor, which reads each field once. Every field is nullable and stays null when
 * the block leaves it unset. equals, hashCode and toString cover all five fields.
 */
package aws.sdk.kotlin.services.sesv2.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class MetricsDataSource private constructor(builder: Builder) {
    public val dimensions: Map<String, List<String>>? = builder.dimensions
    public val endDate: Instant? = builder.endDate
    public val metrics: List<ExportMetric>? = builder.metrics
    public val namespace: MetricNamespace? = builder.namespace
    public val startDate: Instant? = builder.startDate

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): MetricsDataSource = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("MetricsDataSource(")
        append("dimensions=$dimensions,")
        append("endDate=$endDate,")
        append("metrics=$metrics,")
        append("namespace=$namespace,")
        append("startDate=$startDate")
        append(")")
    }

    /**
     * A 31-multiplier fold in field order with null counted as 0, so an instance with every field
     * null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = dimensions?.hashCode() ?: 0
        result = 31 * result + (endDate?.hashCode() ?: 0)
        result = 31 * result + (metrics?.hashCode() ?: 0)
        result = 31 * result + (namespace?.hashCode() ?: 0)
        result = 31 * result + (startDate?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact runtime class before the cast below.
        if (other == null || this::class != other::class) return false

        other as MetricsDataSource

        if (dimensions != other.dimensions) return false
        if (endDate != other.endDate) return false
        if (metrics != other.metrics) return false
        if (namespace != other.namespace) return false
        if (startDate != other.startDate) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var dimensions: Map<String, List<String>>? = null
        public var endDate: Instant? = null
        public var metrics: List<ExportMetric>? = null
        public var namespace: MetricNamespace? = null
        public var startDate: Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): MetricsDataSource = MetricsDataSource(this)

        internal fun correctErrors(): Builder = this
    }
}
