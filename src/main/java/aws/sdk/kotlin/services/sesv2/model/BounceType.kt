/*
 * Turns the wire strings of the three known bounce kinds into singleton objects and holds anything
 * else in SdkUnknown, so a new kind arrives as data rather than an error; value gives the wire
 * string back.
 */
package aws.sdk.kotlin.services.sesv2.model

/** The known wire values of BounceType; any other string becomes SdkUnknown. */
public sealed class BounceType {
    public abstract val value: kotlin.String

    public object Undetermined : BounceType() {
        override val value: kotlin.String = "UNDETERMINED"
        override fun toString(): kotlin.String = "Undetermined"
    }

    public object Transient : BounceType() {
        override val value: kotlin.String = "TRANSIENT"
        override fun toString(): kotlin.String = "Transient"
    }

    public object Permanent : BounceType() {
        override val value: kotlin.String = "PERMANENT"
        override fun toString(): kotlin.String = "Permanent"
    }

    /**
     * Equal strings make equal SdkUnknown values.
     */
    public data class SdkUnknown(override val value: kotlin.String) : BounceType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive: "TRANSIENT" yields Transient, while "Transient"
         * yields SdkUnknown("Transient").
         */
        public fun fromValue(value: kotlin.String): BounceType = when (value) {
            "UNDETERMINED" -> Undetermined
            "TRANSIENT" -> Transient
            "PERMANENT" -> Permanent
            else -> SdkUnknown(value)
        }

        public fun values(): List<BounceType> = values

        /**
         * Built once on first access, this holds the known objects in declaration order and no
         * SdkUnknown.
         */
        private val values: List<BounceType> by lazy {
            listOf(
                Undetermined,
                Transient,
                Permanent,
            )
        }
    }
}
