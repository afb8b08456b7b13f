/*
 * Describes a request to list the contacts of a named contact list, with an optional filter, token
 * and page size. The companion invoke configures the builder, and the private constructor reads
 * the four values into read-only properties. The request's nextToken has the same String type as
 * ListContactsResponse.nextToken, so a response value can be passed straight into the next
 * request's builder.
 */
package aws.sdk.kotlin.services.sesv2.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListContactsRequest private constructor(builder: Builder) {
    public val contactListName: String? = builder.contactListName
    public val filter: ListContactsFilter? = builder.filter
    public val nextToken: String? = builder.nextToken
    /**
     * pageSize is stored as given. build does not check its range, so zero or negative values
     * reach the request unchanged.
     */
    public val pageSize: Int? = builder.pageSize

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ListContactsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListContactsRequest(")
        append("contactListName=$contactListName,")
        append("filter=$filter,")
        append("nextToken=$nextToken,")
        append("pageSize=$pageSize")
        append(")")
    }

    override fun hashCode(): Int {
        var result = contactListName?.hashCode() ?: 0
        result = 31 * result + (filter?.hashCode() ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (pageSize?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListContactsRequest

        if (contactListName != other.contactListName) return false
        // filter is compared with ListContactsFilter.equals, so separately built filters with
        // equal fields compare equal.
        if (filter != other.filter) return false
        if (nextToken != other.nextToken) return false
        if (pageSize != other.pageSize) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var contactListName: String? = null
        public var filter: ListContactsFilter? = null
        public var nextToken: String? = null
        public var pageSize: Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListContactsRequest = ListContactsRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
