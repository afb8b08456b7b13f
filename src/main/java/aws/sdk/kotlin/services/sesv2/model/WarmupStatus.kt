/*
 * Maps three warmup status strings to singleton objects, with SdkUnknown keeping any other string
 * unchanged. fromValue converts a string to a case, and value converts it back. values() lists
 * only the three known cases.
 */
package aws.sdk.kotlin.services.sesv2.model

/** The known wire values of WarmupStatus; any other string becomes SdkUnknown. */
public sealed class WarmupStatus {
    public abstract val value: kotlin.String

    public object InProgress : WarmupStatus() {
        override val value: kotlin.String = "IN_PROGRESS"
        override fun toString(): kotlin.String = "InProgress"
    }

    public object Done : WarmupStatus() {
        override val value: kotlin.String = "DONE"
        override fun toString(): kotlin.String = "Done"
    }

    public object NotApplicable : WarmupStatus() {
        override val value: kotlin.String = "NOT_APPLICABLE"
        override fun toString(): kotlin.String = "NotApplicable"
    }

    public data class SdkUnknown(override val value: kotlin.String) : WarmupStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is case sensitive. "DONE" gives Done, while "done" gives SdkUnknown("done").
         */
        public fun fromValue(value: kotlin.String): WarmupStatus = when (value) {
            "IN_PROGRESS" -> InProgress
            "DONE" -> Done
            "NOT_APPLICABLE" -> NotApplicable
            else -> SdkUnknown(value)
        }

        /**
         * This lists InProgress, Done and NotApplicable in that order, built once on first use and
         * never including SdkUnknown.
         */
        public fun values(): List<WarmupStatus> = values

        private val values: List<WarmupStatus> by lazy {
            listOf(
                InProgress,
                Done,
                NotApplicable,
            )
        }
    }
}
