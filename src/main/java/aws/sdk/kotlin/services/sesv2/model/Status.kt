/*
 * Maps the service's upper-case status strings to singleton objects, and keeps any unrecognized
 * string in SdkUnknown so the text can still be read back unchanged through value. fromValue turns
 * wire text into a case, and values() lists only the four named cases.
 */
package aws.sdk.kotlin.services.sesv2.model

/** The known wire values of Status; any other string becomes SdkUnknown. */
public sealed class Status {
    public abstract val value: kotlin.String

    public object Creating : Status() {
        override val value: kotlin.String = "CREATING"
        override fun toString(): kotlin.String = "Creating"
    }

    public object Ready : Status() {
        override val value: kotlin.String = "READY"
        override fun toString(): kotlin.String = "Ready"
    }

    public object Failed : Status() {
        override val value: kotlin.String = "FAILED"
        override fun toString(): kotlin.String = "Failed"
    }

    public object Deleting : Status() {
        override val value: kotlin.String = "DELETING"
        override fun toString(): kotlin.String = "Deleting"
    }

    public data class SdkUnknown(override val value: kotlin.String) : Status() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * The match is exact and case-sensitive: "READY" gives the Ready object, while "ready"
         * gives SdkUnknown("ready"), which equals any other SdkUnknown with the same text.
         */
        public fun fromValue(value: kotlin.String): Status = when (value) {
            "CREATING" -> Creating
            "READY" -> Ready
            "FAILED" -> Failed
            "DELETING" -> Deleting
            else -> SdkUnknown(value)
        }

        public fun values(): List<Status> = values

        private val values: List<Status> by lazy {
            listOf(
                Creating,
                Ready,
                Failed,
                Deleting,
            )
        }
    }
}
