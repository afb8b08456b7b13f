/*
 * Carries a reputation entity reference string, a ReputationEntityType and a SendingStatus for a
 * call that changes an entity's customer-managed sending status. Callers set these on the Builder
 * inside the invoke block, and build passes the Builder to the private constructor, which reads
 * each field once. The three fields drive toString, hashCode and equals in the same fixed order.
 */
package aws.sdk.kotlin.services.sesv2.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateReputationEntityCustomerManagedStatusRequest private constructor(builder: Builder) {
    public val reputationEntityReference: String? = builder.reputationEntityReference
    public val reputationEntityType: ReputationEntityType? = builder.reputationEntityType
    public val sendingStatus: SendingStatus? = builder.sendingStatus

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): UpdateReputationEntityCustomerManagedStatusRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateReputationEntityCustomerManagedStatusRequest(")
        append("reputationEntityReference=$reputationEntityReference,")
        append("reputationEntityType=$reputationEntityType,")
        append("sendingStatus=$sendingStatus")
        append(")")
    }

    override fun hashCode(): Int {
        var result = reputationEntityReference?.hashCode() ?: 0
        result = 31 * result + (reputationEntityType?.hashCode() ?: 0)
        // The fold runs in declaration order with null as 0. For hashes r, t and s the result is
        // (31 * r + t) * 31 + s, computed in Int and wrapping on overflow.
        result = 31 * result + (sendingStatus?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes means an instance of any other type, even one with matching
        // field values, is never equal.
        if (other == null || this::class != other::class) return false

        other as UpdateReputationEntityCustomerManagedStatusRequest

        if (reputationEntityReference != other.reputationEntityReference) return false
        if (reputationEntityType != other.reputationEntityType) return false
        if (sendingStatus != other.sendingStatus) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var reputationEntityReference: String? = null
        public var reputationEntityType: ReputationEntityType? = null
        public var sendingStatus: SendingStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateReputationEntityCustomerManagedStatusRequest = UpdateReputationEntityCustomerManagedStatusRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
