/*
 * Turns the service's resource-type strings into three singleton objects and back. fromValue picks
 * EmailIdentity, ConfigurationSet or EmailTemplate by exact match and wraps any other string in
 * SdkUnknown, and each member's value returns the string to send. toString gives the Kotlin-side
 * name, not the wire string.
 */
package aws.sdk.kotlin.services.sesv2.model

/** The known wire values of ResourceType; any other string becomes SdkUnknown. */
public sealed class ResourceType {
    public abstract val value: kotlin.String

    public object EmailIdentity : ResourceType() {
        override val value: kotlin.String = "EMAIL_IDENTITY"
        override fun toString(): kotlin.String = "EmailIdentity"
    }

    public object ConfigurationSet : ResourceType() {
        override val value: kotlin.String = "CONFIGURATION_SET"
        override fun toString(): kotlin.String = "ConfigurationSet"
    }

    public object EmailTemplate : ResourceType() {
        override val value: kotlin.String = "EMAIL_TEMPLATE"
        override fun toString(): kotlin.String = "EmailTemplate"
    }

    public data class SdkUnknown(override val value: kotlin.String) : ResourceType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * "EMAIL_TEMPLATE" returns the EmailTemplate object, while "EMAIL_TEMPLATES" returns
         * SdkUnknown("EMAIL_TEMPLATES").
         */
        public fun fromValue(value: kotlin.String): ResourceType = when (value) {
            "EMAIL_IDENTITY" -> EmailIdentity
            "CONFIGURATION_SET" -> ConfigurationSet
            "EMAIL_TEMPLATE" -> EmailTemplate
            else -> SdkUnknown(value)
        }

        public fun values(): List<ResourceType> = values

        /**
         * Lazily built list of the three known objects in declared order.
         */
        private val values: List<ResourceType> by lazy {
            listOf(
                EmailIdentity,
                ConfigurationSet,
                EmailTemplate,
            )
        }
    }
}
