/*
 * Maps HTTPS policy strings to typed objects, where each known value is a singleton whose value is
 * the wire string. fromValue matches an input string against those singletons and falls back to
 * SdkUnknown, so unrecognised strings are kept rather than rejected. The values method lists only
 * the three known singletons.
 */
package aws.sdk.kotlin.services.sesv2.model

public sealed class HttpsPolicy {
    public abstract val value: kotlin.String

    public object Optional : HttpsPolicy() {
        override val value: kotlin.String = "OPTIONAL"
        override fun toString(): kotlin.String = "Optional"
    }

    public object Require : HttpsPolicy() {
        override val value: kotlin.String = "REQUIRE"
        override fun toString(): kotlin.String = "Require"
    }

    public object RequireOpenOnly : HttpsPolicy() {
        override val value: kotlin.String = "REQUIRE_OPEN_ONLY"
        override fun toString(): kotlin.String = "RequireOpenOnly"
    }

    public data class SdkUnknown(override val value: kotlin.String) : HttpsPolicy() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive, so "optional" becomes SdkUnknown("optional")
         * rather than Optional.
         */
        public fun fromValue(value: kotlin.String): HttpsPolicy = when(value) {
            Optional.value -> Optional
            Require.value -> Require
            RequireOpenOnly.value -> RequireOpenOnly
            else -> SdkUnknown(value)
        }

        public fun values(): List<HttpsPolicy> = values

        /**
         * The list is built once, on first access, and never includes SdkUnknown instances.
         */
        private val values: List<HttpsPolicy> by lazy {
            listOf(
                Optional,
                Require,
                RequireOpenOnly,
            )
        }
    }
}
