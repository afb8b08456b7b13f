/*
 * Error type built like the data models: a caller sets message on a Builder inside the companion
 * invoke block, and build hands the builder to the private constructor, which passes the message
 * to SesV2Exception.
 */
package aws.sdk.kotlin.services.sesv2.model

import aws.smithy.kotlin.runtime.SdkDsl

/** The service error SendingPausedException, carrying the message from the error body. */
public class SendingPausedException private constructor(builder: Builder) : SesV2Exception(builder.message) {
    override fun toString(): String = buildString {
        append("SendingPausedException(")
        append("message=$message")
        append(")")
    }

    /**
     * Only the message takes part here and in equals, so two instances with the same message are
     * equal and hash alike, whatever else they carry.
     */
    override fun hashCode(): Int {
        val result = message?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SendingPausedException

        if (message != other.message) return false

        return true
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): SendingPausedException = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): SendingPausedException = SendingPausedException(this)

        /**
         * Returns the builder unchanged, so a null message stays null.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
