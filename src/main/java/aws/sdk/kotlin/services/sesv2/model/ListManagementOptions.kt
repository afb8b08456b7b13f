/*
 * Immutable pair of an optional contact list name and an optional topic name, built by applying a
 * DSL block to a Builder whose build hands itself to the private constructor. Two instances are
 * equal when both strings match, and a null matches only another null.
 */
package aws.sdk.kotlin.services.sesv2.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListManagementOptions private constructor(builder: Builder) {
    public val contactListName: String? = builder.contactListName
    public val topicName: String? = builder.topicName

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ListManagementOptions = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListManagementOptions(")
        append("contactListName=$contactListName,")
        append("topicName=$topicName")
        append(")")
    }

    override fun hashCode(): Int {
        var result = contactListName?.hashCode() ?: 0
        // Example: contactListName null and topicName "a" (hash 97) give 31 * 0 + 97 = 97; a
        // result past the Int range wraps silently.
        result = 31 * result + (topicName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListManagementOptions

        if (contactListName != other.contactListName) return false
        if (topicName != other.topicName) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var contactListName: String? = null
        public var topicName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListManagementOptions = ListManagementOptions(this)

        internal fun correctErrors(): Builder = this
    }
}
