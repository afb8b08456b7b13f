/*
 * Immutable wrapper around one optional pool object, created through the companion builder block;
 * equality and hashing defer entirely to that object's own equals and hashCode.
 */
package aws.sdk.kotlin.services.sesv2.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetDedicatedIpPoolResponse private constructor(builder: Builder) {
    public val dedicatedIpPool: DedicatedIpPool? = builder.dedicatedIpPool

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): GetDedicatedIpPoolResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetDedicatedIpPoolResponse(")
        // Embeds the pool's own toString, so the nested output depends on that type.
        append("dedicatedIpPool=$dedicatedIpPool")
        append(")")
    }

    override fun hashCode(): Int {
        // A response without a pool hashes to 0.
        var result = dedicatedIpPool?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetDedicatedIpPoolResponse

        // A null pool equals only another null pool.
        if (dedicatedIpPool != other.dedicatedIpPool) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var dedicatedIpPool: DedicatedIpPool? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetDedicatedIpPoolResponse = GetDedicatedIpPoolResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
