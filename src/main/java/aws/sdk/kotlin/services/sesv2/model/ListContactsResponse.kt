/*
 * Carries a list of contacts and an optional nextToken. contacts is optional, so a response built
 * without it holds null rather than an empty list. equals and hashCode compare the list by its own
 * equality and combine it with the token.
 */
package aws.sdk.kotlin.services.sesv2.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListContactsResponse private constructor(builder: Builder) {
    public val contacts: List<Contact>? = builder.contacts
    public val nextToken: String? = builder.nextToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ListContactsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListContactsResponse(")
        append("contacts=$contacts,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        // An empty contact list hashes to 1 under the List contract, while null counts as 0, so
        // the two cases hash differently when the token is the same.
        var result = contacts?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListContactsResponse

        if (contacts != other.contacts) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var contacts: List<Contact>? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListContactsResponse = ListContactsResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
