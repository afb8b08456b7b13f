/*
 * Maps the wire strings ATTACHMENT and INLINE to singleton objects and wraps any other string in
 * SdkUnknown, so reading a value never fails; value returns the wire string for each case.
 */
package aws.sdk.kotlin.services.sesv2.model

/** The known wire values of AttachmentContentDisposition; any other string becomes SdkUnknown. */
public sealed class AttachmentContentDisposition {
    public abstract val value: kotlin.String

    public object Attachment : AttachmentContentDisposition() {
        override val value: kotlin.String = "ATTACHMENT"
        override fun toString(): kotlin.String = "Attachment"
    }

    public object Inline : AttachmentContentDisposition() {
        override val value: kotlin.String = "INLINE"
        override fun toString(): kotlin.String = "Inline"
    }

    public data class SdkUnknown(override val value: kotlin.String) : AttachmentContentDisposition() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive: "INLINE" gives Inline, but "inline" gives
         * SdkUnknown("inline").
         */
        public fun fromValue(value: kotlin.String): AttachmentContentDisposition = when (value) {
            "ATTACHMENT" -> Attachment
            "INLINE" -> Inline
            else -> SdkUnknown(value)
        }

        public fun values(): List<AttachmentContentDisposition> = values

        /**
         * Built on first use, this lists only the two known objects and never SdkUnknown.
         */
        private val values: List<AttachmentContentDisposition> by lazy {
            listOf(
                Attachment,
                Inline,
            )
        }
    }
}
