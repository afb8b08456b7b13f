/*
 * Converts DKIM status wire strings into five singleton cases, or SdkUnknown for anything else, so
 * a response carrying another status still parses. value restores the wire text and values() lists
 * the known five.
 */
package aws.sdk.kotlin.services.sesv2.model

/** The known wire values of DkimStatus; any other string becomes SdkUnknown. */
public sealed class DkimStatus {
    public abstract val value: kotlin.String

    public object Pending : DkimStatus() {
        override val value: kotlin.String = "PENDING"
        override fun toString(): kotlin.String = "Pending"
    }

    public object Success : DkimStatus() {
        override val value: kotlin.String = "SUCCESS"
        override fun toString(): kotlin.String = "Success"
    }

    public object Failed : DkimStatus() {
        override val value: kotlin.String = "FAILED"
        override fun toString(): kotlin.String = "Failed"
    }

    /**
     * The wire string and Kotlin name differ in form (TEMPORARY_FAILURE against TemporaryFailure),
     * so compare raw text against value, not toString.
     */
    public object TemporaryFailure : DkimStatus() {
        override val value: kotlin.String = "TEMPORARY_FAILURE"
        override fun toString(): kotlin.String = "TemporaryFailure"
    }

    public object NotStarted : DkimStatus() {
        override val value: kotlin.String = "NOT_STARTED"
        override fun toString(): kotlin.String = "NotStarted"
    }

    public data class SdkUnknown(override val value: kotlin.String) : DkimStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * A when over string equality: "FAILED" gives Failed, while "Failed" gives
         * SdkUnknown("Failed").
         */
        public fun fromValue(value: kotlin.String): DkimStatus = when (value) {
            "PENDING" -> Pending
            "SUCCESS" -> Success
            "FAILED" -> Failed
            "TEMPORARY_FAILURE" -> TemporaryFailure
            "NOT_STARTED" -> NotStarted
            else -> SdkUnknown(value)
        }

        public fun values(): List<DkimStatus> = values

        /**
         * Lazily built, cached and in declaration order. SdkUnknown is never part of it, so
         * iterating values() never yields an unknown status.
         */
        private val values: List<DkimStatus> by lazy {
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
