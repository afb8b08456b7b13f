/*
 * Maps the five known verification status strings to singleton objects. Any other string is
 * wrapped in SdkUnknown so it keeps the original text. fromValue goes from a string to an object,
 * value goes back the other way, and values() lists only the five known cases.
 */
package aws.sdk.kotlin.services.sesv2.model

/** The known wire values of VerificationStatus; any other string becomes SdkUnknown. */
public sealed class VerificationStatus {
    /**
     * This holds the wire string, such as "PENDING", while toString gives "Pending".
     */
    public abstract val value: kotlin.String

    public object Pending : VerificationStatus() {
        override val value: kotlin.String = "PENDING"
        override fun toString(): kotlin.String = "Pending"
    }

    public object Success : VerificationStatus() {
        override val value: kotlin.String = "SUCCESS"
        override fun toString(): kotlin.String = "Success"
    }

    public object Failed : VerificationStatus() {
        override val value: kotlin.String = "FAILED"
        override fun toString(): kotlin.String = "Failed"
    }

    public object TemporaryFailure : VerificationStatus() {
        override val value: kotlin.String = "TEMPORARY_FAILURE"
        override fun toString(): kotlin.String = "TemporaryFailure"
    }

    public object NotStarted : VerificationStatus() {
        override val value: kotlin.String = "NOT_STARTED"
        override fun toString(): kotlin.String = "NotStarted"
    }

    /**
     * Equality and hashing come from the data class and depend only on value.
     */
    public data class SdkUnknown(override val value: kotlin.String) : VerificationStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * The match is an exact string comparison. "SUCCESS" gives Success, while "Success" or "
         * SUCCESS" becomes SdkUnknown carrying that exact text.
         */
        public fun fromValue(value: kotlin.String): VerificationStatus = when (value) {
            "PENDING" -> Pending
            "SUCCESS" -> Success
            "FAILED" -> Failed
            "TEMPORARY_FAILURE" -> TemporaryFailure
            "NOT_STARTED" -> NotStarted
            else -> SdkUnknown(value)
        }

        /**
         * The result never contains SdkUnknown, so it cannot list statuses that only appear at
         * runtime.
         */
        public fun values(): List<VerificationStatus> = values

        private val values: List<VerificationStatus> by lazy {
            listOf(
                Pending,
                Success,
                Failed,
                TemporaryFailure,
                NotStarted,
            )
        }
    }
}
