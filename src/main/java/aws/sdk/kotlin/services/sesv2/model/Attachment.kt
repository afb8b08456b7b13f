/*
 * Immutable record of one email attachment, filled once from a Builder whose seven properties all
 * start null; the companion invoke applies a configuration block to a new Builder and builds. No
 * field is required. Equality and hashing go field by field, comparing rawContent by its bytes
 * rather than by array identity, so two copies of the same data match.
 */
package aws.sdk.kotlin.services.sesv2.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Attachment private constructor(builder: Builder) {
    public val contentDescription: String? = builder.contentDescription
    public val contentDisposition: AttachmentContentDisposition? = builder.contentDisposition
    public val contentId: String? = builder.contentId
    public val contentTransferEncoding: AttachmentContentTransferEncoding? = builder.contentTransferEncoding
    public val contentType: String? = builder.contentType
    public val fileName: String? = builder.fileName
    /**
     * The builder's array reference is kept as is, not copied, so writing into that array
     * afterwards changes this attachment's content.
     */
    public val rawContent: ByteArray? = builder.rawContent

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): Attachment = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Attachment(")
        append("contentDescription=$contentDescription,")
        append("contentDisposition=$contentDisposition,")
        append("contentId=$contentId,")
        append("contentTransferEncoding=$contentTransferEncoding,")
        append("contentType=$contentType,")
        append("fileName=$fileName,")
        // Interpolating a ByteArray prints its type and identity hash, not its bytes.
        append("rawContent=$rawContent")
        append(")")
    }

    override fun hashCode(): Int {
        var result = contentDescription?.hashCode() ?: 0
        // Each step multiplies the running value by 31 and adds the next field's hash, with null
        // counting as 0; with every field null the result is 0.
        result = 31 * result + (contentDisposition?.hashCode() ?: 0)
        result = 31 * result + (contentId?.hashCode() ?: 0)
        result = 31 * result + (contentTransferEncoding?.hashCode() ?: 0)
        result = 31 * result + (contentType?.hashCode() ?: 0)
        result = 31 * result + (fileName?.hashCode() ?: 0)
        result = 31 * result + (rawContent?.contentHashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Attachment

        if (contentDescription != other.contentDescription) return false
        if (contentDisposition != other.contentDisposition) return false
        if (contentId != other.contentId) return false
        if (contentTransferEncoding != other.contentTransferEncoding) return false
        if (contentType != other.contentType) return false
        if (fileName != other.fileName) return false
        // contentEquals counts two null arrays as equal, and equal bytes in distinct arrays as
        // equal, matching contentHashCode above.
        if (!(rawContent contentEquals other.rawContent)) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var contentDescription: String? = null
        public var contentDisposition: AttachmentContentDisposition? = null
        public var contentId: String? = null
        public var contentTransferEncoding: AttachmentContentTransferEncoding? = null
        public var contentType: String? = null
        public var fileName: String? = null
        public var rawContent: ByteArray? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): Attachment = Attachment(this)

        internal fun correctErrors(): Builder = this
    }
}
