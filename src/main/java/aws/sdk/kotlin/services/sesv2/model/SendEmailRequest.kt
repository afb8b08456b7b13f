/*
 * Immutable request describing one email send: sender and reply-to addresses, destination,
 * content, tags, configuration set, identity ARNs, list management options, endpoint and tenant. A
 * caller sets any of the twelve fields on a Builder inside the companion invoke block, and build
 * passes the builder to the private constructor, which reads each field once. Every field is
 * nullable and nothing in this class checks which ones are present. equals, hashCode and toString
 * each walk the twelve fields in the same declared order, and nested values such as content and
 * destination are compared and hashed through their own equals and hashCode.
 */
package aws.sdk.kotlin.services.sesv2.model

import aws.smithy.kotlin.runtime.SdkDsl

public class SendEmailRequest private constructor(builder: Builder) {
    public val configurationSetName: String? = builder.configurationSetName
    public val content: EmailContent? = builder.content
    public val destination: Destination? = builder.destination
    /**
     * The request holds the same list object the builder was given. List equality is by elements
     * and order, so the same tags in a different order make two requests unequal and usually
     * change the hash.
     */
    public val emailTags: List<MessageTag>? = builder.emailTags
    public val endpointId: String? = builder.endpointId
    public val feedbackForwardingEmailAddress: String? = builder.feedbackForwardingEmailAddress
    public val feedbackForwardingEmailAddressIdentityArn: String? = builder.feedbackForwardingEmailAddressIdentityArn
    public val fromEmailAddress: String? = builder.fromEmailAddress
    public val fromEmailAddressIdentityArn: String? = builder.fromEmailAddressIdentityArn
    public val listManagementOptions: ListManagementOptions? = builder.listManagementOptions
    /**
     * An empty list and null are different values here: null hashes to 0, an empty list to 1, and
     * equals tells them apart.
     */
    public val replyToAddresses: List<String>? = builder.replyToAddresses
    public val tenantName: String? = builder.tenantName

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): SendEmailRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SendEmailRequest(")
        append("configurationSetName=$configurationSetName,")
        append("content=$content,")
        append("destination=$destination,")
        append("emailTags=$emailTags,")
        append("endpointId=$endpointId,")
        append("feedbackForwardingEmailAddress=$feedbackForwardingEmailAddress,")
        append("feedbackForwardingEmailAddressIdentityArn=$feedbackForwardingEmailAddressIdentityArn,")
        append("fromEmailAddress=$fromEmailAddress,")
        append("fromEmailAddressIdentityArn=$fromEmailAddressIdentityArn,")
        append("listManagementOptions=$listManagementOptions,")
        append("replyToAddresses=$replyToAddresses,")
        append("tenantName=$tenantName")
        append(")")
    }

    override fun hashCode(): Int {
        // Folds the twelve field hashes left to right as 31 * result + hash, with null as 0; the
        // multiply may overflow Int and wrap around. For a request with only tenantName set, every
        // earlier step leaves 0, so the result is just tenantName.hashCode().
        var result = configurationSetName?.hashCode() ?: 0
        result = 31 * result + (content?.hashCode() ?: 0)
        result = 31 * result + (destination?.hashCode() ?: 0)
        result = 31 * result + (emailTags?.hashCode() ?: 0)
        result = 31 * result + (endpointId?.hashCode() ?: 0)
        result = 31 * result + (feedbackForwardingEmailAddress?.hashCode() ?: 0)
        result = 31 * result + (feedbackForwardingEmailAddressIdentityArn?.hashCode() ?: 0)
        result = 31 * result + (fromEmailAddress?.hashCode() ?: 0)
        result = 31 * result + (fromEmailAddressIdentityArn?.hashCode() ?: 0)
        result = 31 * result + (listManagementOptions?.hashCode() ?: 0)
        result = 31 * result + (replyToAddresses?.hashCode() ?: 0)
        result = 31 * result + (tenantName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SendEmailRequest

        // Stops at the first differing field, checked in the same order as hashCode.
        if (configurationSetName != other.configurationSetName) return false
        if (content != other.content) return false
        if (destination != other.destination) return false
        if (emailTags != other.emailTags) return false
        if (endpointId != other.endpointId) return false
        if (feedbackForwardingEmailAddress != other.feedbackForwardingEmailAddress) return false
        if (feedbackForwardingEmailAddressIdentityArn != other.feedbackForwardingEmailAddressIdentityArn) return false
        if (fromEmailAddress != other.fromEmailAddress) return false
        if (fromEmailAddressIdentityArn != other.fromEmailAddressIdentityArn) return false
        if (listManagementOptions != other.listManagementOptions) return false
        if (replyToAddresses != other.replyToAddresses) return false
        if (tenantName != other.tenantName) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var configurationSetName: String? = null
        public var content: EmailContent? = null
        public var destination: Destination? = null
        public var emailTags: List<MessageTag>? = null
        public var endpointId: String? = null
        public var feedbackForwardingEmailAddress: String? = null
        public var feedbackForwardingEmailAddressIdentityArn: String? = null
        public var fromEmailAddress: String? = null
        public var fromEmailAddressIdentityArn: String? = null
        public var listManagementOptions: ListManagementOptions? = null
        public var replyToAddresses: List<String>? = null
        public var tenantName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): SendEmailRequest = SendEmailRequest(this)

        /**
         * Returns the builder as it stands; it fills no defaults for missing fields.
         */
        internal fun correctErrors(): Builder = this
    }
}
