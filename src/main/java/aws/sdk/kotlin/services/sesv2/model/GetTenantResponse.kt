/*
 * Immutable response value carrying an optional Tenant, created through the same builder DSL as
 * the request: invoke or copy fills a Builder, and build passes it to the private constructor. The
 * Builder also offers a nested tenant block that creates the Tenant in place through a file-level
 * reference to Tenant's companion. Callers can therefore write the nested object inline without
 * building it separately first.
 */
package aws.sdk.kotlin.services.sesv2.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetTenantResponse private constructor(builder: Builder) {
    /**
     * An object that defines the tenant.
     */
    public val tenant: Tenant? = builder.tenant

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GetTenantResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetTenantResponse(")
        append("tenant=$tenant")
        append(")")
    }

    override fun hashCode(): Int {
        var result = tenant?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetTenantResponse

        if (tenant != other.tenant) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetTenantResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * An object that defines the tenant.
         */
        public var tenant: Tenant? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: GetTenantResponse): this() {
            this.tenant = x.tenant
        }

        @PublishedApi
        internal fun build(): GetTenantResponse = GetTenantResponse(this)

        /**
         * An object that defines the tenant.
         */
        @kotlin.OptIn(kotlin.contracts.ExperimentalContracts::class)
        public fun tenant(block: Tenant.Builder.() -> kotlin.Unit) {
            // The contract tells the compiler the block runs exactly once here, which lets callers
            // initialise vals inside it.
            kotlin.contracts.contract {
                callsInPlace(block, kotlin.contracts.InvocationKind.EXACTLY_ONCE)
            }
            // Assigns a new Tenant, replacing whatever tenant the builder held before rather than
            // merging into it.
            this.tenant = awsSdkKotlinServicesSesv2ModelTenantDslBuilderRef.invoke(block)
        }

        internal fun correctErrors(): Builder = apply {
        }
    }
}
