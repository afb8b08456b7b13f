/*
 * Stands for an empty response: it has no properties and the builder holds nothing. Equality,
 * hashing and the text form all treat every instance alike.
 */
package aws.sdk.kotlin.services.sesv2.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PutAccountDedicatedIpWarmupAttributesResponse private constructor(builder: Builder) {

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): PutAccountDedicatedIpWarmupAttributesResponse = Builder().apply(block).build()
    }

    /**
     * Yields PutAccountDedicatedIpWarmupAttributesResponse() because there are no fields to list
     * between the parentheses.
     */
    override fun toString(): String = buildString {
        append("PutAccountDedicatedIpWarmupAttributesResponse(")
        append(")")
    }

    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PutAccountDedicatedIpWarmupAttributesResponse

        return true
    }

    /**
     * Builder for [PutAccountDedicatedIpWarmupAttributesResponse]
     */
    @SdkDsl
    public class Builder {

        @PublishedApi
        internal constructor()

        /**
         * Takes an existing instance, but with no fields there is nothing to copy into the new
         * builder, so the result is the same as a fresh one.
         */
        @PublishedApi
        internal constructor(x: PutAccountDedicatedIpWarmupAttributesResponse)
        @PublishedApi
        internal fun build(): PutAccountDedicatedIpWarmupAttributesResponse = PutAccountDedicatedIpWarmupAttributesResponse(this)

        internal fun correctErrors(): Builder = this
    }

}
