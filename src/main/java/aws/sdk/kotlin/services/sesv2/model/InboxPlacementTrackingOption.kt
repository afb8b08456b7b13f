/*
 * Holds a global flag and an optional list of tracked ISP names. global is a non-null Boolean: the
 * builder starts it at false, so an instance built without setting it reports false rather than
 * null.
 */
package aws.sdk.kotlin.services.sesv2.model

import aws.smithy.kotlin.runtime.SdkDsl

public class InboxPlacementTrackingOption private constructor(builder: Builder) {
    public val global: Boolean = builder.global
    public val trackedIsps: List<String>? = builder.trackedIsps

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): InboxPlacementTrackingOption = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("InboxPlacementTrackingOption(")
        append("global=$global,")
        append("trackedIsps=$trackedIsps")
        append(")")
    }

    override fun hashCode(): Int {
        // false hashes to 1237 and true to 1231. With trackedIsps null, the result is 31 * 1237 =
        // 38347 or 31 * 1231 = 38161.
        var result = global.hashCode()
        result = 31 * result + (trackedIsps?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as InboxPlacementTrackingOption

        if (global != other.global) return false
        // List equality is element by element in order, so the same names in a different order
        // make two options unequal.
        if (trackedIsps != other.trackedIsps) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var global: Boolean = false
        public var trackedIsps: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): InboxPlacementTrackingOption = InboxPlacementTrackingOption(this)

        internal fun correctErrors(): Builder = this
    }
}
