/*
 * Names where imported data goes through two independent optional destinations, a contact list and
 * a suppression list. The builder accepts both, one or neither, and build performs no check
 * between them. equals, hashCode and toString cover both fields in the same order.
 */
package aws.sdk.kotlin.services.sesv2.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ImportDestination private constructor(builder: Builder) {
    public val contactListDestination: ContactListDestination? = builder.contactListDestination
    public val suppressionListDestination: SuppressionListDestination? = builder.suppressionListDestination

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ImportDestination = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ImportDestination(")
        append("contactListDestination=$contactListDestination,")
        append("suppressionListDestination=$suppressionListDestination")
        append(")")
    }

    override fun hashCode(): Int {
        // The hash is 31 times the contact-list hash plus the suppression-list hash, with nulls
        // counting as 0. With only suppressionListDestination set, the result equals that
        // destination's own hash.
        var result = contactListDestination?.hashCode() ?: 0
        result = 31 * result + (suppressionListDestination?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ImportDestination

        if (contactListDestination != other.contactListDestination) return false
        if (suppressionListDestination != other.suppressionListDestination) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var contactListDestination: ContactListDestination? = null
        public var suppressionListDestination: SuppressionListDestination? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ImportDestination = ImportDestination(this)

        /**
         * Nothing here is required, so there is nothing to fill in and the builder is returned
         * unchanged.
         */
        internal fun correctErrors(): Builder = this
    }
}
