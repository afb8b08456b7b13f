/*
 * Converts between the scaling-mode strings and the objects Standard and Managed, keeping any
 * other string inside SdkUnknown rather than failing.
 */
package aws.sdk.kotlin.services.sesv2.model

/** The known wire values of ScalingMode; any other string becomes SdkUnknown. */
public sealed class ScalingMode {
    public abstract val value: kotlin.String

    public object Standard : ScalingMode() {
        override val value: kotlin.String = "STANDARD"
        override fun toString(): kotlin.String = "Standard"
    }

    public object Managed : ScalingMode() {
        override val value: kotlin.String = "MANAGED"
        override fun toString(): kotlin.String = "Managed"
    }

    public data class SdkUnknown(override val value: kotlin.String) : ScalingMode() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Case-sensitive: "MANAGED" yields Managed, while "Managed" yields SdkUnknown("Managed").
         */
        public fun fromValue(value: kotlin.String): ScalingMode = when (value) {
            "STANDARD" -> Standard
            "MANAGED" -> Managed
            else -> SdkUnknown(value)
        }

        public fun values(): List<ScalingMode> = values

        /**
         * Lists only Standard and Managed, created on the first values() call.
         */
        private val values: List<ScalingMode> by lazy {
            listOf(
                Standard,
                Managed,
            )
        }
    }
}
