/*
 * Describes a request with no parameters. Callers outside the module can create it only through
 * the companion invoke, which configures a Builder with their block and builds from it.
 */
package aws.sdk.kotlin.services.sesv2.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetAccountRequest private constructor(builder: Builder) {

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): GetAccountRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetAccountRequest(")
        append(")")
    }

    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass rejects null and any other type. Past this check there is no field
        // to compare, so the result is true.
        if (javaClass != other?.javaClass) return false

        other as GetAccountRequest

        return true
    }

    /**
     * Builder for [GetAccountRequest]
     */
    @SdkDsl
    public class Builder {

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetAccountRequest)
        @PublishedApi
        internal fun build(): GetAccountRequest = GetAccountRequest(this)

        internal fun correctErrors(): Builder = this
    }

}
