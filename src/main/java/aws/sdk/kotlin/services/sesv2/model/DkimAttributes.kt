package aws.sdk.kotlin.services.sesv2.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * An object that contains information about the DKIM configuration for an email identity.
 */
public class DkimAttributes private constructor(builder: Builder) {
    /**
     *  The key length of the DKIM key pair in use.
     */
    public val currentSigningKeyLength: DkimSigningKeyLength? = builder.currentSigningKeyLength

    /**
     * The last time a key pair was generated for this identity.
     */
    public val lastKeyGenerationTimestamp: Instant? = builder.lastKeyGenerationTimestamp

    /**
     *  The key length of the future DKIM key pair to be generated.
     */
    public val nextSigningKeyLength: DkimSigningKeyLength? = builder.nextSigningKeyLength

    /**
     * The origin of the DKIM signing attributes.
     */
    public val signingAttributesOrigin: DkimSigningAttributesOrigin? = builder.signingAttributesOrigin

    /**
     * If the value is `true`, then the messages that you send from the identity are signed using
     * DKIM. If the value is `false`, then the messages that you send from the identity aren't DKIM-signed.
     */
    public val signingEnabled: Boolean = builder.signingEnabled

    /**
     * The domain to use for DKIM signing.
     */
    public val signingHostedZone: kotlin.String? = builder.signingHostedZone

    /**
     * Describes whether or not Amazon SES has successfully located the DKIM records
     * in the DNS records for the domain.
     */
    public val status: DkimStatus? = builder.status

    /**
     * A set of character strings that represent the domain's identity.
     */
    public val tokens: List<String>? = builder.tokens

    /**
     * Prints every field in declaration order, tokens included.
     */
    override fun toString(): String = buildString {
        append("DkimAttributes(")
        append("currentSigningKeyLength=$currentSigningKeyLength,")
        append("lastKeyGenerationTimestamp=$lastKeyGenerationTimestamp,")
        append("nextSigningKeyLength=$nextSigningKeyLength,")
        append("signingAttributesOrigin=$signingAttributesOrigin,")
        append("signingEnabled=$signingEnabled,")
        append("signingHostedZone=$signingHostedZone,")
        append("status=$status,")
        append("tokens=$tokens")
        append(")")
    }

    /**
     * Hashes the same eight fields that equals compares, so equal instances get equal hashes. A
     * null field adds 0, and signingEnabled is never null.
     */
    override fun hashCode(): Int {
        var result = currentSigningKeyLength?.hashCode() ?: 0
        result = 31 * result + (lastKeyGenerationTimestamp?.hashCode() ?: 0)
        result = 31 * result + (nextSigningKeyLength?.hashCode() ?: 0)
        result = 31 * result + (signingAttributesOrigin?.hashCode() ?: 0)
        result = 31 * result + signingEnabled.hashCode()
        result = 31 * result + (signingHostedZone?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (tokens?.hashCode() ?: 0)
        return result
    }

    /**
     * The class check requires exactly the same runtime class, and tokens compare by list content,
     * not identity.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DkimAttributes

        if (currentSigningKeyLength != other.currentSigningKeyLength) return false
        if (lastKeyGenerationTimestamp != other.lastKeyGenerationTimestamp) return false
        if (nextSigningKeyLength != other.nextSigningKeyLength) return false
        if (signingAttributesOrigin != other.signingAttributesOrigin) return false
        if (signingEnabled != other.signingEnabled) return false
        if (signingHostedZone != other.signingHostedZone) return false
        if (status != other.status) return false
        if (tokens != other.tokens) return false

        return true
    }

    /**
     * Starts a builder from this instance's values, runs the block on it and builds a new
     * instance, and leaves this instance unchanged.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): DkimAttributes = Builder(this).apply(block).build()

    public companion object {
        // Lets callers write DkimAttributes { ... }. Fields the block leaves unset stay null, and
        // signingEnabled stays false.
        public operator fun invoke(block: Builder.() -> Unit): DkimAttributes = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         *  The key length of the DKIM key pair in use.
         */
        public var currentSigningKeyLength: DkimSigningKeyLength? = null

        /**
         * The last time a key pair was generated for this identity.
         */
        public var lastKeyGenerationTimestamp: Instant? = null

        /**
         *  The key length of the future DKIM key pair to be generated.
         */
        public var nextSigningKeyLength: DkimSigningKeyLength? = null

        /**
         * The origin of the DKIM signing attributes.
         */
        public var signingAttributesOrigin: DkimSigningAttributesOrigin? = null

        /**
         * If the value is `true`, then the messages that you send from the identity are signed using
         * DKIM. If the value is `false`, then the messages that you send from the identity aren't DKIM-signed.
         */
        public var signingEnabled: Boolean = false

        /**
         * The domain to use for DKIM signing.
         */
        public var signingHostedZone: kotlin.String? = null

        /**
         * Describes whether or not Amazon SES has successfully located the DKIM records
         * in the DNS records for the domain.
         */
        public var status: DkimStatus? = null

        /**
         * A set of character strings that represent the domain's identity.
         */
        public var tokens: List<String>? = null

        /**
         * PublishedApi lets the public inline copy and invoke reach this internal constructor from
         * caller code.
         */
        @PublishedApi
        internal constructor()

        /**
         * Every field must be assigned here, because a field left out would fall back to its
         * builder default in copy results.
         */
        @PublishedApi
        internal constructor(x: DkimAttributes) : this() {
            this.currentSigningKeyLength = x.currentSigningKeyLength
            this.lastKeyGenerationTimestamp = x.lastKeyGenerationTimestamp
            this.nextSigningKeyLength = x.nextSigningKeyLength
            this.signingAttributesOrigin = x.signingAttributesOrigin
            this.signingEnabled = x.signingEnabled
            this.signingHostedZone = x.signingHostedZone
            this.status = x.status
            // The list reference is shared with the source instance, not copied.
            this.tokens = x.tokens
        }

        @PublishedApi
        internal fun build(): DkimAttributes = DkimAttributes(this)

        /**
         * Returns the builder as is, and no field is filled in or checked.
         */
        internal fun correctErrors(): Builder { return this }
    }
}
