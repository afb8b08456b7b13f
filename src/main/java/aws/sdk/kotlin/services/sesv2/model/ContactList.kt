/*
 * Pairs an optional contact list name with an optional last-update Instant, built once from a
 * Builder by the companion invoke; toString, hashCode and equals use both fields.
 */
package aws.sdk.kotlin.services.sesv2.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class ContactList private constructor(builder: Builder) {
    public val contactListName: String? = builder.contactListName
    public val lastUpdatedTimestamp: Instant? = builder.lastUpdatedTimestamp

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ContactList = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ContactList(")
        append("contactListName=$contactListName,")
        append("lastUpdatedTimestamp=$lastUpdatedTimestamp")
        append(")")
    }

    override fun hashCode(): Int {
        var result = contactListName?.hashCode() ?: 0
        // Example: with only the name set, the result is 31 times the name's hash plus 0 for the
        // missing timestamp.
        result = 31 * result + (lastUpdatedTimestamp?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ContactList

        if (contactListName != other.contactListName) return false
        // Timestamps compare with Instant's own equals, and two nulls count as equal.
        if (lastUpdatedTimestamp != other.lastUpdatedTimestamp) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var contactListName: String? = null
        public var lastUpdatedTimestamp: Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ContactList = ContactList(this)

        /**
         * Neither field is required, so nothing is filled in.
         */
        internal fun correctErrors(): Builder = this
    }
}
