package aws.sdk.kotlin.services.sesv2.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Immutable value holder. The private constructor means instances come only from Builder, through
 * invoke or copy, and each property is read from the builder once at construction.
 */
public class GetDeliverabilityDashboardOptionsResponse private constructor(builder: Builder) {
    public val accountStatus: DeliverabilityDashboardAccountStatus? = builder.accountStatus

    /**
     * An array of objects, one for each verified domain that's associated with the current AWS account and currently has an active Deliverability dashboard subscription.
     */
    public val activeSubscribedDomains: List<DomainDeliverabilityTrackingOption>? = builder.activeSubscribedDomains

    /**
     * Specifies whether the Deliverability dashboard is enabled. If this value is `true`, the dashboard is enabled.
     */
    public val dashboardEnabled: Boolean = builder.dashboardEnabled

    /**
     * An array of objects, one for each verified domain that's associated with the current AWS account and is scheduled to expire, 
									but hasn't expired yet, in the current calendar month. The date and time (in Coordinated Universal Time, or UTC) when each 
									subscription is scheduled to expire is listed. Subscriptions for all the domains in this array are currently active, and will 
									be deleted on the listed expiration date if the subscriptions aren't renewed.
     */
    public val pendingExpirationSubscribedDomains: List<DomainDeliverabilityTrackingOption>? = builder.pendingExpirationSubscribedDomains

    /**
     * The date, in UTC ([ISO 8601](https://www.w3.org/TR/NOTE-datetime)) format, when your current subscription to the Deliverability dashboard is scheduled to expire if it isn't renewed. 
									If your subscription is scheduled to expire every month, the returned date is the same day and time as the day and time you signed up for the Deliverability dashboard each month. 
									For example, suppose that you signed up for the dashboard on January 31. The returned value is `2020-02-01T00:00:00`.
     */
    public val subscriptionExpiryDate: Instant? = builder.subscriptionExpiryDate

    /**
     * Lists are printed with their contents, and the last field takes no trailing comma.
     */
    override fun toString(): String = buildString {
        append("GetDeliverabilityDashboardOptionsResponse(")
        append("accountStatus=$accountStatus,")
        append("activeSubscribedDomains=$activeSubscribedDomains,")
        append("dashboardEnabled=$dashboardEnabled,")
        append("pendingExpirationSubscribedDomains=$pendingExpirationSubscribedDomains,")
        append("subscriptionExpiryDate=$subscriptionExpiryDate")
        append(")")
    }

    /**
     * Combines the fields with the usual multiplier 31, with a null field counting as 0. It must
     * cover the same five fields as equals so that equal objects hash alike.
     */
    override fun hashCode(): Int {
        var result = accountStatus?.hashCode() ?: 0
        result = 31 * result + (activeSubscribedDomains?.hashCode() ?: 0)
        result = 31 * result + (dashboardEnabled.hashCode())
        result = 31 * result + (pendingExpirationSubscribedDomains?.hashCode() ?: 0)
        result = 31 * result + (subscriptionExpiryDate?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, not merely a compatible type.
        if (other == null || this::class != other::class) return false

        other as GetDeliverabilityDashboardOptionsResponse

        if (accountStatus != other.accountStatus) return false
        if (activeSubscribedDomains != other.activeSubscribedDomains) return false
        if (dashboardEnabled != other.dashboardEnabled) return false
        if (pendingExpirationSubscribedDomains != other.pendingExpirationSubscribedDomains) return false
        if (subscriptionExpiryDate != other.subscriptionExpiryDate) return false

        return true
    }

    /**
     * Starts from a builder holding this object's values, so an empty block yields an object equal
     * to this one. This object itself is never changed.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetDeliverabilityDashboardOptionsResponse {
		val builder = Builder(this)
		block(builder)
		return builder.build()
	}

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GetDeliverabilityDashboardOptionsResponse = Builder().apply(block).build()
    }
    @SdkDsl
    public class Builder {
        public var accountStatus: DeliverabilityDashboardAccountStatus? = null

        /**
         * An array of objects, one for each verified domain that's associated with the current AWS account and currently has an active Deliverability dashboard subscription.
         */
        public var activeSubscribedDomains: List<DomainDeliverabilityTrackingOption>? = null

        /**
         * Specifies whether the Deliverability dashboard is enabled. If this value is `true`, the dashboard is enabled.
         */
        public var dashboardEnabled: Boolean = false

        /**
         * An array of objects, one for each verified domain that's associated with the current AWS account and is scheduled to expire, 
									but hasn't expired yet, in the current calendar month. The date and time (in Coordinated Universal Time, or UTC) when each 
									subscription is scheduled to expire is listed. Subscriptions for all the domains in this array are currently active, and will 
									be deleted on the listed expiration date if the subscriptions aren't renewed.
         */
        public var pendingExpirationSubscribedDomains: List<DomainDeliverabilityTrackingOption>? = null

        /**
         * The date, in UTC ([ISO 8601](https://www.w3.org/TR/NOTE-datetime)) format, when your current subscription to the Deliverability dashboard is scheduled to expire if it isn't renewed. 
									If your subscription is scheduled to expire every month, the returned date is the same day and time as the day and time you signed up for the Deliverability dashboard each month. 
									For example, suppose that you signed up for the dashboard on January 31. The returned value is `2020-02-01T00:00:00`.
         */
        public var subscriptionExpiryDate: Instant? = null

        /**
         * PublishedApi lets the public inline invoke and copy call these internal members once
         * they are inlined into caller code.
         */
        @PublishedApi
		internal constructor()

        /**
         * Copies references only, so a copy shares the same list instances as its source.
         */
        @PublishedApi
		internal constructor(x: GetDeliverabilityDashboardOptionsResponse) : this() {
			this.accountStatus = x.accountStatus
			this.activeSubscribedDomains = x.activeSubscribedDomains
			this.dashboardEnabled = x.dashboardEnabled
			this.pendingExpirationSubscribedDomains = x.pendingExpirationSubscribedDomains
			this.subscriptionExpiryDate = x.subscriptionExpiryDate
		}

        @PublishedApi
		internal fun build(): GetDeliverabilityDashboardOptionsResponse = GetDeliverabilityDashboardOptionsResponse(this)

        /**
         * Returns the builder unchanged; no field here is filled in or adjusted.
         */
        internal fun correctErrors(): Builder {
			return this
		}
    }
}
