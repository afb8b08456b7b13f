/*
 * Immutable request pairing an optional emailIdentity string with an optional signingEnabled flag,
 * assembled through the companion invoke DSL from a Builder whose values are read once.
 */
package aws.sdk.kotlin.services.sesv2.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PutEmailIdentityDkimAttributesRequest private constructor(builder: Builder) {
    public val emailIdentity: String? = builder.emailIdentity
    /**
     * Has three states: true, false, or null when left unset.
     */
    public val signingEnabled: Boolean? = builder.signingEnabled

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): PutEmailIdentityDkimAttributesRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PutEmailIdentityDkimAttributesRequest(")
        append("emailIdentity=$emailIdentity,")
        append("signingEnabled=$signingEnabled")
        append(")")
    }

    /**
     * On the JVM, identity null with signingEnabled true gives 31 * 0 + 1231 = 1231.
     */
    override fun hashCode(): Int {
        var result = emailIdentity?.hashCode() ?: 0
        result = 31 * result + (signingEnabled?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // After the exact class check, both fields are compared.
        if (other == null || this::class != other::class) return false

        other as PutEmailIdentityDkimAttributesRequest

        if (emailIdentity != other.emailIdentity) return false
        if (signingEnabled != other.signingEnabled) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var emailIdentity: String? = null
        public var signingEnabled: Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): PutEmailIdentityDkimAttributesRequest = PutEmailIdentityDkimAttributesRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
