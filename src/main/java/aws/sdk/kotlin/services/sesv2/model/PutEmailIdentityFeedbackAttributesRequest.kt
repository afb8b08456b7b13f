/*
 * Immutable request carrying a forwarding flag and an email identity, built only through the
 * companion invoke block and Builder.build. The flag is a plain Boolean, not nullable, so it
 * always has a value, while the identity may be null.
 */
package aws.sdk.kotlin.services.sesv2.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PutEmailIdentityFeedbackAttributesRequest private constructor(builder: Builder) {
    public val emailForwardingEnabled: Boolean = builder.emailForwardingEnabled
    public val emailIdentity: String? = builder.emailIdentity

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): PutEmailIdentityFeedbackAttributesRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PutEmailIdentityFeedbackAttributesRequest(")
        append("emailForwardingEnabled=$emailForwardingEnabled,")
        append("emailIdentity=$emailIdentity")
        append(")")
    }

    override fun hashCode(): Int {
        // Boolean hash is 1231 for true and 1237 for false, so with true and a null identity the
        // result is 31 * 1231 + 0 = 38161.
        var result = emailForwardingEnabled.hashCode()
        result = 31 * result + (emailIdentity?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PutEmailIdentityFeedbackAttributesRequest

        if (emailForwardingEnabled != other.emailForwardingEnabled) return false
        if (emailIdentity != other.emailIdentity) return false

        return true
    }

    @SdkDsl
    public class Builder {
        /**
         * Defaults to false, so a builder whose block never sets the flag yields false, which
         * cannot be told apart from an explicit false.
         */
        public var emailForwardingEnabled: Boolean = false
        public var emailIdentity: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): PutEmailIdentityFeedbackAttributesRequest = PutEmailIdentityFeedbackAttributesRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
