/*
 * Represents a request that holds no values. It is created like other model types, through a DSL
 * block that the companion's invoke applies to a Builder.
 */
package aws.sdk.kotlin.services.sesv2.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetDeliverabilityDashboardOptionsRequest private constructor(builder: Builder) {

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): GetDeliverabilityDashboardOptionsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetDeliverabilityDashboardOptionsRequest(")
        append(")")
    }

    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as GetDeliverabilityDashboardOptionsRequest

        return true
    }

    /**
     * Builder for [GetDeliverabilityDashboardOptionsRequest]
     */
    @SdkDsl
    public class Builder {

        /**
         * Marked PublishedApi because the public inline invoke is copied into caller code and may
         * only reference public or PublishedApi members. Removing the annotation breaks
         * compilation of invoke.
         */
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetDeliverabilityDashboardOptionsRequest)
        @PublishedApi
        internal fun build(): GetDeliverabilityDashboardOptionsRequest = GetDeliverabilityDashboardOptionsRequest(this)

        internal fun correctErrors(): Builder = this
    }

}
