/*
 * Collects a tenant name, its suppression attributes and tags for a tenant creation request; a
 * caller fills the Builder inside the invoke block, and build copies each value into a read-only
 * property.
 */
package aws.sdk.kotlin.services.sesv2.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateTenantRequest private constructor(builder: Builder) {
    public val suppressionAttributes: TenantSuppressionAttributes? = builder.suppressionAttributes
    public val tags: List<Tag>? = builder.tags
    public val tenantName: String? = builder.tenantName

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): CreateTenantRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateTenantRequest(")
        append("suppressionAttributes=$suppressionAttributes,")
        append("tags=$tags,")
        append("tenantName=$tenantName")
        append(")")
    }

    override fun hashCode(): Int {
        // Suppression attributes are folded first, so with only them set to hash a, the result is
        // 31 * 31 * a.
        var result = suppressionAttributes?.hashCode() ?: 0
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (tenantName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateTenantRequest

        // Each comparison uses the field's own equals, with two nulls counting as equal; the first
        // mismatch ends the check.
        if (suppressionAttributes != other.suppressionAttributes) return false
        if (tags != other.tags) return false
        if (tenantName != other.tenantName) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var suppressionAttributes: TenantSuppressionAttributes? = null
        public var tags: List<Tag>? = null
        public var tenantName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreateTenantRequest = CreateTenantRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
