/*
 * Immutable request holding one identity string, built via the companion builder block; that
 * string alone decides equals, hashCode and toString.
 */
package aws.sdk.kotlin.services.sesv2.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetEmailIdentityRequest private constructor(builder: Builder) {
    /**
     * Optional at this level: an empty builder block builds a request with null here, and nothing
     * in this class rejects it.
     */
    public val emailIdentity: String? = builder.emailIdentity

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): GetEmailIdentityRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetEmailIdentityRequest(")
        append("emailIdentity=$emailIdentity")
        append(")")
    }

    override fun hashCode(): Int {
        var result = emailIdentity?.hashCode() ?: 0
        // The same as emailIdentity's hash, or 0 when it is null.
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetEmailIdentityRequest

        if (emailIdentity != other.emailIdentity) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var emailIdentity: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetEmailIdentityRequest = GetEmailIdentityRequest(this)

        /**
         * Returns the builder with emailIdentity untouched.
         */
        internal fun correctErrors(): Builder = this
    }
}
