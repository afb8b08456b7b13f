/*
 * Maps the three known wire strings to singleton objects and keeps any other string inside
 * SdkUnknown, so fromValue never throws and value always gives back the string it was built from.
 */
package aws.sdk.kotlin.services.sesv2.model

/** The known wire values of AttachmentContentTransferEncoding; any other string becomes SdkUnknown. */
public sealed class AttachmentContentTransferEncoding {
    public abstract val value: kotlin.String

    public object Base64 : AttachmentContentTransferEncoding() {
        override val value: kotlin.String = "BASE64"
        override fun toString(): kotlin.String = "Base64"
    }

    public object QuotedPrintable : AttachmentContentTransferEncoding() {
        override val value: kotlin.String = "QUOTED_PRINTABLE"
        override fun toString(): kotlin.String = "QuotedPrintable"
    }

    public object SevenBit : AttachmentContentTransferEncoding() {
        override val value: kotlin.String = "SEVEN_BIT"
        override fun toString(): kotlin.String = "SevenBit"
    }

    /**
     * As a data class, two SdkUnknown instances holding the same string are equal and hash alike.
     */
    public data class SdkUnknown(override val value: kotlin.String) : AttachmentContentTransferEncoding() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * For example, "QUOTED_PRINTABLE" maps to QuotedPrintable, while "quoted_printable"
         * differs in case and becomes SdkUnknown.
         */
        public fun fromValue(value: kotlin.String): AttachmentContentTransferEncoding = when (value) {
            "BASE64" -> Base64
            "QUOTED_PRINTABLE" -> QuotedPrintable
            "SEVEN_BIT" -> SevenBit
            else -> SdkUnknown(value)
        }

        public fun values(): List<AttachmentContentTransferEncoding> = values

        /**
         * Created lazily in declaration order, this holds the three known objects only.
         */
        private val values: List<AttachmentContentTransferEncoding> by lazy {
            listOf(
                Base64,
                QuotedPrintable,
                SevenBit,
            )
        }
    }
}
