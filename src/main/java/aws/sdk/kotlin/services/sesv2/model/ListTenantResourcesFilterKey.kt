/*
 * Converts between filter key strings and typed values: fromValue turns a wire string into a
 * singleton or an SdkUnknown wrapper, and value gives back the wire string.
 */
package aws.sdk.kotlin.services.sesv2.model

/** The known keys of a ListTenantResources filter; any other string becomes SdkUnknown. */
public sealed class ListTenantResourcesFilterKey {
    public abstract val value: kotlin.String

    public object ResourceType : ListTenantResourcesFilterKey() {
        override val value: kotlin.String = "RESOURCE_TYPE"
        override fun toString(): kotlin.String = "ResourceType"
    }

    public data class SdkUnknown(override val value: kotlin.String) : ListTenantResourcesFilterKey() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * The match is exact and case-sensitive, so "resource_type" yields
         * SdkUnknown("resource_type") rather than ResourceType.
         */
        public fun fromValue(value: kotlin.String): ListTenantResourcesFilterKey = when (value) {
            "RESOURCE_TYPE" -> ResourceType
            else -> SdkUnknown(value)
        }

        public fun values(): List<ListTenantResourcesFilterKey> = values

        /**
         * Built once on first use; it holds ResourceType only and never an SdkUnknown.
         */
        private val values: List<ListTenantResourcesFilterKey> by lazy {
            listOf(
                ResourceType,
            )
        }
    }
}
