package aws.sdk.kotlin.services.sesv2.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An object that contains information about the metric that you want to include in the export details for
 * the ExportDataSource object.
 */
public class ExportMetric private constructor(builder: Builder) {
    /**
     * The aggregation to apply to a metric, which indicates how the data for that metric is represented in
     * the report. You can use the following aggregations: TOTAL - The sum of all data points. AVERAGE - The
     * average of the data points.
     */
    public val aggregation: MetricAggregation? = builder.aggregation

    /**
     * The name of the metric to include in the report.
     */
    public val name: Metric? = builder.name

    override fun toString(): String = buildString {
        append("ExportMetric(")
        append("aggregation=$aggregation,")
        append("name=$name")
        append(")")
    }

    /**
     * A null field contributes 0. With only name set, the result is name's hash; with only
     * aggregation set, it is 31 times aggregation's hash.
     */
    override fun hashCode(): Int {
        var result = aggregation?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        return result
    }

    /**
     * Requires the exact same runtime class. Both fields must then match under ==, with two nulls
     * counting as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ExportMetric

        if (aggregation != other.aggregation) return false
        if (name != other.name) return false

        return true
    }

    /**
     * Builds a new instance from a builder seeded with this one's fields; this instance is not
     * modified.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): ExportMetric {
        val builder = Builder(this)
        builder.block()
        return builder.build()
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ExportMetric = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The aggregation to apply to a metric, which indicates how the data for that metric is represented in
         * the report. You can use the following aggregations: TOTAL - The sum of all data points. AVERAGE - The
         * average of the data points.
         */
        public var aggregation: MetricAggregation? = null

        /**
         * The name of the metric to include in the report.
         */
        public var name: Metric? = null

        @PublishedApi
        internal constructor()

        /**
         * Must copy both fields, or copy() would drop the missing one to null.
         */
        @PublishedApi
        internal constructor(x: ExportMetric) : this() {
            this.aggregation = x.aggregation
            this.name = x.name
        }

        @PublishedApi
        internal fun build(): ExportMetric = ExportMetric(this)

		/**
		 * Returns the same builder unchanged.
		 */
		internal fun correctErrors(): Builder {
			return this
        }
    }
}
