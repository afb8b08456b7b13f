/*
 * Immutable group of six optional lists: four hold strings and two hold DeliveryEventType and
 * EngagementEventType values. It is built through a DSL block applied to a Builder, and the
 * private constructor stores the Builder's list references as given. equals, hashCode and toString
 * all cover the six lists in declaration order.
 */
package aws.sdk.kotlin.services.sesv2.model

import aws.smithy.kotlin.runtime.SdkDsl

public class MessageInsightsFilters private constructor(builder: Builder) {
    public val destination: List<String>? = builder.destination
    public val fromEmailAddress: List<String>? = builder.fromEmailAddress
    public val isp: List<String>? = builder.isp
    public val lastDeliveryEvent: List<DeliveryEventType>? = builder.lastDeliveryEvent
    public val lastEngagementEvent: List<EngagementEventType>? = builder.lastEngagementEvent
    public val subject: List<String>? = builder.subject

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): MessageInsightsFilters = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("MessageInsightsFilters(")
        append("destination=$destination,")
        append("fromEmailAddress=$fromEmailAddress,")
        append("isp=$isp,")
        append("lastDeliveryEvent=$lastDeliveryEvent,")
        append("lastEngagementEvent=$lastEngagementEvent,")
        append("subject=$subject")
        append(")")
    }

    override fun hashCode(): Int {
        // A null list adds 0 and an empty list adds 1. Setting only destination = emptyList()
        // makes the final hash 1 * 31^5 = 28629151 instead of 0.
        var result = destination?.hashCode() ?: 0
        result = 31 * result + (fromEmailAddress?.hashCode() ?: 0)
        result = 31 * result + (isp?.hashCode() ?: 0)
        result = 31 * result + (lastDeliveryEvent?.hashCode() ?: 0)
        result = 31 * result + (lastEngagementEvent?.hashCode() ?: 0)
        result = 31 * result + (subject?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as MessageInsightsFilters

        // Each list compares by List equality, so order and duplicates count: ["a","b"] differs
        // from ["b","a"], and an empty list differs from null.
        if (destination != other.destination) return false
        if (fromEmailAddress != other.fromEmailAddress) return false
        if (isp != other.isp) return false
        if (lastDeliveryEvent != other.lastDeliveryEvent) return false
        if (lastEngagementEvent != other.lastEngagementEvent) return false
        if (subject != other.subject) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var destination: List<String>? = null
        public var fromEmailAddress: List<String>? = null
        public var isp: List<String>? = null
        public var lastDeliveryEvent: List<DeliveryEventType>? = null
        public var lastEngagementEvent: List<EngagementEventType>? = null
        public var subject: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): MessageInsightsFilters = MessageInsightsFilters(this)

        /**
         * Returns this; the lists are neither copied nor checked for size before build.
         */
        internal fun correctErrors(): Builder = this
    }
}
