/*
 * Immutable pair of an output format and a URL string, created through the companion builder block
 * and compared, hashed and printed by both fields.
 */
package aws.sdk.kotlin.services.sesv2.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ExportDestination private constructor(builder: Builder) {
    public val dataFormat: DataFormat? = builder.dataFormat
    /**
     * Stored as given: nothing here checks that the string is a well-formed URL or that it is
     * non-empty.
     */
    public val s3Url: String? = builder.s3Url

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ExportDestination = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ExportDestination(")
        append("dataFormat=$dataFormat,")
        // The URL is printed in full, so it appears wherever toString output is written.
        append("s3Url=$s3Url")
        append(")")
    }

    override fun hashCode(): Int {
        var result = dataFormat?.hashCode() ?: 0
        result = 31 * result + (s3Url?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The this::class comparison rejects an object of any other class before the cast below,
        // so the cast cannot fail.
        if (other == null || this::class != other::class) return false

        other as ExportDestination

        if (dataFormat != other.dataFormat) return false
        if (s3Url != other.s3Url) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var dataFormat: DataFormat? = null
        public var s3Url: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ExportDestination = ExportDestination(this)

        internal fun correctErrors(): Builder = this
    }
}
