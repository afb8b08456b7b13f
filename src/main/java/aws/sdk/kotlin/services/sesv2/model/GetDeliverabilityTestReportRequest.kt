/*
 * Holds an optional report identifier as an immutable value that is made only through its nested
 * Builder: invoke or copy fills a Builder, runs the caller's block on it, then build reads
 * reportId into the new instance. Equality, hashing and the string form all depend on reportId
 * alone.
 */
package aws.sdk.kotlin.services.sesv2.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetDeliverabilityTestReportRequest private constructor(builder: Builder) {
    /**
     * A unique string that identifies the predictive inbox placement test.
     */
    public val reportId: String? = builder.reportId

    override fun toString(): String = buildString {
        append("GetDeliverabilityTestReportRequest(")
        append("reportId=$reportId")
        append(")")
    }

    /**
     * Kotlin's nullable hashCode gives 0 for a null reportId, so two requests without an id hash
     * alike and compare equal.
     */
    override fun hashCode(): Int = reportId.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Needs the exact same runtime class, not a subclass.
        if (other == null || this::class != other::class) return false

        other as GetDeliverabilityTestReportRequest

        if (reportId != other.reportId) return false

        return true
    }

    /**
     * The Builder starts with this reportId, so an empty block yields an equal copy and this
     * instance never changes.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetDeliverabilityTestReportRequest {
		val builder = Builder(this)
		block(builder)
		return builder.build()
	}

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GetDeliverabilityTestReportRequest = Builder().apply(block).build()
    }
    @SdkDsl
    public class Builder {
        /**
         * A unique string that identifies the predictive inbox placement test.
         */
        public var reportId: String? = null

        /**
         * PublishedApi lets the public inline invoke and copy reach these internal members from
         * callers' code.
         */
        @PublishedApi
		internal constructor()

        @PublishedApi
		internal constructor(x: GetDeliverabilityTestReportRequest) : this() {
			this.reportId = x.reportId
		}

        @PublishedApi
		internal fun build(): GetDeliverabilityTestReportRequest = GetDeliverabilityTestReportRequest(this)

        /**
         * Returns this Builder with no field changed.
         */
        internal fun correctErrors(): Builder {
			return this
		}
    }
}
