/*
 * Converts between wire strings and a closed set of MetricAggregation values. fromValue maps
 * "RATE" and "VOLUME" to their singleton objects and wraps any other string in SdkUnknown, whose
 * value returns that string unchanged.
 */
package aws.sdk.kotlin.services.sesv2.model

/** The known wire values of MetricAggregation; any other string becomes SdkUnknown. */
public sealed class MetricAggregation {
    public abstract val value: kotlin.String

    public object Rate : MetricAggregation() {
        override val value: kotlin.String = "RATE"
        override fun toString(): kotlin.String = "Rate"
    }

    public object Volume : MetricAggregation() {
        override val value: kotlin.String = "VOLUME"
        override fun toString(): kotlin.String = "Volume"
    }

    public data class SdkUnknown(override val value: kotlin.String) : MetricAggregation() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive, so "rate" yields SdkUnknown("rate") rather than
         * Rate.
         */
        public fun fromValue(value: kotlin.String): MetricAggregation = when (value) {
            "RATE" -> Rate
            "VOLUME" -> Volume
            else -> SdkUnknown(value)
        }

        public fun values(): List<MetricAggregation> = values

        /**
         * Holds only Rate and Volume, never an SdkUnknown, and the list is created on the first
         * values() call.
         */
        private val values: List<MetricAggregation> by lazy {
            listOf(
                Rate,
                Volume,
            )
        }
    }
}
