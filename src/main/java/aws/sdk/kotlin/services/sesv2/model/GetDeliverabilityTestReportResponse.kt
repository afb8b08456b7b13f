/*
 * Immutable report holding five optional parts: a report object, a list of IspPlacement entries, a
 * message string, overall placement statistics and tags. It is built via the companion builder
 * block. equals, hashCode and toString each cover the five fields in the same order, so a field
 * added to one must also be added to the other two and to Builder.
 */
package aws.sdk.kotlin.services.sesv2.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetDeliverabilityTestReportResponse private constructor(builder: Builder) {
    public val deliverabilityTestReport: DeliverabilityTestReport? = builder.deliverabilityTestReport
    /**
     * Compared structurally, element by element in order, using IspPlacement's own equals.
     */
    public val ispPlacements: List<IspPlacement>? = builder.ispPlacements
    public val message: String? = builder.message
    public val overallPlacement: PlacementStatistics? = builder.overallPlacement
    public val tags: List<Tag>? = builder.tags

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): GetDeliverabilityTestReportResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetDeliverabilityTestReportResponse(")
        // Nested objects print through their own toString, so the output here depends on those
        // types.
        append("deliverabilityTestReport=$deliverabilityTestReport,")
        append("ispPlacements=$ispPlacements,")
        append("message=$message,")
        append("overallPlacement=$overallPlacement,")
        append("tags=$tags")
        append(")")
    }

    override fun hashCode(): Int {
        var result = deliverabilityTestReport?.hashCode() ?: 0
        result = 31 * result + (ispPlacements?.hashCode() ?: 0)
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (overallPlacement?.hashCode() ?: 0)
        // Tags, the fifth field, enter the hash last and unmultiplied, while the first field's
        // hash ends up multiplied by 31 four times.
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetDeliverabilityTestReportResponse

        if (deliverabilityTestReport != other.deliverabilityTestReport) return false
        if (ispPlacements != other.ispPlacements) return false
        if (message != other.message) return false
        if (overallPlacement != other.overallPlacement) return false
        // As soon as one field differs, false is returned and the later fields are not compared.
        if (tags != other.tags) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var deliverabilityTestReport: DeliverabilityTestReport? = null
        public var ispPlacements: List<IspPlacement>? = null
        public var message: String? = null
        public var overallPlacement: PlacementStatistics? = null
        public var tags: List<Tag>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetDeliverabilityTestReportResponse = GetDeliverabilityTestReportResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
