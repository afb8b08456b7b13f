/*
 * Maps the two known policy strings to singleton objects and keeps any other string in SdkUnknown,
 * whose value returns the text as received.
 */
package aws.sdk.kotlin.services.sesv2.model

/** The known wire values of TlsPolicy; any other string becomes SdkUnknown. */
public sealed class TlsPolicy {
    public abstract val value: kotlin.String

    public object Require : TlsPolicy() {
        override val value: kotlin.String = "REQUIRE"
        override fun toString(): kotlin.String = "Require"
    }

    public object Optional : TlsPolicy() {
        override val value: kotlin.String = "OPTIONAL"
        override fun toString(): kotlin.String = "Optional"
    }

    public data class SdkUnknown(override val value: kotlin.String) : TlsPolicy() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * The match is exact and case-sensitive: "REQUIRE" gives Require, while "require" gives
         * SdkUnknown("require").
         */
        public fun fromValue(value: kotlin.String): TlsPolicy = when (value) {
            "REQUIRE" -> Require
            "OPTIONAL" -> Optional
            else -> SdkUnknown(value)
        }

        public fun values(): List<TlsPolicy> = values

        /**
         * Created lazily on the first call to values(), it holds only the two named objects.
         */
        private val values: List<TlsPolicy> by lazy {
            listOf(
                Require,
                Optional,
            )
        }
    }
}
