/*
 * Response type with no fields, constructed through the same invoke and empty Builder. Every
 * instance prints as the class name followed by empty parentheses, hashes alike and equals every
 * other instance.
 */
package aws.sdk.kotlin.services.sesv2.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PutEmailIdentityConfigurationSetAttributesResponse private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): PutEmailIdentityConfigurationSetAttributesResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PutEmailIdentityConfigurationSetAttributesResponse(")
        append(")")
    }

    /**
     * The class-based hash stays equal across instances, as equals requires.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        // After the exact class check, there is nothing left to compare.
        other as PutEmailIdentityConfigurationSetAttributesResponse

        return true
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): PutEmailIdentityConfigurationSetAttributesResponse = PutEmailIdentityConfigurationSetAttributesResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
