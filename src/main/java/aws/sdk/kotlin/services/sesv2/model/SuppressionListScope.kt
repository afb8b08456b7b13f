/*
 * Models the level a suppression list applies at as the singleton cases Account and Tenant, each
 * holding its wire string in value, with SdkUnknown for any other string. fromValue and value
 * convert in both directions, so fromValue(Tenant.value) returns Tenant.
 */
package aws.sdk.kotlin.services.sesv2.model

/**
 * <p>The scope of a suppression list, indicating at what level the suppression list applies.</p>
 */
public sealed class SuppressionListScope {
    public abstract val value: kotlin.String

    public object Account : SuppressionListScope() {
        override val value: kotlin.String = "ACCOUNT"
        override fun toString(): kotlin.String = "Account"
    }
    public object Tenant : SuppressionListScope() {
        override val value: kotlin.String = "TENANT"
        override fun toString(): kotlin.String = "Tenant"
    }
    /**
     * Keeps the unrecognized string as value, so it can be sent back unchanged.
     */
    public data class SdkUnknown(override val value: kotlin.String) : SuppressionListScope() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: kotlin.String): SuppressionListScope = when (value) {
            "ACCOUNT" -> Account
            "TENANT" -> Tenant
            else -> SdkUnknown(value)
        }

        public fun values(): List<SuppressionListScope> = values

        private val values: List<SuppressionListScope> by lazy {
            listOf(
                Account,
                Tenant,
            )
        }
    }
}
