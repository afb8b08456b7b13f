/*
 * Names a tenant and a resource ARN to link together; the invoke block sets both on a mutable
 * Builder, and build copies them into read-only properties.
 */
package aws.sdk.kotlin.services.sesv2.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateTenantResourceAssociationRequest private constructor(builder: Builder) {
    public val resourceArn: String? = builder.resourceArn
    public val tenantName: String? = builder.tenantName

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): CreateTenantResourceAssociationRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateTenantResourceAssociationRequest(")
        append("resourceArn=$resourceArn,")
        append("tenantName=$tenantName")
        append(")")
    }

    override fun hashCode(): Int {
        // An ARN of hash r and a tenant name of hash t give 31 * r + t; with both null the hash is
        // 0.
        var result = resourceArn?.hashCode() ?: 0
        result = 31 * result + (tenantName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateTenantResourceAssociationRequest

        if (resourceArn != other.resourceArn) return false
        if (tenantName != other.tenantName) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var resourceArn: String? = null
        public var tenantName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreateTenantResourceAssociationRequest = CreateTenantResourceAssociationRequest(this)

        /**
         * Neither field is required, so build after this call may still yield nulls for both.
         */
        internal fun correctErrors(): Builder = this
    }
}
