/*
 * Immutable snapshot of a reputation entity: two status records, a reference string, an entity
 * type, an impact level, a policy string and an aggregate sending status. A caller fills a Builder
 * inside the companion invoke block; build passes the builder to the private constructor, which
 * reads each of the seven fields once, and nothing afterwards can change them. Every field is
 * nullable and none is checked. equals, hashCode and toString walk the seven fields in the same
 * declared order.
 */
package aws.sdk.kotlin.services.sesv2.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ReputationEntity private constructor(builder: Builder) {
    public val awsSesManagedStatus: StatusRecord? = builder.awsSesManagedStatus
    public val customerManagedStatus: StatusRecord? = builder.customerManagedStatus
    public val reputationEntityReference: String? = builder.reputationEntityReference
    public val reputationEntityType: ReputationEntityType? = builder.reputationEntityType
    /**
     * Compared with == in equals, so two Low objects match, and two SdkUnknown values match when
     * their strings are equal, since SdkUnknown is a data class.
     */
    public val reputationImpact: RecommendationImpact? = builder.reputationImpact
    public val reputationManagementPolicy: String? = builder.reputationManagementPolicy
    public val sendingStatusAggregate: SendingStatus? = builder.sendingStatusAggregate

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ReputationEntity = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ReputationEntity(")
        append("awsSesManagedStatus=$awsSesManagedStatus,")
        append("customerManagedStatus=$customerManagedStatus,")
        append("reputationEntityReference=$reputationEntityReference,")
        append("reputationEntityType=$reputationEntityType,")
        append("reputationImpact=$reputationImpact,")
        append("reputationManagementPolicy=$reputationManagementPolicy,")
        append("sendingStatusAggregate=$sendingStatusAggregate")
        append(")")
    }

    override fun hashCode(): Int {
        // Each step multiplies by 31 before adding the next field's hash, with null as 0, so
        // swapping the values of two fields generally changes the hash.
        var result = awsSesManagedStatus?.hashCode() ?: 0
        result = 31 * result + (customerManagedStatus?.hashCode() ?: 0)
        result = 31 * result + (reputationEntityReference?.hashCode() ?: 0)
        result = 31 * result + (reputationEntityType?.hashCode() ?: 0)
        result = 31 * result + (reputationImpact?.hashCode() ?: 0)
        result = 31 * result + (reputationManagementPolicy?.hashCode() ?: 0)
        result = 31 * result + (sendingStatusAggregate?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ReputationEntity

        // The two status records are compared with StatusRecord's own equals, so equality of the
        // whole entity rests on it.
        if (awsSesManagedStatus != other.awsSesManagedStatus) return false
        if (customerManagedStatus != other.customerManagedStatus) return false
        if (reputationEntityReference != other.reputationEntityReference) return false
        if (reputationEntityType != other.reputationEntityType) return false
        if (reputationImpact != other.reputationImpact) return false
        if (reputationManagementPolicy != other.reputationManagementPolicy) return false
        if (sendingStatusAggregate != other.sendingStatusAggregate) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var awsSesManagedStatus: StatusRecord? = null
        public var customerManagedStatus: StatusRecord? = null
        public var reputationEntityReference: String? = null
        public var reputationEntityType: ReputationEntityType? = null
        public var reputationImpact: RecommendationImpact? = null
        public var reputationManagementPolicy: String? = null
        public var sendingStatusAggregate: SendingStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ReputationEntity = ReputationEntity(this)

        /**
         * Returns the same builder without filling in or changing any field.
         */
        internal fun correctErrors(): Builder = this
    }
}
