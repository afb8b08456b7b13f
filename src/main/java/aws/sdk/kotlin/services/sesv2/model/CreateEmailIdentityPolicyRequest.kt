/*
 * Groups an email identity, a policy name and the policy text for a policy creation request; a
 * caller fills the Builder in the invoke block, and build copies the three values into read-only
 * properties.
 */
package aws.sdk.kotlin.services.sesv2.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateEmailIdentityPolicyRequest private constructor(builder: Builder) {
    public val emailIdentity: String? = builder.emailIdentity
    public val policy: String? = builder.policy
    public val policyName: String? = builder.policyName

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): CreateEmailIdentityPolicyRequest = Builder().apply(block).build()
    }

    /**
     * The policy text is printed in full, so the string form grows with the policy document.
     */
    override fun toString(): String = buildString {
        append("CreateEmailIdentityPolicyRequest(")
        append("emailIdentity=$emailIdentity,")
        append("policy=$policy,")
        append("policyName=$policyName")
        append(")")
    }

    override fun hashCode(): Int {
        // With all three null the hash is 0; with only policyName set to hash n it is just n,
        // since policyName is folded last.
        var result = emailIdentity?.hashCode() ?: 0
        result = 31 * result + (policy?.hashCode() ?: 0)
        result = 31 * result + (policyName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateEmailIdentityPolicyRequest

        if (emailIdentity != other.emailIdentity) return false
        if (policy != other.policy) return false
        if (policyName != other.policyName) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var emailIdentity: String? = null
        public var policy: String? = null
        public var policyName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreateEmailIdentityPolicyRequest = CreateEmailIdentityPolicyRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
