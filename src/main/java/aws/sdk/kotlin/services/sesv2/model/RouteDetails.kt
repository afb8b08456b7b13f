/*
 * Immutable holder for a single optional region string, built through the companion invoke block
 * and Builder.build; equality and hashing follow that one string.
 */
package aws.sdk.kotlin.services.sesv2.model

import aws.smithy.kotlin.runtime.SdkDsl

public class RouteDetails private constructor(builder: Builder) {
    public val region: String? = builder.region

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): RouteDetails = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RouteDetails(")
        append("region=$region")
        append(")")
    }

    override fun hashCode(): Int {
        // Equals the region string's own hash, or 0 when the region is null.
        var result = region?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RouteDetails

        // Two null regions are equal, and the string compare is case-sensitive.
        if (region != other.region) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var region: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): RouteDetails = RouteDetails(this)

        internal fun correctErrors(): Builder = this
    }
}
