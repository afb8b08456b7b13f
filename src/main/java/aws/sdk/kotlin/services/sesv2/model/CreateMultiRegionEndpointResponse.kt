/*
 * Reports the id and status of a newly created multi-region endpoint; values are set on the
 * Builder through the invoke block and copied into read-only properties by build.
 */
package aws.sdk.kotlin.services.sesv2.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateMultiRegionEndpointResponse private constructor(builder: Builder) {
    public val endpointId: String? = builder.endpointId
    /**
     * Status equality and hashing come from its own type, so two responses with the same id and an
     * equal status compare equal.
     */
    public val status: Status? = builder.status

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): CreateMultiRegionEndpointResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateMultiRegionEndpointResponse(")
        append("endpointId=$endpointId,")
        append("status=$status")
        append(")")
    }

    override fun hashCode(): Int {
        // Id hash i and status hash s fold to 31 * i + s; a null status leaves 31 * i.
        var result = endpointId?.hashCode() ?: 0
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateMultiRegionEndpointResponse

        if (endpointId != other.endpointId) return false
        if (status != other.status) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var endpointId: String? = null
        public var status: Status? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreateMultiRegionEndpointResponse = CreateMultiRegionEndpointResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
