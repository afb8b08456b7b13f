/*
 * Immutable request value holding an optional tenant name, built through a DSL. The companion
 * invoke creates an empty Builder, runs the caller's block on it and calls build. The copy method
 * does the same but seeds the Builder from an existing instance, so only the fields the block sets
 * change. The constructor is private, so every instance passes through Builder.build.
 */
package aws.sdk.kotlin.services.sesv2.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Request for looking up a tenant by its name.
 */
public class GetTenantRequest private constructor(builder: Builder) {
    /**
     * The name of the tenant resource.
     */
    public val tenantName: kotlin.String? = builder.tenantName

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GetTenantRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetTenantRequest(")
        append("tenantName=$tenantName")
        append(")")
    }

    /**
     * The hash is the tenant name's hash, or 0 when the name is null, which matches equals
     * comparing only tenantName.
     */
    override fun hashCode(): Int {
        var result = tenantName?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetTenantRequest

        if (tenantName != other.tenantName) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetTenantRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The name of the tenant resource.
         */
        public var tenantName: kotlin.String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: GetTenantRequest): this() {
            this.tenantName = x.tenantName
        }

        @PublishedApi
        internal fun build(): GetTenantRequest = GetTenantRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
