/*
 * Immutable response value holding a token and a list of TenantResource entries, created through a
 * DSL block applied to a Builder and fixed at build.
 */
package aws.sdk.kotlin.services.sesv2.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListTenantResourcesResponse private constructor(builder: Builder) {
    public val nextToken: String? = builder.nextToken
    public val tenantResources: List<TenantResource>? = builder.tenantResources

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ListTenantResourcesResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListTenantResourcesResponse(")
        append("nextToken=$nextToken,")
        append("tenantResources=$tenantResources")
        append(")")
    }

    override fun hashCode(): Int {
        // The hash starts from nextToken. A token hashing to 2 and an empty list (hash 1) give 31
        // * 2 + 1 = 63; a null list would add 0 instead.
        var result = nextToken?.hashCode() ?: 0
        result = 31 * result + (tenantResources?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An empty list and a null list are not equal, so two responses that differ only in this
        // way compare unequal.
        if (other == null || this::class != other::class) return false

        other as ListTenantResourcesResponse

        if (nextToken != other.nextToken) return false
        if (tenantResources != other.tenantResources) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var nextToken: String? = null
        public var tenantResources: List<TenantResource>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListTenantResourcesResponse = ListTenantResourcesResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
