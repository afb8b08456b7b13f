/*
 * Immutable record linking a resource ARN to a tenant ID and name, together with the time the
 * association was made. A caller sets any subset of the four fields on a Builder inside the
 * companion invoke block, and build passes it to the private constructor, which reads each one
 * once. All four may be null. equals, hashCode and toString cover the same four fields in declared
 * order.
 */
package aws.sdk.kotlin.services.sesv2.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class ResourceTenantMetadata private constructor(builder: Builder) {
    public val associatedTimestamp: Instant? = builder.associatedTimestamp
    public val resourceArn: String? = builder.resourceArn
    public val tenantId: String? = builder.tenantId
    public val tenantName: String? = builder.tenantName

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ResourceTenantMetadata = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ResourceTenantMetadata(")
        append("associatedTimestamp=$associatedTimestamp,")
        append("resourceArn=$resourceArn,")
        append("tenantId=$tenantId,")
        append("tenantName=$tenantName")
        append(")")
    }

    override fun hashCode(): Int {
        // A null field counts as 0; with only tenantId set, to a string whose hash is h, the steps
        // give 0, 0, h, then 31 * h.
        var result = associatedTimestamp?.hashCode() ?: 0
        result = 31 * result + (resourceArn?.hashCode() ?: 0)
        result = 31 * result + (tenantId?.hashCode() ?: 0)
        result = 31 * result + (tenantName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ResourceTenantMetadata

        if (associatedTimestamp != other.associatedTimestamp) return false
        if (resourceArn != other.resourceArn) return false
        if (tenantId != other.tenantId) return false
        if (tenantName != other.tenantName) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var associatedTimestamp: Instant? = null
        public var resourceArn: String? = null
        public var tenantId: String? = null
        public var tenantName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ResourceTenantMetadata = ResourceTenantMetadata(this)

        /**
         * Hands back the same builder untouched, so unset fields stay null.
         */
        internal fun correctErrors(): Builder = this
    }
}
