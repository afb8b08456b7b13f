/*
 * Immutable result carrying one optional message ID, created through the companion invoke block
 * and Builder.build; equality, hashing and text form all depend on that single string.
 */
package aws.sdk.kotlin.services.sesv2.model

import aws.smithy.kotlin.runtime.SdkDsl

public class SendCustomVerificationEmailResponse private constructor(builder: Builder) {
    public val messageId: String? = builder.messageId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): SendCustomVerificationEmailResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SendCustomVerificationEmailResponse(")
        append("messageId=$messageId")
        append(")")
    }

    override fun hashCode(): Int {
        // The ID's string hash, or 0 if no ID was set.
        var result = messageId?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SendCustomVerificationEmailResponse

        // Two responses whose IDs are both null are equal.
        if (messageId != other.messageId) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var messageId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): SendCustomVerificationEmailResponse = SendCustomVerificationEmailResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
