/*
 * Immutable record of an error message and a URL string for failed records, both optional and
 * built via the companion builder block; equality and hashing use both fields in declaration
 * order.
 */
package aws.sdk.kotlin.services.sesv2.model

import aws.smithy.kotlin.runtime.SdkDsl

public class FailureInfo private constructor(builder: Builder) {
    public val errorMessage: String? = builder.errorMessage
    public val failedRecordsS3Url: String? = builder.failedRecordsS3Url

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): FailureInfo = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("FailureInfo(")
        append("errorMessage=$errorMessage,")
        append("failedRecordsS3Url=$failedRecordsS3Url")
        append(")")
    }

    override fun hashCode(): Int {
        // Order matters to the hash: swapping the two strings between the fields generally gives a
        // different result, because the first one is multiplied by 31.
        var result = errorMessage?.hashCode() ?: 0
        result = 31 * result + (failedRecordsS3Url?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as FailureInfo

        // Strings compare by content, and null equals only null.
        if (errorMessage != other.errorMessage) return false
        if (failedRecordsS3Url != other.failedRecordsS3Url) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var errorMessage: String? = null
        /**
         * Defaults to null, so a field left unset stays null in the built object.
         */
        public var failedRecordsS3Url: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): FailureInfo = FailureInfo(this)

        internal fun correctErrors(): Builder = this
    }
}
