/*
 * Represents an empty response type whose only state is its class. Construction goes through
 * Builder, and equals, hashCode and toString depend on nothing else.
 */
package aws.sdk.kotlin.services.sesv2.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PutAccountSendingAttributesResponse private constructor(builder: Builder) {

    public companion object {
        /**
         * Builder has no properties, so whatever the block does, build returns an instance equal
         * to any other.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): PutAccountSendingAttributesResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PutAccountSendingAttributesResponse(")
        append(")")
    }

    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PutAccountSendingAttributesResponse

        return true
    }

    /**
     * Builder for [PutAccountSendingAttributesResponse]
     */
    @SdkDsl
    public class Builder {

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: PutAccountSendingAttributesResponse)
        @PublishedApi
        internal fun build(): PutAccountSendingAttributesResponse = PutAccountSendingAttributesResponse(this)

        /**
         * Returns the builder unchanged, since with no fields there is nothing to correct before
         * build.
         */
        internal fun correctErrors(): Builder = this
    }

}
