/*
 * Holds a policy string, an entity reference and a ReputationEntityType for a policy update call.
 * The value is immutable after construction: invoke fills a Builder, and the private constructor
 * reads its three fields. equals checks the fields one by one, and hashCode folds them in the same
 * order.
 */
package aws.sdk.kotlin.services.sesv2.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateReputationEntityPolicyRequest private constructor(builder: Builder) {
    /**
     * The policy is kept as a plain string exactly as set on the Builder. Nothing here parses or
     * checks it.
     */
    public val reputationEntityPolicy: String? = builder.reputationEntityPolicy
    public val reputationEntityReference: String? = builder.reputationEntityReference
    public val reputationEntityType: ReputationEntityType? = builder.reputationEntityType

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): UpdateReputationEntityPolicyRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateReputationEntityPolicyRequest(")
        append("reputationEntityPolicy=$reputationEntityPolicy,")
        append("reputationEntityReference=$reputationEntityReference,")
        append("reputationEntityType=$reputationEntityType")
        append(")")
    }

    override fun hashCode(): Int {
        // Because each field's position is weighted by powers of 31, equal hashes in different
        // fields still produce different totals. With hash 1 in policy and 0 elsewhere the result
        // is 961, but with hash 1 in type it is 1.
        var result = reputationEntityPolicy?.hashCode() ?: 0
        result = 31 * result + (reputationEntityReference?.hashCode() ?: 0)
        result = 31 * result + (reputationEntityType?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateReputationEntityPolicyRequest

        // Each check returns at the first differing field, so later fields are not compared once a
        // mismatch is found.
        if (reputationEntityPolicy != other.reputationEntityPolicy) return false
        if (reputationEntityReference != other.reputationEntityReference) return false
        if (reputationEntityType != other.reputationEntityType) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var reputationEntityPolicy: String? = null
        public var reputationEntityReference: String? = null
        public var reputationEntityType: ReputationEntityType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateReputationEntityPolicyRequest = UpdateReputationEntityPolicyRequest(this)

        /**
         * No fields are corrected here. Any property left unset remains null in the built request.
         */
        internal fun correctErrors(): Builder = this
    }
}
