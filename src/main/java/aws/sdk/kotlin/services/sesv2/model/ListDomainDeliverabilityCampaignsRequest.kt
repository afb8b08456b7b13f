/*
 * Describes a request to list deliverability campaigns for a subscribed domain, bounded by
 * optional start and end instants and carrying an optional token and page size. Every field is
 * optional and build checks none of them, so any combination, including dates in either order,
 * produces an instance. equals, hashCode and toString all walk the five fields in alphabetical
 * declaration order, beginning with endDate.
 */
package aws.sdk.kotlin.services.sesv2.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class ListDomainDeliverabilityCampaignsRequest private constructor(builder: Builder) {
    public val endDate: Instant? = builder.endDate
    public val nextToken: String? = builder.nextToken
    public val pageSize: Int? = builder.pageSize
    public val startDate: Instant? = builder.startDate
    public val subscribedDomain: String? = builder.subscribedDomain

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ListDomainDeliverabilityCampaignsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListDomainDeliverabilityCampaignsRequest(")
        append("endDate=$endDate,")
        append("nextToken=$nextToken,")
        append("pageSize=$pageSize,")
        append("startDate=$startDate,")
        append("subscribedDomain=$subscribedDomain")
        append(")")
    }

    override fun hashCode(): Int {
        // Because endDate is hashed first, its hash is multiplied by 31 four times. Example: only
        // pageSize = 10 gives 10 * 31^2 = 9610, since two fields follow it.
        var result = endDate?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (pageSize?.hashCode() ?: 0)
        result = 31 * result + (startDate?.hashCode() ?: 0)
        result = 31 * result + (subscribedDomain?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListDomainDeliverabilityCampaignsRequest

        if (endDate != other.endDate) return false
        if (nextToken != other.nextToken) return false
        if (pageSize != other.pageSize) return false
        // The dates compare through Instant's equals, so swapping startDate and endDate makes two
        // requests unequal unless both dates match.
        if (startDate != other.startDate) return false
        if (subscribedDomain != other.subscribedDomain) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var endDate: Instant? = null
        public var nextToken: String? = null
        public var pageSize: Int? = null
        public var startDate: Instant? = null
        public var subscribedDomain: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListDomainDeliverabilityCampaignsRequest = ListDomainDeliverabilityCampaignsRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
