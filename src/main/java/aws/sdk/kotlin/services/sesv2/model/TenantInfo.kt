/*
 * Immutable summary holding four optional fields, a creation Instant and three strings, built by
 * the companion invoke applying a caller block to a new Builder. Its equality, hash and text form
 * use only these four fields.
 */
package aws.sdk.kotlin.services.sesv2.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class TenantInfo private constructor(builder: Builder) {
    public val createdTimestamp: Instant? = builder.createdTimestamp
    public val tenantArn: String? = builder.tenantArn
    public val tenantId: String? = builder.tenantId
    public val tenantName: String? = builder.tenantName

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): TenantInfo = Builder().apply(block).build()
    }

    /**
     * Null fields print as null, e.g.
     * TenantInfo(createdTimestamp=null,tenantArn=null,tenantId=t1,tenantName=null) for an info
     * with only tenantId set.
     */
    override fun toString(): String = buildString {
        append("TenantInfo(")
        append("createdTimestamp=$createdTimestamp,")
        append("tenantArn=$tenantArn,")
        append("tenantId=$tenantId,")
        append("tenantName=$tenantName")
        append(")")
    }

    override fun hashCode(): Int {
        // Each step multiplies by 31 before adding the next field's hash, so the same value in a
        // different position gives a different result; nulls add 0.
        var result = createdTimestamp?.hashCode() ?: 0
        result = 31 * result + (tenantArn?.hashCode() ?: 0)
        result = 31 * result + (tenantId?.hashCode() ?: 0)
        result = 31 * result + (tenantName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as TenantInfo

        // Fields are checked in declaration order, and the first mismatch returns false.
        if (createdTimestamp != other.createdTimestamp) return false
        if (tenantArn != other.tenantArn) return false
        if (tenantId != other.tenantId) return false
        if (tenantName != other.tenantName) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var createdTimestamp: Instant? = null
        public var tenantArn: String? = null
        public var tenantId: String? = null
        public var tenantName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): TenantInfo = TenantInfo(this)

        internal fun correctErrors(): Builder = this
    }
}
