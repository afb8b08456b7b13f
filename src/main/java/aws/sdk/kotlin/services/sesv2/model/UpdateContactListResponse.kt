/*
 * Stands for an update result with no fields. Every instance reports the same hash and compares
 * equal to any other instance of this class.
 */
package aws.sdk.kotlin.services.sesv2.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateContactListResponse private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): UpdateContactListResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateContactListResponse(")
        append(")")
    }

    /**
     * The class hash is shared by all instances, which keeps hashCode consistent with equals.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateContactListResponse

        // There are no fields, so any instance of the same class counts as equal.
        return true
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateContactListResponse = UpdateContactListResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
