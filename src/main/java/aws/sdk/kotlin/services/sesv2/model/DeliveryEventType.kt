/*
 * Maps six event strings, from SEND through COMPLAINT, to singleton objects and keeps any other
 * string in SdkUnknown. The objects compare by identity and SdkUnknown compares by its value.
 * values() lists just the six known objects in declaration order.
 */
package aws.sdk.kotlin.services.sesv2.model

/** The known wire values of DeliveryEventType; any other string becomes SdkUnknown. */
public sealed class DeliveryEventType {
    public abstract val value: kotlin.String

    public object Send : DeliveryEventType() {
        override val value: kotlin.String = "SEND"
        /**
         * toString returns the Kotlin-style name, so Send prints as Send while value holds SEND;
         * code that needs the wire text reads value.
         */
        override fun toString(): kotlin.String = "Send"
    }

    public object Delivery : DeliveryEventType() {
        override val value: kotlin.String = "DELIVERY"
        override fun toString(): kotlin.String = "Delivery"
    }

    public object TransientBounce : DeliveryEventType() {
        override val value: kotlin.String = "TRANSIENT_BOUNCE"
        override fun toString(): kotlin.String = "TransientBounce"
    }

    public object PermanentBounce : DeliveryEventType() {
        override val value: kotlin.String = "PERMANENT_BOUNCE"
        override fun toString(): kotlin.String = "PermanentBounce"
    }

    public object UndeterminedBounce : DeliveryEventType() {
        override val value: kotlin.String = "UNDETERMINED_BOUNCE"
        override fun toString(): kotlin.String = "UndeterminedBounce"
    }

    public object Complaint : DeliveryEventType() {
        override val value: kotlin.String = "COMPLAINT"
        override fun toString(): kotlin.String = "Complaint"
    }

    public data class SdkUnknown(override val value: kotlin.String) : DeliveryEventType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matches exact strings, and the three bounce kinds are separate entries. TRANSIENT_BOUNCE
         * gives TransientBounce, while a string such as "BOUNCE" on its own falls to
         * SdkUnknown("BOUNCE").
         */
        public fun fromValue(value: kotlin.String): DeliveryEventType = when (value) {
            "SEND" -> Send
            "DELIVERY" -> Delivery
            "TRANSIENT_BOUNCE" -> TransientBounce
            "PERMANENT_BOUNCE" -> PermanentBounce
            "UNDETERMINED_BOUNCE" -> UndeterminedBounce
            "COMPLAINT" -> Complaint
            else -> SdkUnknown(value)
        }

        public fun values(): List<DeliveryEventType> = values

        /**
         * Lazy, so the list is created once on first use and then reused by every call.
         */
        private val values: List<DeliveryEventType> by lazy {
            listOf(
                Send,
                Delivery,
                TransientBounce,
                PermanentBounce,
                UndeterminedBounce,
                Complaint,
            )
        }
    }
}
