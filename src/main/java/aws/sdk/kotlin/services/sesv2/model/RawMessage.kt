/*
 * Immutable wrapper around a raw byte array, built through the companion invoke block and
 * Builder.build. equals and hashCode compare the array by content rather than by reference, so two
 * messages holding separate arrays with the same bytes are equal.
 */
package aws.sdk.kotlin.services.sesv2.model

import aws.smithy.kotlin.runtime.SdkDsl

public class RawMessage private constructor(builder: Builder) {
    public val data: ByteArray? = builder.data

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): RawMessage = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RawMessage(")
        append("data=$data")
        append(")")
    }

    override fun hashCode(): Int {
        // contentHashCode gives 0 for a null array, and an empty array yields 1.
        var result = data?.contentHashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RawMessage

        // contentEquals accepts nulls: two null arrays are equal, while null against any array,
        // even an empty one, is not.
        if (!(data contentEquals other.data)) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var data: ByteArray? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): RawMessage = RawMessage(this)

        internal fun correctErrors(): Builder = this
    }
}
