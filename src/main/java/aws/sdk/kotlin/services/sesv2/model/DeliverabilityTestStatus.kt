/*
 * Maps IN_PROGRESS and COMPLETED to two singleton objects and keeps any other string in
 * SdkUnknown, so no input to fromValue fails.
 */
package aws.sdk.kotlin.services.sesv2.model

/** The known wire values of DeliverabilityTestStatus; any other string becomes SdkUnknown. */
public sealed class DeliverabilityTestStatus {
    public abstract val value: kotlin.String

    public object InProgress : DeliverabilityTestStatus() {
        override val value: kotlin.String = "IN_PROGRESS"
        override fun toString(): kotlin.String = "InProgress"
    }

    public object Completed : DeliverabilityTestStatus() {
        override val value: kotlin.String = "COMPLETED"
        override fun toString(): kotlin.String = "Completed"
    }

    public data class SdkUnknown(override val value: kotlin.String) : DeliverabilityTestStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Uses an exact, case-sensitive match. For example, "completed" returns
         * SdkUnknown("completed"), and its value stays "completed".
         */
        public fun fromValue(value: kotlin.String): DeliverabilityTestStatus = when (value) {
            "IN_PROGRESS" -> InProgress
            "COMPLETED" -> Completed
            else -> SdkUnknown(value)
        }

        public fun values(): List<DeliverabilityTestStatus> = values

        /**
         * Created on the first call to values(), this list holds only InProgress and Completed, in
         * that order, and never an SdkUnknown.
         */
        private val values: List<DeliverabilityTestStatus> by lazy {
            listOf(
                InProgress,
                Completed,
            )
        }
    }
}
