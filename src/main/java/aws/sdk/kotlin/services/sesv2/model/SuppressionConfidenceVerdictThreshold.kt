/*
 * Represents the confidence threshold as singleton cases, each carrying its wire string in value,
 * plus SdkUnknown for any other string. fromValue maps a string to its case, and values() lists
 * only the three known ones.
 */
package aws.sdk.kotlin.services.sesv2.model

/**
 * <p>The confidence score threshold for suppression decisions.</p>
 */
public sealed class SuppressionConfidenceVerdictThreshold {
    public abstract val value: kotlin.String

    public object High : SuppressionConfidenceVerdictThreshold() {
        override val value: kotlin.String = "HIGH"
        override fun toString(): kotlin.String = "High"
    }

    public object Managed : SuppressionConfidenceVerdictThreshold() {
        override val value: kotlin.String = "MANAGED"
        override fun toString(): kotlin.String = "Managed"
    }

    public object Medium : SuppressionConfidenceVerdictThreshold() {
        override val value: kotlin.String = "MEDIUM"
        override fun toString(): kotlin.String = "Medium"
    }

    /**
     * Being a data class, two SdkUnknown instances holding the same string compare equal.
     */
    public data class SdkUnknown(override val value: kotlin.String) : SuppressionConfidenceVerdictThreshold() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive: fromValue("MEDIUM") returns Medium, while "medium"
         * yields SdkUnknown("medium") instead of failing.
         */
        public fun fromValue(value: kotlin.String): SuppressionConfidenceVerdictThreshold = when (value) {
            "HIGH" -> High
            "MANAGED" -> Managed
            "MEDIUM" -> Medium
            else -> SdkUnknown(value)
        }

        public fun values(): List<SuppressionConfidenceVerdictThreshold> = values

        private val values: List<SuppressionConfidenceVerdictThreshold> by lazy {
            listOf(
                High,
                Managed,
                Medium,
            )
        }
    }
}
