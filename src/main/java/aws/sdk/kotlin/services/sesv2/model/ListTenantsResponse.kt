/*
 * Immutable response value pairing a token with a list of TenantInfo entries. The companion invoke
 * applies the caller's block to a new Builder and builds it, and equals, hashCode and toString all
 * cover both fields.
 */
package aws.sdk.kotlin.services.sesv2.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListTenantsResponse private constructor(builder: Builder) {
    public val nextToken: String? = builder.nextToken
    public val tenants: List<TenantInfo>? = builder.tenants

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ListTenantsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListTenantsResponse(")
        // Each field prints as name=value and a null prints as null, for example
        // ListTenantsResponse(nextToken=null,tenants=[]).
        append("nextToken=$nextToken,")
        append("tenants=$tenants")
        append(")")
    }

    override fun hashCode(): Int {
        var result = nextToken?.hashCode() ?: 0
        result = 31 * result + (tenants?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListTenantsResponse

        if (nextToken != other.nextToken) return false
        if (tenants != other.tenants) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var nextToken: String? = null
        public var tenants: List<TenantInfo>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListTenantsResponse = ListTenantsResponse(this)

        /**
         * Returns this unchanged; no defaults are filled in before build.
         */
        internal fun correctErrors(): Builder = this
    }
}
