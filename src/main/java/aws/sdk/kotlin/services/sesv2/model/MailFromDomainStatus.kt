/*
 * Converts between status strings and typed values. Each of the four known strings maps to a
 * singleton object, any other string is kept in SdkUnknown, and value returns the original string
 * in both cases.
 */
package aws.sdk.kotlin.services.sesv2.model

/** The known wire values of MailFromDomainStatus; any other string becomes SdkUnknown. */
public sealed class MailFromDomainStatus {
    public abstract val value: kotlin.String

    public object Pending : MailFromDomainStatus() {
        override val value: kotlin.String = "PENDING"
        /**
         * toString gives the Kotlin name, so the wire string "PENDING" is available only through
         * value.
         */
        override fun toString(): kotlin.String = "Pending"
    }

    public object Success : MailFromDomainStatus() {
        override val value: kotlin.String = "SUCCESS"
        override fun toString(): kotlin.String = "Success"
    }

    public object Failed : MailFromDomainStatus() {
        override val value: kotlin.String = "FAILED"
        override fun toString(): kotlin.String = "Failed"
    }

    public object TemporaryFailure : MailFromDomainStatus() {
        override val value: kotlin.String = "TEMPORARY_FAILURE"
        override fun toString(): kotlin.String = "TemporaryFailure"
    }

    public data class SdkUnknown(override val value: kotlin.String) : MailFromDomainStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * The match is exact and case-sensitive: "FAILED" gives Failed, while "failed" gives
         * SdkUnknown("failed").
         */
        public fun fromValue(value: kotlin.String): MailFromDomainStatus = when (value) {
            "PENDING" -> Pending
            "SUCCESS" -> Success
            "FAILED" -> Failed
            "TEMPORARY_FAILURE" -> TemporaryFailure
            else -> SdkUnknown(value)
        }

        public fun values(): List<MailFromDomainStatus> = values

        /**
         * Created once on first access; it lists the four known statuses in declaration order and
         * never includes SdkUnknown.
         */
        private val values: List<MailFromDomainStatus> by lazy {
            listOf(
                Pending,
                Success,
                Failed,
                TemporaryFailure,
            )
        }
    }
}
