/*
 * Holds one optional contactListName string in an immutable request built by the companion invoke.
 * build does no validation, so the name may be null. Equality, hashing and toString look only at
 * that string.
 */
package aws.sdk.kotlin.services.sesv2.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteContactListRequest private constructor(builder: Builder) {
    public val contactListName: String? = builder.contactListName

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DeleteContactListRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteContactListRequest(")
        append("contactListName=$contactListName")
        append(")")
    }

    override fun hashCode(): Int {
        // Returns contactListName's String hash directly, or 0 when it is null; there is one
        // field, so nothing is mixed in.
        var result = contactListName?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteContactListRequest

        if (contactListName != other.contactListName) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var contactListName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeleteContactListRequest = DeleteContactListRequest(this)

        /**
         * Returns this builder as is.
         */
        internal fun correctErrors(): Builder = this
    }
}
