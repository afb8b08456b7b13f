/*
 * Immutable request linking an optional emailIdentity string with an optional
 * configurationSetName, built through the companion invoke DSL. Both fields are read once from the
 * Builder in the private constructor.
 */
package aws.sdk.kotlin.services.sesv2.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PutEmailIdentityConfigurationSetAttributesRequest private constructor(builder: Builder) {
    public val configurationSetName: String? = builder.configurationSetName
    public val emailIdentity: String? = builder.emailIdentity

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): PutEmailIdentityConfigurationSetAttributesRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PutEmailIdentityConfigurationSetAttributesRequest(")
        append("configurationSetName=$configurationSetName,")
        append("emailIdentity=$emailIdentity")
        append(")")
    }

    /**
     * configurationSetName is folded first, so swapping the two strings changes the hash: names a
     * and b give 31 * a.hashCode() + b.hashCode().
     */
    override fun hashCode(): Int {
        var result = configurationSetName?.hashCode() ?: 0
        result = 31 * result + (emailIdentity?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PutEmailIdentityConfigurationSetAttributesRequest

        if (configurationSetName != other.configurationSetName) return false
        // Both fields must match, and a null field equals only a null field.
        if (emailIdentity != other.emailIdentity) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var configurationSetName: String? = null
        public var emailIdentity: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): PutEmailIdentityConfigurationSetAttributesRequest = PutEmailIdentityConfigurationSetAttributesRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
