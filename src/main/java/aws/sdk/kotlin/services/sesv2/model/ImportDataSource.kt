/*
 * Pairs a required data format with a required S3 URL. The private constructor rejects a builder
 * with either field null, so build throws unless both are set; correctErrors can be run first to
 * fill them. Because both properties are non-null, hashCode and equals use them directly without
 * null handling.
 */
package aws.sdk.kotlin.services.sesv2.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ImportDataSource private constructor(builder: Builder) {
    /**
     * requireNotNull throws IllegalArgumentException with this message when the builder's
     * dataFormat is null. dataFormat is checked before s3Url, so when both are missing the error
     * names dataFormat.
     */
    public val dataFormat: DataFormat = requireNotNull(builder.dataFormat) { "A non-null value must be provided for dataFormat" }
    public val s3Url: String = requireNotNull(builder.s3Url) { "A non-null value must be provided for s3Url" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ImportDataSource = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ImportDataSource(")
        append("dataFormat=$dataFormat,")
        append("s3Url=$s3Url")
        append(")")
    }

    override fun hashCode(): Int {
        var result = dataFormat.hashCode()
        result = 31 * result + (s3Url.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ImportDataSource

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
        internal fun build(): ImportDataSource = ImportDataSource(this)

        internal fun correctErrors(): Builder {
            if (dataFormat == null) dataFormat = DataFormat.SdkUnknown("")
            if (s3Url == null) s3Url = ""
            return this
        }
    }
}
