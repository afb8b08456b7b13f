/*
 * Maps the service's impact strings to singleton objects and back: fromValue turns a wire string
 * into Low, High or an SdkUnknown wrapper, and each member's value gives the string to send.
 * Unrecognized input is kept rather than rejected.
 */
package aws.sdk.kotlin.services.sesv2.model

/** The known wire values of RecommendationImpact; any other string becomes SdkUnknown. */
public sealed class RecommendationImpact {
    public abstract val value: kotlin.String

    public object Low : RecommendationImpact() {
        override val value: kotlin.String = "LOW"
        override fun toString(): kotlin.String = "Low"
    }

    public object High : RecommendationImpact() {
        override val value: kotlin.String = "HIGH"
        override fun toString(): kotlin.String = "High"
    }

    public data class SdkUnknown(override val value: kotlin.String) : RecommendationImpact() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive, so "low" becomes SdkUnknown("low"), not Low.
         */
        public fun fromValue(value: kotlin.String): RecommendationImpact = when (value) {
            "LOW" -> Low
            "HIGH" -> High
            else -> SdkUnknown(value)
        }

        public fun values(): List<RecommendationImpact> = values

        /**
         * Built on first use and holds only the known objects; SdkUnknown never appears in it.
         */
        private val values: List<RecommendationImpact> by lazy {
            listOf(
                Low,
                High,
            )
        }
    }
}
