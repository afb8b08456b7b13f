/*
 * Converts between metric strings and typed values. fromValue turns each of ten known strings into
 * a singleton object and wraps any other string in SdkUnknown, and value returns the string for
 * either kind, so round trips keep unknown inputs intact. values() lists the ten known objects but
 * never an SdkUnknown.
 */
package aws.sdk.kotlin.services.sesv2.model

/** The known wire values of Metric; any other string becomes SdkUnknown. */
public sealed class Metric {
    public abstract val value: kotlin.String

    public object Send : Metric() {
        override val value: kotlin.String = "SEND"
        /**
         * toString returns the Kotlin name, so "Send" is what prints while "SEND" is the value.
         */
        override fun toString(): kotlin.String = "Send"
    }

    public object Complaint : Metric() {
        override val value: kotlin.String = "COMPLAINT"
        override fun toString(): kotlin.String = "Complaint"
    }

    public object PermanentBounce : Metric() {
        override val value: kotlin.String = "PERMANENT_BOUNCE"
        override fun toString(): kotlin.String = "PermanentBounce"
    }

    public object TransientBounce : Metric() {
        override val value: kotlin.String = "TRANSIENT_BOUNCE"
        override fun toString(): kotlin.String = "TransientBounce"
    }

    public object Open : Metric() {
        override val value: kotlin.String = "OPEN"
        override fun toString(): kotlin.String = "Open"
    }

    public object Click : Metric() {
        override val value: kotlin.String = "CLICK"
        override fun toString(): kotlin.String = "Click"
    }

    public object Delivery : Metric() {
        override val value: kotlin.String = "DELIVERY"
        override fun toString(): kotlin.String = "Delivery"
    }

    public object DeliveryOpen : Metric() {
        override val value: kotlin.String = "DELIVERY_OPEN"
        override fun toString(): kotlin.String = "DeliveryOpen"
    }

    public object DeliveryClick : Metric() {
        override val value: kotlin.String = "DELIVERY_CLICK"
        override fun toString(): kotlin.String = "DeliveryClick"
    }

    public object DeliveryComplaint : Metric() {
        override val value: kotlin.String = "DELIVERY_COMPLAINT"
        override fun toString(): kotlin.String = "DeliveryComplaint"
    }

    /**
     * A data class, so SdkUnknown("X") == SdkUnknown("X") even across separate fromValue calls;
     * the known objects compare by identity.
     */
    public data class SdkUnknown(override val value: kotlin.String) : Metric() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Only an exact string matches: "DELIVERY_OPEN" gives DeliveryOpen, while "delivery_open"
         * or "DELIVERY OPEN" gives SdkUnknown holding the input.
         */
        public fun fromValue(value: kotlin.String): Metric = when (value) {
            "SEND" -> Send
            "COMPLAINT" -> Complaint
            "PERMANENT_BOUNCE" -> PermanentBounce
            "TRANSIENT_BOUNCE" -> TransientBounce
            "OPEN" -> Open
            "CLICK" -> Click
            "DELIVERY" -> Delivery
            "DELIVERY_OPEN" -> DeliveryOpen
            "DELIVERY_CLICK" -> DeliveryClick
            "DELIVERY_COMPLAINT" -> DeliveryComplaint
            else -> SdkUnknown(value)
        }

        /**
         * Returns the same cached list on every call.
         */
        public fun values(): List<Metric> = values

        /**
         * Lazy and built once; the ten entries follow declaration order, from Send to
         * DeliveryComplaint.
         */
        private val values: List<Metric> by lazy {
            listOf(
                Send,
                Complaint,
                PermanentBounce,
                TransientBounce,
                Open,
                Click,
                Delivery,
                DeliveryOpen,
                DeliveryClick,
                DeliveryComplaint,
            )
        }
    }
}
