/*
 * Immutable value holding a start Instant, an end Instant, include and exclude
 * MessageInsightsFilters and a maxResults count, built by applying a DSL block to a Builder. The
 * private constructor reads each Builder field once at build. equals, hashCode and toString each
 * walk the same five fields in the same order. Nothing here checks that startDate comes before
 * endDate or that maxResults is positive.
 */
package aws.sdk.kotlin.services.sesv2.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class MessageInsightsDataSource private constructor(builder: Builder) {
    public val endDate: Instant? = builder.endDate
    /**
     * exclude and include share one type, so swapping them still compiles. equals treats them as
     * separate fields, so a swap makes two values unequal.
     */
    public val exclude: MessageInsightsFilters? = builder.exclude
    public val include: MessageInsightsFilters? = builder.include
    public val maxResults: Int? = builder.maxResults
    public val startDate: Instant? = builder.startDate

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): MessageInsightsDataSource = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("MessageInsightsDataSource(")
        append("endDate=$endDate,")
        append("exclude=$exclude,")
        append("include=$include,")
        append("maxResults=$maxResults,")
        append("startDate=$startDate")
        append(")")
    }

    override fun hashCode(): Int {
        var result = endDate?.hashCode() ?: 0
        result = 31 * result + (exclude?.hashCode() ?: 0)
        result = 31 * result + (include?.hashCode() ?: 0)
        // The fields fold left to right. With only maxResults = 10 set, the total is 10 after this
        // step and 31 * 10 + 0 = 310 once the null startDate is added.
        result = 31 * result + (maxResults?.hashCode() ?: 0)
        result = 31 * result + (startDate?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as MessageInsightsDataSource

        if (endDate != other.endDate) return false
        if (exclude != other.exclude) return false
        if (include != other.include) return false
        if (maxResults != other.maxResults) return false
        if (startDate != other.startDate) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var endDate: Instant? = null
        public var exclude: MessageInsightsFilters? = null
        public var include: MessageInsightsFilters? = null
        public var maxResults: Int? = null
        public var startDate: Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): MessageInsightsDataSource = MessageInsightsDataSource(this)

        internal fun correctErrors(): Builder = this
    }
}
