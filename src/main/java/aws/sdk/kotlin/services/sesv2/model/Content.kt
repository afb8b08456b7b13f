/*
 * Holds a text body with an optional charset; callers fill a Builder through the invoke DSL block,
 * and build copies its fields into an immutable Content.
 */
package aws.sdk.kotlin.services.sesv2.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Content private constructor(builder: Builder) {
    public val charset: String? = builder.charset
    /**
     * Construction fails with IllegalArgumentException while the builder's data is still null, so
     * data must be set in the block or filled in by correctErrors first.
     */
    public val data: String = requireNotNull(builder.data) { "A non-null value must be provided for data" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): Content = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Content(")
        append("charset=$charset,")
        append("data=$data")
        append(")")
    }

    override fun hashCode(): Int {
        // A null charset contributes 0, so with no charset the hash equals data.hashCode().
        var result = charset?.hashCode() ?: 0
        result = 31 * result + (data.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Content

        if (charset != other.charset) return false
        if (data != other.data) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var charset: String? = null
        public var data: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): Content = Content(this)

        /**
         * Puts an empty string in place of a missing data so a later build does not throw; a null
         * charset stays null.
         */
        internal fun correctErrors(): Builder {
            if (data == null) data = ""
            return this
        }
    }
}
