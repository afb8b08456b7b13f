/*
 * Immutable identity description with nine optional fields: a configuration set name, DKIM and
 * MAIL FROM attribute objects, identityType and verificationStatus values, two Boolean flags, a
 * string-to-string policy map and tags. The companion builder block is the only way to create one.
 * equals, hashCode and toString walk all nine fields in one fixed order, and that order must stay
 * aligned in all three whenever fields change.
 */
package aws.sdk.kotlin.services.sesv2.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetEmailIdentityResponse private constructor(builder: Builder) {
    public val configurationSetName: String? = builder.configurationSetName
    public val dkimAttributes: DkimAttributes? = builder.dkimAttributes
    /**
     * Null, true and false are three distinct states here, with hashes of 0, 1231 and 1237
     * respectively.
     */
    public val feedbackForwardingStatus: Boolean? = builder.feedbackForwardingStatus
    public val identityType: IdentityType? = builder.identityType
    public val mailFromAttributes: MailFromAttributes? = builder.mailFromAttributes
    /**
     * Map equality ignores entry order and compares keys and values, and the map's hash is the sum
     * of its entry hashes, so insertion order affects neither.
     */
    public val policies: Map<String, String>? = builder.policies
    public val tags: List<Tag>? = builder.tags
    public val verificationStatus: VerificationStatus? = builder.verificationStatus
    public val verifiedForSendingStatus: Boolean? = builder.verifiedForSendingStatus

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): GetEmailIdentityResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetEmailIdentityResponse(")
        append("configurationSetName=$configurationSetName,")
        append("dkimAttributes=$dkimAttributes,")
        append("feedbackForwardingStatus=$feedbackForwardingStatus,")
        append("identityType=$identityType,")
        append("mailFromAttributes=$mailFromAttributes,")
        // Whole policy strings are printed inline, so the output grows with their size.
        append("policies=$policies,")
        append("tags=$tags,")
        append("verificationStatus=$verificationStatus,")
        append("verifiedForSendingStatus=$verifiedForSendingStatus")
        append(")")
    }

    override fun hashCode(): Int {
        var result = configurationSetName?.hashCode() ?: 0
        // Nine steps of multiply-by-31-then-add: the first field's hash ends up scaled by 31 to
        // the eighth power, with Int wrapping on overflow.
        result = 31 * result + (dkimAttributes?.hashCode() ?: 0)
        result = 31 * result + (feedbackForwardingStatus?.hashCode() ?: 0)
        result = 31 * result + (identityType?.hashCode() ?: 0)
        result = 31 * result + (mailFromAttributes?.hashCode() ?: 0)
        result = 31 * result + (policies?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (verificationStatus?.hashCode() ?: 0)
        result = 31 * result + (verifiedForSendingStatus?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An exact class match is required, so the cast below cannot fail.
        if (other == null || this::class != other::class) return false

        other as GetEmailIdentityResponse

        if (configurationSetName != other.configurationSetName) return false
        if (dkimAttributes != other.dkimAttributes) return false
        if (feedbackForwardingStatus != other.feedbackForwardingStatus) return false
        if (identityType != other.identityType) return false
        if (mailFromAttributes != other.mailFromAttributes) return false
        if (policies != other.policies) return false
        if (tags != other.tags) return false
        // Status objects compare through their own equals, so equality follows whatever that type
        // defines.
        if (verificationStatus != other.verificationStatus) return false
        if (verifiedForSendingStatus != other.verifiedForSendingStatus) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var configurationSetName: String? = null
        public var dkimAttributes: DkimAttributes? = null
        public var feedbackForwardingStatus: Boolean? = null
        public var identityType: IdentityType? = null
        public var mailFromAttributes: MailFromAttributes? = null
        public var policies: Map<String, String>? = null
        public var tags: List<Tag>? = null
        public var verificationStatus: VerificationStatus? = null
        public var verifiedForSendingStatus: Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetEmailIdentityResponse = GetEmailIdentityResponse(this)

        /**
         * Returns the builder unchanged; no defaults are filled in for any of the nine fields.
         */
        internal fun correctErrors(): Builder = this
    }
}
