/*
 * Parses engagement event wire strings into the singleton cases Open and Click, with SdkUnknown
 * keeping any other string.
 */
package aws.sdk.kotlin.services.sesv2.model

/** The known wire values of EngagementEventType; any other string becomes SdkUnknown. */
public sealed class EngagementEventType {
    public abstract val value: kotlin.String

    public object Open : EngagementEventType() {
        override val value: kotlin.String = "OPEN"
        override fun toString(): kotlin.String = "Open"
    }

    public object Click : EngagementEventType() {
        override val value: kotlin.String = "CLICK"
        override fun toString(): kotlin.String = "Click"
    }

    public data class SdkUnknown(override val value: kotlin.String) : EngagementEventType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * "OPEN" maps to Open, but "open" or "Open" becomes SdkUnknown, because matching is exact.
         */
        public fun fromValue(value: kotlin.String): EngagementEventType = when (value) {
            "OPEN" -> Open
            "CLICK" -> Click
            else -> SdkUnknown(value)
        }

        public fun values(): List<EngagementEventType> = values

        /**
         * Cached on first use; it lists Open then Click and never includes SdkUnknown.
         */
        private val values: List<EngagementEventType> by lazy {
            listOf(
                Open,
                Click,
            )
        }
    }
}
