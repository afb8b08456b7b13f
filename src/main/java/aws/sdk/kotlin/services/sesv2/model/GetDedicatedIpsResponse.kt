/*
 * Immutable result holding an optional list of DedicatedIp records and an optional token string,
 * built through the companion builder block; both fields are compared, hashed and printed.
 */
package aws.sdk.kotlin.services.sesv2.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetDedicatedIpsResponse private constructor(builder: Builder) {
    /**
     * Null and empty differ: equals treats them as unequal, and hashCode uses 0 for null but 1 for
     * an empty list.
     */
    public val dedicatedIps: List<DedicatedIp>? = builder.dedicatedIps
    public val nextToken: String? = builder.nextToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): GetDedicatedIpsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetDedicatedIpsResponse(")
        append("dedicatedIps=$dedicatedIps,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        var result = dedicatedIps?.hashCode() ?: 0
        // Example: an empty list (hash 1) and a null token give 31*1+0 = 31.
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetDedicatedIpsResponse

        if (dedicatedIps != other.dedicatedIps) return false
        // The token is compared by content, so two otherwise identical results with different
        // tokens are unequal.
        if (nextToken != other.nextToken) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var dedicatedIps: List<DedicatedIp>? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetDedicatedIpsResponse = GetDedicatedIpsResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
