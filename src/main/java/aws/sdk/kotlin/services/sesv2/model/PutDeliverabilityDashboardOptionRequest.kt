/*
 * Immutable request with an optional dashboardEnabled flag and an optional list of
 * DomainDeliverabilityTrackingOption values, built through the companion invoke DSL. The Builder's
 * references are taken once in the private constructor.
 */
package aws.sdk.kotlin.services.sesv2.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PutDeliverabilityDashboardOptionRequest private constructor(builder: Builder) {
    public val dashboardEnabled: Boolean? = builder.dashboardEnabled
    /**
     * Holds the list object the builder referenced at build(). An empty list and null are
     * different values for equals and hashCode.
     */
    public val subscribedDomains: List<DomainDeliverabilityTrackingOption>? = builder.subscribedDomains

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): PutDeliverabilityDashboardOptionRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PutDeliverabilityDashboardOptionRequest(")
        append("dashboardEnabled=$dashboardEnabled,")
        append("subscribedDomains=$subscribedDomains")
        append(")")
    }

    override fun hashCode(): Int {
        var result = dashboardEnabled?.hashCode() ?: 0
        // A list's hash depends on element order, so reordering the subscribed domains changes the
        // result.
        result = 31 * result + (subscribedDomains?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PutDeliverabilityDashboardOptionRequest

        if (dashboardEnabled != other.dashboardEnabled) return false
        // Under the List contract, list equality is element-wise and order-sensitive.
        if (subscribedDomains != other.subscribedDomains) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var dashboardEnabled: Boolean? = null
        public var subscribedDomains: List<DomainDeliverabilityTrackingOption>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): PutDeliverabilityDashboardOptionRequest = PutDeliverabilityDashboardOptionRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
