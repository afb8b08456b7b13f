/*
 * Immutable request naming a single pool, built through the companion builder block; its one field
 * drives equality, hashing and the text form.
 */
package aws.sdk.kotlin.services.sesv2.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetDedicatedIpPoolRequest private constructor(builder: Builder) {
    public val poolName: String? = builder.poolName

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): GetDedicatedIpPoolRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetDedicatedIpPoolRequest(")
        append("poolName=$poolName")
        append(")")
    }

    override fun hashCode(): Int {
        // With one field the hash is that field's hash, or 0 when poolName is null.
        var result = poolName?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetDedicatedIpPoolRequest

        // Two requests are equal exactly when both names are equal or both are null.
        if (poolName != other.poolName) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var poolName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetDedicatedIpPoolRequest = GetDedicatedIpPoolRequest(this)

        /**
         * Leaves poolName as it was set, including null.
         */
        internal fun correctErrors(): Builder = this
    }
}
