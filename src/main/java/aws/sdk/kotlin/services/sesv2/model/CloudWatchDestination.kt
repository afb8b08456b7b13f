/*
 * Holds an optional list of dimension configurations, copied from a Builder by the companion
 * invoke; equality and hashing rely on the list's own element-by-element behaviour.
 */
package aws.sdk.kotlin.services.sesv2.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CloudWatchDestination private constructor(builder: Builder) {
    /**
     * The builder's list reference is stored without copying, so a mutable list passed in and
     * changed later shows the change here.
     */
    public val dimensionConfigurations: List<CloudWatchDimensionConfiguration>? = builder.dimensionConfigurations

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): CloudWatchDestination = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CloudWatchDestination(")
        append("dimensionConfigurations=$dimensionConfigurations")
        append(")")
    }

    override fun hashCode(): Int {
        var result = dimensionConfigurations?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CloudWatchDestination

        // List equality is order-sensitive: the same configurations in another order do not match,
        // and null and an empty list also differ.
        if (dimensionConfigurations != other.dimensionConfigurations) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var dimensionConfigurations: List<CloudWatchDimensionConfiguration>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CloudWatchDestination = CloudWatchDestination(this)

        internal fun correctErrors(): Builder = this
    }
}
