/*
 * Immutable result holding the DKIM status, the DKIM token list and the signing hosted zone. A
 * caller fills a Builder inside the companion invoke block, and build hands that builder to the
 * private constructor, which reads each field once. Every field may be null because nothing here
 * checks them. equals, hashCode and toString all cover the same three fields in the same order, so
 * two results with equal fields compare equal and hash alike.
 */
package aws.sdk.kotlin.services.sesv2.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PutEmailIdentityDkimSigningAttributesResponse private constructor(builder: Builder) {
    public val dkimStatus: DkimStatus? = builder.dkimStatus
    public val dkimTokens: List<String>? = builder.dkimTokens
    public val signingHostedZone: String? = builder.signingHostedZone

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): PutEmailIdentityDkimSigningAttributesResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PutEmailIdentityDkimSigningAttributesResponse(")
        append("dkimStatus=$dkimStatus,")
        append("dkimTokens=$dkimTokens,")
        append("signingHostedZone=$signingHostedZone")
        append(")")
    }

    override fun hashCode(): Int {
        // A null field counts as 0, and each later field folds in as 31 * result + its hash, so
        // the order of fields matters.
        var result = dkimStatus?.hashCode() ?: 0
        result = 31 * result + (dkimTokens?.hashCode() ?: 0)
        result = 31 * result + (signingHostedZone?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PutEmailIdentityDkimSigningAttributesResponse

        if (dkimStatus != other.dkimStatus) return false
        if (dkimTokens != other.dkimTokens) return false
        if (signingHostedZone != other.signingHostedZone) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var dkimStatus: DkimStatus? = null
        public var dkimTokens: List<String>? = null
        public var signingHostedZone: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): PutEmailIdentityDkimSigningAttributesResponse = PutEmailIdentityDkimSigningAttributesResponse(this)

        /**
         * Returns the builder unchanged, so fields left unset stay null.
         */
        internal fun correctErrors(): Builder = this
    }
}
