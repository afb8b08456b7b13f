/*
 * Records one insights event as an optional type, timestamp and details object. Instances come
 * only from the companion invoke, whose block sets Builder fields before build passes the builder
 * to the private constructor. All three fields take part in equals, hashCode and toString in the
 * same order.
 */
package aws.sdk.kotlin.services.sesv2.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class InsightsEvent private constructor(builder: Builder) {
    public val details: EventDetails? = builder.details
    public val timestamp: Instant? = builder.timestamp
    public val type: EventType? = builder.type

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): InsightsEvent = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("InsightsEvent(")
        append("details=$details,")
        append("timestamp=$timestamp,")
        append("type=$type")
        append(")")
    }

    override fun hashCode(): Int {
        var result = details?.hashCode() ?: 0
        result = 31 * result + (timestamp?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as InsightsEvent

        if (details != other.details) return false
        if (timestamp != other.timestamp) return false
        if (type != other.type) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var details: EventDetails? = null
        public var timestamp: Instant? = null
        public var type: EventType? = null

        @PublishedApi
        internal constructor()

        /**
         * Marked PublishedApi so that the public inline invoke can call this internal function
         * from code outside the module; removing the annotation stops invoke from compiling.
         */
        @PublishedApi
        internal fun build(): InsightsEvent = InsightsEvent(this)

        internal fun correctErrors(): Builder = this
    }
}
