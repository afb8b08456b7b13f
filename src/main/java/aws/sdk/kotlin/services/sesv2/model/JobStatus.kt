/*
 * Represents a job's status as one of five singleton objects or an SdkUnknown wrapper. fromValue
 * turns a wire string into an instance and value turns it back. toString gives readable names such
 * as Completed, not the wire strings.
 */
package aws.sdk.kotlin.services.sesv2.model

/** The known wire values of JobStatus; any other string becomes SdkUnknown. */
public sealed class JobStatus {
    public abstract val value: kotlin.String

    public object Created : JobStatus() {
        override val value: kotlin.String = "CREATED"
        override fun toString(): kotlin.String = "Created"
    }

    public object Processing : JobStatus() {
        override val value: kotlin.String = "PROCESSING"
        override fun toString(): kotlin.String = "Processing"
    }

    public object Completed : JobStatus() {
        override val value: kotlin.String = "COMPLETED"
        override fun toString(): kotlin.String = "Completed"
    }

    public object Failed : JobStatus() {
        override val value: kotlin.String = "FAILED"
        override fun toString(): kotlin.String = "Failed"
    }

    public object Cancelled : JobStatus() {
        override val value: kotlin.String = "CANCELLED"
        override fun toString(): kotlin.String = "Cancelled"
    }

    /**
     * As a data class, two SdkUnknown instances holding the same string are equal, while each
     * known status is a single object.
     */
    public data class SdkUnknown(override val value: kotlin.String) : JobStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Example: "FAILED" returns Failed, whereas "Failed" falls to else and yields
         * SdkUnknown("Failed").
         */
        public fun fromValue(value: kotlin.String): JobStatus = when (value) {
            "CREATED" -> Created
            "PROCESSING" -> Processing
            "COMPLETED" -> Completed
            "FAILED" -> Failed
            "CANCELLED" -> Cancelled
            else -> SdkUnknown(value)
        }

        /**
         * Returns the five known statuses in declaration order; SdkUnknown never appears.
         */
        public fun values(): List<JobStatus> = values

        private val values: List<JobStatus> by lazy {
            listOf(
                Created,
                Processing,
                Completed,
                Failed,
                Cancelled,
            )
        }
    }
}
