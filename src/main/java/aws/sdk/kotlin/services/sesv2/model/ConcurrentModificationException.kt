/*
 * An error type holding only a message, which the Builder collects and build forwards to
 * SesV2Exception; toString, hashCode and equals consult that message and nothing else.
 */
package aws.sdk.kotlin.services.sesv2.model

import aws.smithy.kotlin.runtime.SdkDsl

/** The service error ConcurrentModificationException, carrying the message from the error body. */
public class ConcurrentModificationException private constructor(builder: Builder) : SesV2Exception(builder.message) {
    override fun toString(): String = buildString {
        append("ConcurrentModificationException(")
        append("message=$message")
        append(")")
    }

    override fun hashCode(): Int {
        // The hash is the message's hash, or 0 when there is no message.
        val result = message?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class comparison keeps errors of other types with the same message from being
        // equal.
        if (other == null || this::class != other::class) return false

        other as ConcurrentModificationException

        if (message != other.message) return false

        return true
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ConcurrentModificationException = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ConcurrentModificationException = ConcurrentModificationException(this)

        /**
         * There is nothing to correct; a null message is allowed.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
