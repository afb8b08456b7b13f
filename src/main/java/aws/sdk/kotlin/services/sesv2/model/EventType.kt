/*
 * Maps string wire values to a closed set of singletons, with SdkUnknown as a catch-all that
 * carries any unrecognized string, so decoding does not fail on new values. fromValue goes from
 * string to type, value goes back to the string, and values() lists only the known singletons.
 */
package aws.sdk.kotlin.services.sesv2.model

/** The known wire values of EventType; any other string becomes SdkUnknown. */
public sealed class EventType {
    public abstract val value: kotlin.String

    public object Send : EventType() {
        override val value: kotlin.String = "SEND"
        /**
         * Returns the Kotlin-style name, not the wire value; use value when the string has to be
         * sent.
         */
        override fun toString(): kotlin.String = "Send"
    }

    public object Reject : EventType() {
        override val value: kotlin.String = "REJECT"
        override fun toString(): kotlin.String = "Reject"
    }

    public object Bounce : EventType() {
        override val value: kotlin.String = "BOUNCE"
        override fun toString(): kotlin.String = "Bounce"
    }

    public object Complaint : EventType() {
        override val value: kotlin.String = "COMPLAINT"
        override fun toString(): kotlin.String = "Complaint"
    }

    public object Delivery : EventType() {
        override val value: kotlin.String = "DELIVERY"
        override fun toString(): kotlin.String = "Delivery"
    }

    public object Open : EventType() {
        override val value: kotlin.String = "OPEN"
        override fun toString(): kotlin.String = "Open"
    }

    public object Click : EventType() {
        override val value: kotlin.String = "CLICK"
        override fun toString(): kotlin.String = "Click"
    }

    public object RenderingFailure : EventType() {
        override val value: kotlin.String = "RENDERING_FAILURE"
        override fun toString(): kotlin.String = "RenderingFailure"
    }

    public object DeliveryDelay : EventType() {
        override val value: kotlin.String = "DELIVERY_DELAY"
        override fun toString(): kotlin.String = "DeliveryDelay"
    }

    public object Subscription : EventType() {
        override val value: kotlin.String = "SUBSCRIPTION"
        override fun toString(): kotlin.String = "Subscription"
    }

    /**
     * As a data class it compares by the wrapped string, but an SdkUnknown("SEND") built by hand
     * never equals Send, even though their value strings match.
     */
    public data class SdkUnknown(override val value: kotlin.String) : EventType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive: "SEND" gives Send, while "send" or " SEND" gives
         * SdkUnknown with that string kept as it is.
         */
        public fun fromValue(value: kotlin.String): EventType = when (value) {
            "SEND" -> Send
            "REJECT" -> Reject
            "BOUNCE" -> Bounce
            "COMPLAINT" -> Complaint
            "DELIVERY" -> Delivery
            "OPEN" -> Open
            "CLICK" -> Click
            "RENDERING_FAILURE" -> RenderingFailure
            "DELIVERY_DELAY" -> DeliveryDelay
            "SUBSCRIPTION" -> Subscription
            else -> SdkUnknown(value)
        }

        public fun values(): List<EventType> = values

        /**
         * Built on first use under lazy's default synchronized mode and then shared. It holds the
         * ten known singletons in declaration order and never an SdkUnknown.
         */
        private val values: List<EventType> by lazy {
            listOf(
                Send,
                Reject,
                Bounce,
                Complaint,
                Delivery,
                Open,
                Click,
                RenderingFailure,
                DeliveryDelay,
                Subscription,
            )
        }
    }
}
