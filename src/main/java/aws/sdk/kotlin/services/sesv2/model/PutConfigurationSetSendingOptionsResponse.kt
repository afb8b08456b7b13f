/*
 * Fieldless response with the usual invoke and Builder construction. Equality and hashing depend
 * only on the runtime class, so any two instances are equal.
 */
package aws.sdk.kotlin.services.sesv2.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PutConfigurationSetSendingOptionsResponse private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): PutConfigurationSetSendingOptionsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PutConfigurationSetSendingOptionsResponse(")
        append(")")
    }

    /**
     * Gives the same hash for every instance, consistent with equals.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact class check is the whole test.
        if (other == null || this::class != other::class) return false

        other as PutConfigurationSetSendingOptionsResponse

        return true
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): PutConfigurationSetSendingOptionsResponse = PutConfigurationSetSendingOptionsResponse(this)

        /**
         * Returns this unchanged, since there is nothing to adjust.
         */
        internal fun correctErrors(): Builder = this
    }
}
