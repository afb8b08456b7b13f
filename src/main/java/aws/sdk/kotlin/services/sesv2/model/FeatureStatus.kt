/*
 * Two-state wire enum with an SdkUnknown fallback: fromValue turns "ENABLED" and "DISABLED" into
 * singletons and wraps any other string, while value gives the wire string back.
 */
package aws.sdk.kotlin.services.sesv2.model

/** The known wire values of FeatureStatus; any other string becomes SdkUnknown. */
public sealed class FeatureStatus {
    public abstract val value: kotlin.String

    public object Enabled : FeatureStatus() {
        override val value: kotlin.String = "ENABLED"
        override fun toString(): kotlin.String = "Enabled"
    }

    public object Disabled : FeatureStatus() {
        override val value: kotlin.String = "DISABLED"
        override fun toString(): kotlin.String = "Disabled"
    }

    public data class SdkUnknown(override val value: kotlin.String) : FeatureStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Case-sensitive: "enabled" yields SdkUnknown("enabled"), not Enabled.
         */
        public fun fromValue(value: kotlin.String): FeatureStatus = when (value) {
            "ENABLED" -> Enabled
            "DISABLED" -> Disabled
            else -> SdkUnknown(value)
        }

        public fun values(): List<FeatureStatus> = values

        /**
         * Lists only the two known states, so code iterating over it never sees SdkUnknown.
         */
        private val values: List<FeatureStatus> by lazy {
            listOf(
                Enabled,
                Disabled,
            )
        }
    }
}
