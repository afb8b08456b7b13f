/*
 * Holds four optional fields in an immutable record that is filled in a builder block. The private
 * constructor reads each builder property once, so later changes to the Builder leave already
 * built instances alone. equals and hashCode both walk the fields in the same order.
 */
package aws.sdk.kotlin.services.sesv2.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DedicatedIp private constructor(builder: Builder) {
    public val ip: String? = builder.ip
    public val poolName: String? = builder.poolName
    public val warmupPercentage: Int? = builder.warmupPercentage
    public val warmupStatus: WarmupStatus? = builder.warmupStatus

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DedicatedIp = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DedicatedIp(")
        append("ip=$ip,")
        append("poolName=$poolName,")
        append("warmupPercentage=$warmupPercentage,")
        append("warmupStatus=$warmupStatus")
        append(")")
    }

    override fun hashCode(): Int {
        // Folds the fields as result = 31 * result + hash, with null counting as 0 and overflow
        // wrapping around. For warmupPercentage = 50 with the rest null, the steps give 0, 0, 50,
        // then 31 * 50 = 1550.
        var result = ip?.hashCode() ?: 0
        result = 31 * result + (poolName?.hashCode() ?: 0)
        result = 31 * result + (warmupPercentage?.hashCode() ?: 0)
        result = 31 * result + (warmupStatus?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DedicatedIp

        if (ip != other.ip) return false
        if (poolName != other.poolName) return false
        if (warmupPercentage != other.warmupPercentage) return false
        if (warmupStatus != other.warmupStatus) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var ip: String? = null
        public var poolName: String? = null
        public var warmupPercentage: Int? = null
        public var warmupStatus: WarmupStatus? = null

        @PublishedApi
        internal constructor()

        /**
         * Performs no check, so a DedicatedIp may have every field null.
         */
        @PublishedApi
        internal fun build(): DedicatedIp = DedicatedIp(this)

        internal fun correctErrors(): Builder = this
    }
}
