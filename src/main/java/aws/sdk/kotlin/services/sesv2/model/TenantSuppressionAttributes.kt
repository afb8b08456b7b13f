/*
 * Immutable holder of an optional list of SuppressionListReason values and an optional
 * SuppressionListScope, filled by a caller block that the companion invoke runs on a new Builder
 * before build().
 */
package aws.sdk.kotlin.services.sesv2.model

import aws.smithy.kotlin.runtime.SdkDsl

public class TenantSuppressionAttributes private constructor(builder: Builder) {
    public val suppressedReasons: List<SuppressionListReason>? = builder.suppressedReasons
    public val suppressionScope: SuppressionListScope? = builder.suppressionScope

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): TenantSuppressionAttributes = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("TenantSuppressionAttributes(")
        append("suppressedReasons=$suppressedReasons,")
        append("suppressionScope=$suppressionScope")
        append(")")
    }

    override fun hashCode(): Int {
        // The reasons list comes first, then the scope, each null adding 0; the list hash depends
        // on element order, so the same reasons in another order usually hash differently.
        var result = suppressedReasons?.hashCode() ?: 0
        result = 31 * result + (suppressionScope?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as TenantSuppressionAttributes

        // List equality is element-wise and order-sensitive, and a null list never matches an
        // empty one.
        if (suppressedReasons != other.suppressedReasons) return false
        if (suppressionScope != other.suppressionScope) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var suppressedReasons: List<SuppressionListReason>? = null
        public var suppressionScope: SuppressionListScope? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): TenantSuppressionAttributes = TenantSuppressionAttributes(this)

        internal fun correctErrors(): Builder = this
    }
}
