/*
 * Turns the two known subscription strings into singleton objects and wraps any other string in
 * SdkUnknown, so its text survives in value.
 */
package aws.sdk.kotlin.services.sesv2.model

/** The known wire values of SubscriptionStatus; any other string becomes SdkUnknown. */
public sealed class SubscriptionStatus {
    public abstract val value: kotlin.String

    public object OptIn : SubscriptionStatus() {
        override val value: kotlin.String = "OPT_IN"
        override fun toString(): kotlin.String = "OptIn"
    }

    public object OptOut : SubscriptionStatus() {
        override val value: kotlin.String = "OPT_OUT"
        override fun toString(): kotlin.String = "OptOut"
    }

    public data class SdkUnknown(override val value: kotlin.String) : SubscriptionStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Only an exact match counts: "OPT_OUT" yields OptOut, while "opt_out" yields
         * SdkUnknown("opt_out").
         */
        public fun fromValue(value: kotlin.String): SubscriptionStatus = when (value) {
            "OPT_IN" -> OptIn
            "OPT_OUT" -> OptOut
            else -> SdkUnknown(value)
        }

        public fun values(): List<SubscriptionStatus> = values

        /**
         * Built once on first use, it lists only OptIn and OptOut; SdkUnknown values never appear
         * in it.
         */
        private val values: List<SubscriptionStatus> by lazy {
            listOf(
                OptIn,
                OptOut,
            )
        }
    }
}
