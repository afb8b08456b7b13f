/*
 * Models the reason an address is suppressed as the singleton cases Bounce and Complaint, each
 * holding its wire string in value, with SdkUnknown catching any other string. fromValue converts
 * strings to cases, and toString shows the case name rather than the wire string.
 */
package aws.sdk.kotlin.services.sesv2.model

/**
 * A specific reason for which an email address is suppressed.
 */
public sealed class SuppressionListReason {
    public abstract val value: kotlin.String

    public object Bounce : SuppressionListReason() {
        override val value: kotlin.String = "BOUNCE"
        override fun toString(): kotlin.String = "Bounce"
    }
    public object Complaint : SuppressionListReason() {
        override val value: kotlin.String = "COMPLAINT"
        override fun toString(): kotlin.String = "Complaint"
    }
    public data class SdkUnknown(override val value: kotlin.String) : SuppressionListReason() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * The match is exact and case-sensitive, so "bounce" becomes SdkUnknown("bounce").
         */
        public fun fromValue(value: kotlin.String): SuppressionListReason = when (value) {
            "BOUNCE" -> Bounce
            "COMPLAINT" -> Complaint
            else -> SdkUnknown(value)
        }

        public fun values(): List<SuppressionListReason> = values

        /**
         * Built once on first use, and it omits SdkUnknown.
         */
        private val values: List<SuppressionListReason> by lazy {
            listOf(
                Bounce,
                Complaint,
            )
        }
    }
}
