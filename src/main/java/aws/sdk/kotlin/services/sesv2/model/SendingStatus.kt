/*
 * Maps the three sending-status strings to the objects Enabled, Reinstated and Disabled and back;
 * fromValue reads a wire string, each member's value writes one, and toString shows the
 * Kotlin-side name rather than the wire string.
 */
package aws.sdk.kotlin.services.sesv2.model

/** The known wire values of SendingStatus; any other string becomes SdkUnknown. */
public sealed class SendingStatus {
    public abstract val value: kotlin.String

    public object Enabled : SendingStatus() {
        override val value: kotlin.String = "ENABLED"
        override fun toString(): kotlin.String = "Enabled"
    }

    public object Reinstated : SendingStatus() {
        override val value: kotlin.String = "REINSTATED"
        override fun toString(): kotlin.String = "Reinstated"
    }

    public object Disabled : SendingStatus() {
        override val value: kotlin.String = "DISABLED"
        override fun toString(): kotlin.String = "Disabled"
    }

    public data class SdkUnknown(override val value: kotlin.String) : SendingStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Exact match only: "DISABLED" gives Disabled, while "disabled" or "PAUSED" gives
         * SdkUnknown holding that text.
         */
        public fun fromValue(value: kotlin.String): SendingStatus = when (value) {
            "ENABLED" -> Enabled
            "REINSTATED" -> Reinstated
            "DISABLED" -> Disabled
            else -> SdkUnknown(value)
        }

        public fun values(): List<SendingStatus> = values

        /**
         * Known members only, in declared order, built on first use; SdkUnknown values are never
         * listed, so values() may not cover everything fromValue returns.
         */
        private val values: List<SendingStatus> by lazy {
            listOf(
                Enabled,
                Reinstated,
                Disabled,
            )
        }
    }
}
