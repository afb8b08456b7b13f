/*
 * Holds six optional fields in an immutable value, among them a createDate Instant and a
 * DeliverabilityTestStatus, filled through a builder block. The private constructor reads each
 * builder property once. equals compares the six fields in declaration order and stops at the
 * first difference, and hashCode folds them in that same order so equal instances hash alike.
 */
package aws.sdk.kotlin.services.sesv2.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class DeliverabilityTestReport private constructor(builder: Builder) {
    public val createDate: Instant? = builder.createDate
    public val deliverabilityTestStatus: DeliverabilityTestStatus? = builder.deliverabilityTestStatus
    public val fromEmailAddress: String? = builder.fromEmailAddress
    public val reportId: String? = builder.reportId
    public val reportName: String? = builder.reportName
    public val subject: String? = builder.subject

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DeliverabilityTestReport = Builder().apply(block).build()
    }

    /**
     * Lists all six fields in declaration order, joined by commas with no spaces.
     */
    override fun toString(): String = buildString {
        append("DeliverabilityTestReport(")
        append("createDate=$createDate,")
        append("deliverabilityTestStatus=$deliverabilityTestStatus,")
        append("fromEmailAddress=$fromEmailAddress,")
        append("reportId=$reportId,")
        append("reportName=$reportName,")
        append("subject=$subject")
        append(")")
    }

    override fun hashCode(): Int {
        // Each step multiplies by 31 and adds the next hash, with null adding 0, and overflow
        // wraps around silently. With only reportId set to hash h, the steps give 0, 0, 0, h, 31 *
        // h and 961 * h.
        var result = createDate?.hashCode() ?: 0
        result = 31 * result + (deliverabilityTestStatus?.hashCode() ?: 0)
        result = 31 * result + (fromEmailAddress?.hashCode() ?: 0)
        result = 31 * result + (reportId?.hashCode() ?: 0)
        result = 31 * result + (reportName?.hashCode() ?: 0)
        result = 31 * result + (subject?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeliverabilityTestReport

        if (createDate != other.createDate) return false
        if (deliverabilityTestStatus != other.deliverabilityTestStatus) return false
        if (fromEmailAddress != other.fromEmailAddress) return false
        if (reportId != other.reportId) return false
        if (reportName != other.reportName) return false
        if (subject != other.subject) return false

        return true
    }

    @SdkDsl
    public class Builder {
        /**
         * Every property defaults to null, and build keeps whatever is set, with no check that any
         * is present.
         */
        public var createDate: Instant? = null
        public var deliverabilityTestStatus: DeliverabilityTestStatus? = null
        public var fromEmailAddress: String? = null
        public var reportId: String? = null
        public var reportName: String? = null
        public var subject: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeliverabilityTestReport = DeliverabilityTestReport(this)

        /**
         * Returns this builder without changes.
         */
        internal fun correctErrors(): Builder = this
    }
}
