/*
 * Immutable request value holding an optional filter map keyed by ListTenantResourcesFilterKey, a
 * token, a page size and a tenant name. A caller fills a Builder inside the companion invoke
 * block, and build passes it to the private constructor, which stores each reference once. No
 * field is checked, so nulls and any Int, including zero or a negative number, pass through.
 */
package aws.sdk.kotlin.services.sesv2.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListTenantResourcesRequest private constructor(builder: Builder) {
    /**
     * Map equality ignores entry order, so two requests with the same key-value pairs inserted in
     * a different order are equal and hash alike.
     */
    public val filter: Map<ListTenantResourcesFilterKey, String>? = builder.filter
    public val nextToken: String? = builder.nextToken
    public val pageSize: Int? = builder.pageSize
    public val tenantName: String? = builder.tenantName

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ListTenantResourcesRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListTenantResourcesRequest(")
        append("filter=$filter,")
        append("nextToken=$nextToken,")
        append("pageSize=$pageSize,")
        append("tenantName=$tenantName")
        append(")")
    }

    override fun hashCode(): Int {
        var result = filter?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        // Each step multiplies the running total by 31 before adding the next hash, so the order
        // of the fields matters; a null pageSize adds 0.
        result = 31 * result + (pageSize?.hashCode() ?: 0)
        result = 31 * result + (tenantName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListTenantResourcesRequest

        if (filter != other.filter) return false
        if (nextToken != other.nextToken) return false
        if (pageSize != other.pageSize) return false
        if (tenantName != other.tenantName) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var filter: Map<ListTenantResourcesFilterKey, String>? = null
        public var nextToken: String? = null
        public var pageSize: Int? = null
        public var tenantName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListTenantResourcesRequest = ListTenantResourcesRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
