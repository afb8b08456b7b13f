/*
 * Holds two optional strings, contactListName and emailAddress, in an immutable request that is
 * set in a DSL block and copied once by the private constructor. equals needs both to match, and
 * hashCode mixes them in declaration order.
 */
package aws.sdk.kotlin.services.sesv2.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteContactRequest private constructor(builder: Builder) {
    public val contactListName: String? = builder.contactListName
    public val emailAddress: String? = builder.emailAddress

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DeleteContactRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteContactRequest(")
        append("contactListName=$contactListName,")
        // Prints emailAddress exactly as set. An empty builder, for example, gives
        // DeleteContactRequest(contactListName=null,emailAddress=null).
        append("emailAddress=$emailAddress")
        append(")")
    }

    override fun hashCode(): Int {
        var result = contactListName?.hashCode() ?: 0
        // For hashes c and e the result is 31 * c + e, so both null gives 0.
        result = 31 * result + (emailAddress?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteContactRequest

        if (contactListName != other.contactListName) return false
        if (emailAddress != other.emailAddress) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var contactListName: String? = null
        public var emailAddress: String? = null

        @PublishedApi
        internal constructor()

        /**
         * No required-field check runs here.
         */
        @PublishedApi
        internal fun build(): DeleteContactRequest = DeleteContactRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
