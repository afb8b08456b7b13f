/*
 * Immutable single-field wrapper around an optional campaign object, constructed only through the
 * companion builder block. All three Any overrides delegate to that object, or treat null as a
 * value of its own.
 */
package aws.sdk.kotlin.services.sesv2.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetDomainDeliverabilityCampaignResponse private constructor(builder: Builder) {
    public val domainDeliverabilityCampaign: DomainDeliverabilityCampaign? = builder.domainDeliverabilityCampaign

    public companion object {
        /**
         * Callers write GetDomainDeliverabilityCampaignResponse { domainDeliverabilityCampaign = x
         * }; an empty block yields an instance whose field is null.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): GetDomainDeliverabilityCampaignResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetDomainDeliverabilityCampaignResponse(")
        append("domainDeliverabilityCampaign=$domainDeliverabilityCampaign")
        append(")")
    }

    override fun hashCode(): Int {
        // Null maps to 0; otherwise the campaign's own hash is returned unchanged.
        var result = domainDeliverabilityCampaign?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetDomainDeliverabilityCampaignResponse

        // Uses the campaign type's equals, so equality goes only as deep as that method goes.
        if (domainDeliverabilityCampaign != other.domainDeliverabilityCampaign) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var domainDeliverabilityCampaign: DomainDeliverabilityCampaign? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetDomainDeliverabilityCampaignResponse = GetDomainDeliverabilityCampaignResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
