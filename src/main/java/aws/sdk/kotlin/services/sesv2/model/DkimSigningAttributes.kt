package aws.sdk.kotlin.services.sesv2.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An object that contains the attributes used for DKIM signing of a domain.
 */
public class DkimSigningAttributes private constructor(builder: Builder) {
    /**
     * The Signing Attributes Origin.
     */
    public val domainSigningAttributesOrigin: DkimSigningAttributesOrigin? = builder.domainSigningAttributesOrigin

    /**
     * A private key that's used to generate a DKIM signature.
     */
    public val domainSigningPrivateKey: kotlin.String? = builder.domainSigningPrivateKey

    /**
     * A string that's used to identify a public key in the DNS configuration for a domain.
     */
    public val domainSigningSelector: kotlin.String? = builder.domainSigningSelector

    /**
     * The Key Length to be set in the future
     */
    public val nextSigningKeyLength: DkimSigningKeyLength? = builder.nextSigningKeyLength

    override fun toString(): String = buildString {
        append("DkimSigningAttributes(")
        append("domainSigningAttributesOrigin=$domainSigningAttributesOrigin,")
        // The private key is always replaced by a fixed marker, so printing or logging this object
        // never shows it.
        append("domainSigningPrivateKey=*** Sensitive Data Redacted ***,")
        append("domainSigningSelector=$domainSigningSelector,")
        append("nextSigningKeyLength=$nextSigningKeyLength")
        append(")")
    }

    override fun hashCode(): Int {
        var result = domainSigningAttributesOrigin?.hashCode() ?: 0
        // The key still takes part in hashCode and equals, so two instances that differ only in
        // their key are unequal.
        result = 31 * result + (domainSigningPrivateKey?.hashCode() ?: 0)
        result = 31 * result + (domainSigningSelector?.hashCode() ?: 0)
        result = 31 * result + (nextSigningKeyLength?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DkimSigningAttributes

        if (domainSigningAttributesOrigin != other.domainSigningAttributesOrigin) return false
        if (domainSigningPrivateKey != other.domainSigningPrivateKey) return false
        if (domainSigningSelector != other.domainSigningSelector) return false
        if (nextSigningKeyLength != other.nextSigningKeyLength) return false

        return true
    }

    /**
     * Builds a new instance from this one's values plus the block's changes, and leaves this
     * instance unchanged.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): DkimSigningAttributes = Builder(this).apply(block).build()

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DkimSigningAttributes = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The Signing Attributes Origin.
         */
        public var domainSigningAttributesOrigin: DkimSigningAttributesOrigin? = null

        /**
         * A private key that's used to generate a DKIM signature.
         */
        public var domainSigningPrivateKey: kotlin.String? = null

        /**
         * A string that's used to identify a public key in the DNS configuration for a domain.
         */
        public var domainSigningSelector: kotlin.String? = null

        /**
         * The Key Length to be set in the future
         */
        public var nextSigningKeyLength: DkimSigningKeyLength? = null

        /**
         * PublishedApi lets the public inline copy and invoke call this internal constructor from
         * caller code.
         */
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DkimSigningAttributes) : this() {
            this.domainSigningAttributesOrigin = x.domainSigningAttributesOrigin
            // This carries the private key into the copy, so it stays unless the copy block
            // changes it.
            this.domainSigningPrivateKey = x.domainSigningPrivateKey
            this.domainSigningSelector = x.domainSigningSelector
            this.nextSigningKeyLength = x.nextSigningKeyLength
        }

        @PublishedApi
        internal fun build(): DkimSigningAttributes = DkimSigningAttributes(this)

        /**
         * Returns the builder as is, and no field is filled in or checked.
         */
        internal fun correctErrors(): Builder { return this }
    }
}
