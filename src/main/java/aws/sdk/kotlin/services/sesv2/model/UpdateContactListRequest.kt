/*
 * Groups a contact list name, a description and a list of Topic values for an update call. Callers
 * fill a Builder inside the invoke block, and build hands the Builder to the private constructor,
 * which copies each field reference into a read-only property. Equality and hashing then use all
 * three fields.
 */
package aws.sdk.kotlin.services.sesv2.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateContactListRequest private constructor(builder: Builder) {
    public val contactListName: String? = builder.contactListName
    public val description: String? = builder.description
    /**
     * A null list and an empty list are different values here. Both equals and hashCode treat them
     * as distinct, since null hashes to 0 and is never equal to a list.
     */
    public val topics: List<Topic>? = builder.topics

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): UpdateContactListRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateContactListRequest(")
        append("contactListName=$contactListName,")
        append("description=$description,")
        append("topics=$topics")
        append(")")
    }

    override fun hashCode(): Int {
        var result = contactListName?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        // The order of the fold matters. If the name and description strings were swapped, the
        // hash would usually change even though the same two strings are present.
        result = 31 * result + (topics?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateContactListRequest

        if (contactListName != other.contactListName) return false
        if (description != other.description) return false
        if (topics != other.topics) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var contactListName: String? = null
        public var description: String? = null
        public var topics: List<Topic>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateContactListRequest = UpdateContactListRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
