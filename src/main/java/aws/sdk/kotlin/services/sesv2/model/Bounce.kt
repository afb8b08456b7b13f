/*
 * Immutable description of a bounce with three optional fields, created by the companion invoke
 * from a Builder whose properties start null; toString, hashCode and equals all cover the same
 * three fields in the same order.
 */
package aws.sdk.kotlin.services.sesv2.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Bounce private constructor(builder: Builder) {
    public val bounceSubType: String? = builder.bounceSubType
    /**
     * Typed as the BounceType sealed class, while the subtype and diagnostic code stay plain
     * strings.
     */
    public val bounceType: BounceType? = builder.bounceType
    public val diagnosticCode: String? = builder.diagnosticCode

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): Bounce = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Bounce(")
        append("bounceSubType=$bounceSubType,")
        append("bounceType=$bounceType,")
        append("diagnosticCode=$diagnosticCode")
        append(")")
    }

    override fun hashCode(): Int {
        var result = bounceSubType?.hashCode() ?: 0
        // Example: with only bounceType set to Permanent, the first step gives 0 and this one
        // gives Permanent's hash h; the null diagnosticCode then makes the result 31 * h.
        result = 31 * result + (bounceType?.hashCode() ?: 0)
        result = 31 * result + (diagnosticCode?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Bounce

        if (bounceSubType != other.bounceSubType) return false
        if (bounceType != other.bounceType) return false
        if (diagnosticCode != other.diagnosticCode) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var bounceSubType: String? = null
        public var bounceType: BounceType? = null
        public var diagnosticCode: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): Bounce = Bounce(this)

        internal fun correctErrors(): Builder = this
    }
}
