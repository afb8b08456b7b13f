/*
 * Wraps one optional FeatureStatus in an immutable value. The companion invoke runs a caller's
 * block on a new Builder, and build passes that builder to the private constructor, which copies
 * the field. equals, hashCode and toString each look only at that one field.
 */
package aws.sdk.kotlin.services.sesv2.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DashboardAttributes private constructor(builder: Builder) {
    public val engagementMetrics: FeatureStatus? = builder.engagementMetrics

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DashboardAttributes = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DashboardAttributes(")
        append("engagementMetrics=$engagementMetrics")
        append(")")
    }

    override fun hashCode(): Int {
        // With engagementMetrics null the hash is 0; otherwise it is the FeatureStatus's own hash,
        // with no further mixing.
        var result = engagementMetrics?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DashboardAttributes

        if (engagementMetrics != other.engagementMetrics) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var engagementMetrics: FeatureStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DashboardAttributes = DashboardAttributes(this)

        /**
         * Returns the builder unchanged; no field is checked or given a default.
         */
        internal fun correctErrors(): Builder = this
    }
}
