/*
 * Maps the service's contact-list import action strings to typed values: fromValue turns a wire
 * string into Delete, Put or an SdkUnknown that keeps the raw text, and value gives that string
 * back for sending.
 */
package aws.sdk.kotlin.services.sesv2.model

/** The known wire values of ContactListImportAction; any other string becomes SdkUnknown. */
public sealed class ContactListImportAction {
    public abstract val value: kotlin.String

    public object Delete : ContactListImportAction() {
        override val value: kotlin.String = "DELETE"
        override fun toString(): kotlin.String = "Delete"
    }

    public object Put : ContactListImportAction() {
        override val value: kotlin.String = "PUT"
        override fun toString(): kotlin.String = "Put"
    }

    public data class SdkUnknown(override val value: kotlin.String) : ContactListImportAction() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive, so "delete" yields SdkUnknown("delete") rather
         * than Delete.
         */
        public fun fromValue(value: kotlin.String): ContactListImportAction = when (value) {
            "DELETE" -> Delete
            "PUT" -> Put
            else -> SdkUnknown(value)
        }

        public fun values(): List<ContactListImportAction> = values

        /**
         * Built on first use, and it lists only the known cases, never SdkUnknown.
         */
        private val values: List<ContactListImportAction> by lazy {
            listOf(
                Delete,
                Put,
            )
        }
    }
}
