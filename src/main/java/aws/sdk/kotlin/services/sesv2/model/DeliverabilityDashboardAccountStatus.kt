/*
 * Turns the status strings ACTIVE, PENDING_EXPIRATION and DISABLED into three singleton objects
 * and wraps anything else in SdkUnknown. Callers can therefore match on the known cases and still
 * keep an unexpected value.
 */
package aws.sdk.kotlin.services.sesv2.model

/** The known wire values of DeliverabilityDashboardAccountStatus; any other string becomes SdkUnknown. */
public sealed class DeliverabilityDashboardAccountStatus {
    public abstract val value: kotlin.String

    public object Active : DeliverabilityDashboardAccountStatus() {
        override val value: kotlin.String = "ACTIVE"
        /**
         * toString gives the Kotlin-style name, not the wire text; code that needs the string
         * itself reads value.
         */
        override fun toString(): kotlin.String = "Active"
    }

    public object PendingExpiration : DeliverabilityDashboardAccountStatus() {
        override val value: kotlin.String = "PENDING_EXPIRATION"
        override fun toString(): kotlin.String = "PendingExpiration"
    }

    public object Disabled : DeliverabilityDashboardAccountStatus() {
        override val value: kotlin.String = "DISABLED"
        override fun toString(): kotlin.String = "Disabled"
    }

    /**
     * As a data class, SdkUnknown compares by value, so SdkUnknown("X") equals another
     * SdkUnknown("X"). However, SdkUnknown("ACTIVE") built directly does not equal Active, while
     * fromValue("ACTIVE") returns Active.
     */
    public data class SdkUnknown(override val value: kotlin.String) : DeliverabilityDashboardAccountStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: kotlin.String): DeliverabilityDashboardAccountStatus = when (value) {
            "ACTIVE" -> Active
            "PENDING_EXPIRATION" -> PendingExpiration
            "DISABLED" -> Disabled
            else -> SdkUnknown(value)
        }

        public fun values(): List<DeliverabilityDashboardAccountStatus> = values

        private val values: List<DeliverabilityDashboardAccountStatus> by lazy {
            listOf(
                Active,
                PendingExpiration,
                Disabled,
            )
        }
    }
}
