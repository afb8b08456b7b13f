/*
 * Immutable pair of an optional resource ARN and an optional ResourceType, created through the
 * companion invoke and its Builder; equality, hashing and printing use both fields.
 */
package aws.sdk.kotlin.services.sesv2.model

import aws.smithy.kotlin.runtime.SdkDsl

public class TenantResource private constructor(builder: Builder) {
    public val resourceArn: String? = builder.resourceArn
    public val resourceType: ResourceType? = builder.resourceType

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): TenantResource = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("TenantResource(")
        append("resourceArn=$resourceArn,")
        append("resourceType=$resourceType")
        append(")")
    }

    override fun hashCode(): Int {
        var result = resourceArn?.hashCode() ?: 0
        // ResourceType contributes through its own hashCode; with the ARN null the result is just
        // that hash, because 31*0 adds nothing.
        result = 31 * result + (resourceType?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only another instance of this exact class can be equal, and then both fields must match.
        if (other == null || this::class != other::class) return false

        other as TenantResource

        if (resourceArn != other.resourceArn) return false
        if (resourceType != other.resourceType) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var resourceArn: String? = null
        public var resourceType: ResourceType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): TenantResource = TenantResource(this)

        internal fun correctErrors(): Builder = this
    }
}
