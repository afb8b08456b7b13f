/*
 * Gathers an endpoint name, its details and tags for a multi-region endpoint creation request; the
 * invoke DSL block fills a mutable Builder, and build copies the three values into read-only
 * properties.
 */
package aws.sdk.kotlin.services.sesv2.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateMultiRegionEndpointRequest private constructor(builder: Builder) {
    public val details: Details? = builder.details
    public val endpointName: String? = builder.endpointName
    /**
     * The list is stored by reference, so later changes to a mutable list passed to the Builder
     * show through.
     */
    public val tags: List<Tag>? = builder.tags

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): CreateMultiRegionEndpointRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateMultiRegionEndpointRequest(")
        append("details=$details,")
        append("endpointName=$endpointName,")
        append("tags=$tags")
        append(")")
    }

    override fun hashCode(): Int {
        // With only endpointName set to hash e, the hash is 31 * e, since tags follows it in the
        // fold.
        var result = details?.hashCode() ?: 0
        result = 31 * result + (endpointName?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateMultiRegionEndpointRequest

        if (details != other.details) return false
        if (endpointName != other.endpointName) return false
        if (tags != other.tags) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var details: Details? = null
        public var endpointName: String? = null
        public var tags: List<Tag>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreateMultiRegionEndpointRequest = CreateMultiRegionEndpointRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
