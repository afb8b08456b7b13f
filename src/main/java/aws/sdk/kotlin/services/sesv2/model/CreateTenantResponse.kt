/*
 * Describes a tenant just created: its name, id, ARN, creation time, sending status, suppression
 * attributes and tags, each optional. A caller sets these on a mutable Builder inside the invoke
 * block, and build copies every value into a read-only property once, so later Builder changes
 * leave a built response unchanged. Equality, hashing and the string form cover all seven fields
 * in the same order.
 */
package aws.sdk.kotlin.services.sesv2.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class CreateTenantResponse private constructor(builder: Builder) {
    /**
     * Compared by Instant's own equals, so two responses need equal instants to match.
     */
    public val createdTimestamp: Instant? = builder.createdTimestamp
    public val sendingStatus: SendingStatus? = builder.sendingStatus
    public val suppressionAttributes: TenantSuppressionAttributes? = builder.suppressionAttributes
    /**
     * Kept by reference, so changes to a mutable list handed to the Builder show through here.
     */
    public val tags: List<Tag>? = builder.tags
    public val tenantArn: String? = builder.tenantArn
    public val tenantId: String? = builder.tenantId
    public val tenantName: String? = builder.tenantName

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): CreateTenantResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateTenantResponse(")
        append("createdTimestamp=$createdTimestamp,")
        append("sendingStatus=$sendingStatus,")
        append("suppressionAttributes=$suppressionAttributes,")
        append("tags=$tags,")
        append("tenantArn=$tenantArn,")
        append("tenantId=$tenantId,")
        append("tenantName=$tenantName")
        append(")")
    }

    override fun hashCode(): Int {
        // Seven fields fold with multiplier 31; with only tenantName set to hash n the result is
        // n, and with only tenantId set to hash i it is 31 * i.
        var result = createdTimestamp?.hashCode() ?: 0
        result = 31 * result + (sendingStatus?.hashCode() ?: 0)
        result = 31 * result + (suppressionAttributes?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (tenantArn?.hashCode() ?: 0)
        result = 31 * result + (tenantId?.hashCode() ?: 0)
        result = 31 * result + (tenantName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateTenantResponse

        if (createdTimestamp != other.createdTimestamp) return false
        if (sendingStatus != other.sendingStatus) return false
        if (suppressionAttributes != other.suppressionAttributes) return false
        if (tags != other.tags) return false
        if (tenantArn != other.tenantArn) return false
        if (tenantId != other.tenantId) return false
        if (tenantName != other.tenantName) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var createdTimestamp: Instant? = null
        public var sendingStatus: SendingStatus? = null
        public var suppressionAttributes: TenantSuppressionAttributes? = null
        public var tags: List<Tag>? = null
        public var tenantArn: String? = null
        public var tenantId: String? = null
        public var tenantName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreateTenantResponse = CreateTenantResponse(this)

        /**
         * No field is required, so this returns the builder untouched and every property may stay
         * null.
         */
        internal fun correctErrors(): Builder = this
    }
}
