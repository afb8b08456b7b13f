/*
 * Collects the identity to create along with an optional configuration set name, DKIM signing
 * attributes and tags; the invoke block sets these on a mutable Builder, and build copies them
 * into a read-only request.
 */
package aws.sdk.kotlin.services.sesv2.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateEmailIdentityRequest private constructor(builder: Builder) {
    public val configurationSetName: String? = builder.configurationSetName
    /**
     * Request equality and hashing defer to this object's own equals and hashCode.
     */
    public val dkimSigningAttributes: DkimSigningAttributes? = builder.dkimSigningAttributes
    public val emailIdentity: String? = builder.emailIdentity
    public val tags: List<Tag>? = builder.tags

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): CreateEmailIdentityRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateEmailIdentityRequest(")
        append("configurationSetName=$configurationSetName,")
        append("dkimSigningAttributes=$dkimSigningAttributes,")
        append("emailIdentity=$emailIdentity,")
        append("tags=$tags")
        append(")")
    }

    override fun hashCode(): Int {
        // Four fields fold in with multiplier 31; with only configurationSetName set to hash c,
        // the result is 31 * 31 * 31 * c.
        var result = configurationSetName?.hashCode() ?: 0
        result = 31 * result + (dkimSigningAttributes?.hashCode() ?: 0)
        result = 31 * result + (emailIdentity?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null argument or an object of a different class is rejected before the cast below, so
        // that cast cannot throw.
        if (other == null || this::class != other::class) return false

        other as CreateEmailIdentityRequest

        if (configurationSetName != other.configurationSetName) return false
        if (dkimSigningAttributes != other.dkimSigningAttributes) return false
        if (emailIdentity != other.emailIdentity) return false
        if (tags != other.tags) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var configurationSetName: String? = null
        public var dkimSigningAttributes: DkimSigningAttributes? = null
        public var emailIdentity: String? = null
        public var tags: List<Tag>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreateEmailIdentityRequest = CreateEmailIdentityRequest(this)

        /**
         * No fields are required, so nothing is filled in and the same builder comes back.
         */
        internal fun correctErrors(): Builder = this
    }
}
