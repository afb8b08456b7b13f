/*
 * Pairs a domain with its inbox placement tracking option and a subscription start time in an
 * immutable value made through the Builder DSL. Equality, hashing and printing cover all three
 * fields in that order.
 */
package aws.sdk.kotlin.services.sesv2.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class DomainDeliverabilityTrackingOption private constructor(builder: Builder) {
    public val domain: String? = builder.domain
    /**
     * Holds an InboxPlacementTrackingOption object, so equality and hashing here depend on that
     * type's own equals and hashCode.
     */
    public val inboxPlacementTrackingOption: InboxPlacementTrackingOption? = builder.inboxPlacementTrackingOption
    public val subscriptionStartDate: Instant? = builder.subscriptionStartDate

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DomainDeliverabilityTrackingOption = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DomainDeliverabilityTrackingOption(")
        append("domain=$domain,")
        append("inboxPlacementTrackingOption=$inboxPlacementTrackingOption,")
        append("subscriptionStartDate=$subscriptionStartDate")
        append(")")
    }

    override fun hashCode(): Int {
        // A three-field fold: with all fields null the hash is 0, and with only
        // subscriptionStartDate set the hash equals that Instant's hash.
        var result = domain?.hashCode() ?: 0
        result = 31 * result + (inboxPlacementTrackingOption?.hashCode() ?: 0)
        result = 31 * result + (subscriptionStartDate?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DomainDeliverabilityTrackingOption

        if (domain != other.domain) return false
        if (inboxPlacementTrackingOption != other.inboxPlacementTrackingOption) return false
        if (subscriptionStartDate != other.subscriptionStartDate) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var domain: String? = null
        /**
         * Every field starts null, so building with an empty block gives an object whose fields
         * are all null and whose hash is 0.
         */
        public var inboxPlacementTrackingOption: InboxPlacementTrackingOption? = null
        public var subscriptionStartDate: Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DomainDeliverabilityTrackingOption = DomainDeliverabilityTrackingOption(this)

        internal fun correctErrors(): Builder = this
    }
}
