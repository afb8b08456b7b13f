/*
 * Models a response with no content. Callers create it through the companion invoke, which applies
 * a block to a new Builder and then calls build.
 */
package aws.sdk.kotlin.services.sesv2.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PutAccountDetailsResponse private constructor(builder: Builder) {

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): PutAccountDetailsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PutAccountDetailsResponse(")
        append(")")
    }

    /**
     * Every instance hashes to its class's hash code, which keeps hashing consistent with equals,
     * since equals returns true for any two instances of this class.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PutAccountDetailsResponse

        return true
    }

    /**
     * Builder for [PutAccountDetailsResponse]
     */
    @SdkDsl
    public class Builder {

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: PutAccountDetailsResponse)
        @PublishedApi
        internal fun build(): PutAccountDetailsResponse = PutAccountDetailsResponse(this)

        internal fun correctErrors(): Builder = this
    }

}
