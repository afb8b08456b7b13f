/*
 * Wraps one optional list of RouteDetails in an immutable value made through the Builder DSL, with
 * equality, hashing and printing based on that list alone.
 */
package aws.sdk.kotlin.services.sesv2.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Details private constructor(builder: Builder) {
    public val routesDetails: List<RouteDetails>? = builder.routesDetails

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): Details = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Details(")
        append("routesDetails=$routesDetails")
        append(")")
    }

    override fun hashCode(): Int {
        // With a single field, the hash is just the list's hash. An unset list gives 0 while an
        // empty list gives 1, and equals also tells the two apart.
        var result = routesDetails?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Details

        if (routesDetails != other.routesDetails) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var routesDetails: List<RouteDetails>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): Details = Details(this)

        internal fun correctErrors(): Builder = this
    }
}
