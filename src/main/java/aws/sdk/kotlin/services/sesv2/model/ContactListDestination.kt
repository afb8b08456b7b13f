/*
 * Pairs a required import action with a required list name. The constructor rejects a Builder that
 * leaves either field null, and correctErrors avoids that by filling placeholders first. Because
 * both fields are non-null once built, toString, hashCode and equals use them without null checks.
 */
package aws.sdk.kotlin.services.sesv2.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ContactListDestination private constructor(builder: Builder) {
    /**
     * requireNotNull throws IllegalArgumentException with this message when the builder left the
     * field null, so the companion invoke fails unless the block sets it.
     */
    public val contactListImportAction: ContactListImportAction = requireNotNull(builder.contactListImportAction) { "A non-null value must be provided for contactListImportAction" }
    public val contactListName: String = requireNotNull(builder.contactListName) { "A non-null value must be provided for contactListName" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ContactListDestination = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ContactListDestination(")
        append("contactListImportAction=$contactListImportAction,")
        append("contactListName=$contactListName")
        append(")")
    }

    override fun hashCode(): Int {
        var result = contactListImportAction.hashCode()
        result = 31 * result + (contactListName.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ContactListDestination

        if (contactListImportAction != other.contactListImportAction) return false
        if (contactListName != other.contactListName) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var contactListImportAction: ContactListImportAction? = null
        public var contactListName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ContactListDestination = ContactListDestination(this)

        /**
         * Replaces a null action with an SdkUnknown wrapping an empty string and a null name with
         * an empty string, keeping fields already set, so a following build does not throw.
         */
        internal fun correctErrors(): Builder {
            if (contactListImportAction == null) contactListImportAction = ContactListImportAction.SdkUnknown("")
            if (contactListName == null) contactListName = ""
            return this
        }
    }
}
