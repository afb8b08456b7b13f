/*
 * Represents a response that carries nothing. Instances come from the companion invoke via
 * Builder, and equals, hashCode and toString look only at the class, never at state.
 */
package aws.sdk.kotlin.services.sesv2.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PutConfigurationSetDeliveryOptionsResponse private constructor(builder: Builder) {

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): PutConfigurationSetDeliveryOptionsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PutConfigurationSetDeliveryOptionsResponse(")
        append(")")
    }

    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PutConfigurationSetDeliveryOptionsResponse

        return true
    }

    /**
     * Builder for [PutConfigurationSetDeliveryOptionsResponse]
     */
    @SdkDsl
    public class Builder {

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: PutConfigurationSetDeliveryOptionsResponse)
        /**
         * Hands the builder to the private constructor, which ignores it. PublishedApi lets the
         * inline invoke call this internal method from inside caller code.
         */
        @PublishedApi
        internal fun build(): PutConfigurationSetDeliveryOptionsResponse = PutConfigurationSetDeliveryOptionsResponse(this)

        internal fun correctErrors(): Builder = this
    }

}
