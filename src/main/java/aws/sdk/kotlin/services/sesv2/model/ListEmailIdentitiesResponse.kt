/*
 * Immutable value pairing a list of IdentityInfo entries with a nullable token, made through the
 * companion invoke, which applies the caller's block to a fresh Builder and then calls build. Both
 * fields stay null when the block sets nothing.
 */
package aws.sdk.kotlin.services.sesv2.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListEmailIdentitiesResponse private constructor(builder: Builder) {
    public val emailIdentities: List<IdentityInfo>? = builder.emailIdentities
    public val nextToken: String? = builder.nextToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ListEmailIdentitiesResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListEmailIdentitiesResponse(")
        append("emailIdentities=$emailIdentities,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        var result = emailIdentities?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, then compares the lists with List equality, which
        // goes element by element and depends on order.
        if (other == null || this::class != other::class) return false

        other as ListEmailIdentitiesResponse

        if (emailIdentities != other.emailIdentities) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var emailIdentities: List<IdentityInfo>? = null
        public var nextToken: String? = null

        /**
         * Internal but published, so the public inline invoke can call it from outside code; that
         * makes invoke the only public way to get a Builder.
         */
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListEmailIdentitiesResponse = ListEmailIdentitiesResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
