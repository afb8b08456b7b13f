/*
 * Immutable pair of an optional last fresh start time and a metrics flag, assembled through the
 * companion invoke block and Builder.build. The time may be null, while the flag is a non-null
 * Boolean.
 */
package aws.sdk.kotlin.services.sesv2.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class ReputationOptions private constructor(builder: Builder) {
    public val lastFreshStart: Instant? = builder.lastFreshStart
    public val reputationMetricsEnabled: Boolean = builder.reputationMetricsEnabled

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ReputationOptions = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ReputationOptions(")
        append("lastFreshStart=$lastFreshStart,")
        append("reputationMetricsEnabled=$reputationMetricsEnabled")
        append(")")
    }

    override fun hashCode(): Int {
        var result = lastFreshStart?.hashCode() ?: 0
        // With a null time and the flag true: 0, then 31 * 0 + 1231 = 1231.
        result = 31 * result + (reputationMetricsEnabled.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ReputationOptions

        if (lastFreshStart != other.lastFreshStart) return false
        if (reputationMetricsEnabled != other.reputationMetricsEnabled) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var lastFreshStart: Instant? = null
        /**
         * False unless the block sets it, so an unset flag and an explicit false build identical
         * objects.
         */
        public var reputationMetricsEnabled: Boolean = false

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ReputationOptions = ReputationOptions(this)

        internal fun correctErrors(): Builder = this
    }
}
