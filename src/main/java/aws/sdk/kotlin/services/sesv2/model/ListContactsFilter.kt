/*
 * Narrows a contact listing by an optional subscription status and an optional topic filter.
 * Either, both or neither may be set. The values are read from the builder once and then used by
 * equals, hashCode and toString in declaration order.
 */
package aws.sdk.kotlin.services.sesv2.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListContactsFilter private constructor(builder: Builder) {
    public val filteredStatus: SubscriptionStatus? = builder.filteredStatus
    public val topicFilter: TopicFilter? = builder.topicFilter

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ListContactsFilter = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListContactsFilter(")
        append("filteredStatus=$filteredStatus,")
        append("topicFilter=$topicFilter")
        append(")")
    }

    override fun hashCode(): Int {
        // Example: filteredStatus null and a topicFilter whose hash is 7 gives 31 * 0 + 7 = 7. A
        // filter with both fields null hashes to 0.
        var result = filteredStatus?.hashCode() ?: 0
        result = 31 * result + (topicFilter?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListContactsFilter

        if (filteredStatus != other.filteredStatus) return false
        if (topicFilter != other.topicFilter) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var filteredStatus: SubscriptionStatus? = null
        public var topicFilter: TopicFilter? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListContactsFilter = ListContactsFilter(this)

        internal fun correctErrors(): Builder = this
    }
}
