package aws.sdk.kotlin.services.sesv2.model

/**
 * <p>The status of the transfer process of an email address from the global suppression list, relative to the SES suppression list.</p> <ul> <li> <p>Put - subscribes an email address to the SES suppression list.</p> </li> <li> <p>Delete - removes or absence of an email address from the SES suppression list.</p> </li> </ul>
 */
public sealed class SuppressionListImportAction {
    /**
     * The wire string: Put.value is "PUT", while Put prints as "Put".
     */
    public abstract val value: kotlin.String

    public object Delete : SuppressionListImportAction() {
        override val value: kotlin.String = "DELETE"
        override fun toString(): kotlin.String = "Delete"
    }
    public object Put : SuppressionListImportAction() {
        override val value: kotlin.String = "PUT"
        override fun toString(): kotlin.String = "Put"
    }
    /**
     * Keeps any unrecognized string, so values the service adds later are neither lost nor
     * rejected.
     */
    public data class SdkUnknown(override val value: kotlin.String) : SuppressionListImportAction() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Exact, case-sensitive match: "put" becomes SdkUnknown("put"). This never throws.
         */
        public fun fromValue(value: kotlin.String): SuppressionListImportAction = when (value) {
            "DELETE" -> Delete
            "PUT" -> Put
            else -> SdkUnknown(value)
        }

        /**
         * Only Delete and Put, in that order. SdkUnknown instances are never listed.
         */
        public fun values(): List<SuppressionListImportAction> = values

        private val values: List<SuppressionListImportAction> by lazy {
            listOf(
                Delete,
                Put,
            )
        }
    }
}
