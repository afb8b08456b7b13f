/*
 * Maps the export data-type strings to Kotlin values: fromValue turns a known string into its
 * singleton object and wraps any other string in SdkUnknown, so new values are kept rather than
 * rejected.
 */
package aws.sdk.kotlin.services.sesv2.model

/**
 * The type of data that the export job contains.
 */
public sealed class ExportSourceType {
    /**
     * Holds the exact wire string, which differs from toString, which gives the Kotlin name.
     */
    public abstract val value: kotlin.String

    public object MessageInsights : ExportSourceType() {
        override val value: kotlin.String = "MESSAGE_INSIGHTS"

        override fun toString(): kotlin.String = "MessageInsights"
    }

    public object MetricsData : ExportSourceType() {
        override val value: kotlin.String = "METRICS_DATA"

        override fun toString(): kotlin.String = "MetricsData"
    }

    /**
     * As a data class, two SdkUnknown values holding the same string compare equal.
     */
    public data class SdkUnknown(override val value: kotlin.String) : ExportSourceType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive, so "metrics_data" becomes
         * SdkUnknown("metrics_data").
         */
        public fun fromValue(value: kotlin.String): ExportSourceType = when (value) {
            "MESSAGE_INSIGHTS" -> MessageInsights
            "METRICS_DATA" -> MetricsData
            else -> SdkUnknown(value)
        }

        /**
         * Lists only the two known objects; SdkUnknown is never included.
         */
        private val values: kotlin.collections.List<ExportSourceType> by kotlin.lazy { listOf(
            MessageInsights,
            MetricsData
        ) }

        public fun values(): kotlin.collections.List<ExportSourceType> = values
    }
}
