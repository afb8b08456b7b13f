/*
 * Models an open set of identity kinds. Three singleton objects carry fixed wire strings, and
 * SdkUnknown keeps any other string, so an unrecognized value survives a round trip through value.
 */
package aws.sdk.kotlin.services.sesv2.model

/** The known wire values of IdentityType; any other string becomes SdkUnknown. */
public sealed class IdentityType {
    public abstract val value: kotlin.String

    public object EmailAddress : IdentityType() {
        override val value: kotlin.String = "EMAIL_ADDRESS"
        override fun toString(): kotlin.String = "EmailAddress"
    }

    public object Domain : IdentityType() {
        override val value: kotlin.String = "DOMAIN"
        override fun toString(): kotlin.String = "Domain"
    }

    public object ManagedDomain : IdentityType() {
        override val value: kotlin.String = "MANAGED_DOMAIN"
        override fun toString(): kotlin.String = "ManagedDomain"
    }

    public data class SdkUnknown(override val value: kotlin.String) : IdentityType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive: "DOMAIN" returns the Domain object, while "domain"
         * yields a new SdkUnknown holding that string.
         */
        public fun fromValue(value: kotlin.String): IdentityType = when (value) {
            "EMAIL_ADDRESS" -> EmailAddress
            "DOMAIN" -> Domain
            "MANAGED_DOMAIN" -> ManagedDomain
            else -> SdkUnknown(value)
        }

        public fun values(): List<IdentityType> = values

        /**
         * Built on first access; lists only the three known objects, and SdkUnknown values are
         * never included.
         */
        private val values: List<IdentityType> by lazy {
            listOf(
                EmailAddress,
                Domain,
                ManagedDomain,
            )
        }
    }
}
