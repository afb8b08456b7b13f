/*
 * Turns the wire strings USE_DEFAULT_VALUE and REJECT_MESSAGE into singleton objects and wraps
 * every other string in SdkUnknown, keeping unrecognized values instead of failing; value gives
 * the wire form back.
 */
package aws.sdk.kotlin.services.sesv2.model

/** The known wire values of BehaviorOnMxFailure; any other string becomes SdkUnknown. */
public sealed class BehaviorOnMxFailure {
    public abstract val value: kotlin.String

    public object UseDefaultValue : BehaviorOnMxFailure() {
        override val value: kotlin.String = "USE_DEFAULT_VALUE"
        override fun toString(): kotlin.String = "UseDefaultValue"
    }

    public object RejectMessage : BehaviorOnMxFailure() {
        override val value: kotlin.String = "REJECT_MESSAGE"
        override fun toString(): kotlin.String = "RejectMessage"
    }

    /**
     * Data class equality makes SdkUnknown values with the same string equal.
     */
    public data class SdkUnknown(override val value: kotlin.String) : BehaviorOnMxFailure() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Only exact matches count, so "reject_message" becomes SdkUnknown("reject_message")
         * rather than RejectMessage.
         */
        public fun fromValue(value: kotlin.String): BehaviorOnMxFailure = when (value) {
            "USE_DEFAULT_VALUE" -> UseDefaultValue
            "REJECT_MESSAGE" -> RejectMessage
            else -> SdkUnknown(value)
        }

        public fun values(): List<BehaviorOnMxFailure> = values

        /**
         * Filled lazily on first call, this never contains SdkUnknown.
         */
        private val values: List<BehaviorOnMxFailure> by lazy {
            listOf(
                UseDefaultValue,
                RejectMessage,
            )
        }
    }
}
