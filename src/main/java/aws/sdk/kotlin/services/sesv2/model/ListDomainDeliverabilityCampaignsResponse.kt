/*
 * Holds one page of a domain deliverability campaign listing as an immutable value built through a
 * DSL block. The caller sets fields on a Builder inside the companion invoke, build passes that
 * Builder to the private constructor, and each val reads its Builder field once. Later edits to
 * the Builder therefore do not reach the built object. Equality and hashing cover both fields.
 */
package aws.sdk.kotlin.services.sesv2.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListDomainDeliverabilityCampaignsResponse private constructor(builder: Builder) {
    public val domainDeliverabilityCampaigns: List<DomainDeliverabilityCampaign>? = builder.domainDeliverabilityCampaigns
    public val nextToken: String? = builder.nextToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ListDomainDeliverabilityCampaignsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListDomainDeliverabilityCampaignsResponse(")
        append("domainDeliverabilityCampaigns=$domainDeliverabilityCampaigns,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        // A null field counts as 0. For example, with no campaign list and a nextToken hashing to
        // 7, the result is 31 * 0 + 7 = 7.
        var result = domainDeliverabilityCampaigns?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListDomainDeliverabilityCampaignsResponse

        if (domainDeliverabilityCampaigns != other.domainDeliverabilityCampaigns) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var domainDeliverabilityCampaigns: List<DomainDeliverabilityCampaign>? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListDomainDeliverabilityCampaignsResponse = ListDomainDeliverabilityCampaignsResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
