/*
 * Immutable request naming a recipient address, a template and an optional configuration set,
 * constructed through the companion invoke block and Builder.build. The private constructor reads
 * each builder field once, and nothing in this class checks that the address or template is
 * present, so all three may be null. equals, hashCode and toString follow the fields in the same
 * order.
 */
package aws.sdk.kotlin.services.sesv2.model

import aws.smithy.kotlin.runtime.SdkDsl

public class SendCustomVerificationEmailRequest private constructor(builder: Builder) {
    public val configurationSetName: String? = builder.configurationSetName
    public val emailAddress: String? = builder.emailAddress
    public val templateName: String? = builder.templateName

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): SendCustomVerificationEmailRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SendCustomVerificationEmailRequest(")
        append("configurationSetName=$configurationSetName,")
        append("emailAddress=$emailAddress,")
        append("templateName=$templateName")
        append(")")
    }

    override fun hashCode(): Int {
        // Null fields add 0; with only emailAddress set to a string hashing to h, the steps give
        // 0, h, then 31 * h.
        var result = configurationSetName?.hashCode() ?: 0
        result = 31 * result + (emailAddress?.hashCode() ?: 0)
        result = 31 * result + (templateName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SendCustomVerificationEmailRequest

        if (configurationSetName != other.configurationSetName) return false
        if (emailAddress != other.emailAddress) return false
        if (templateName != other.templateName) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var configurationSetName: String? = null
        public var emailAddress: String? = null
        public var templateName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): SendCustomVerificationEmailRequest = SendCustomVerificationEmailRequest(this)

        /**
         * Leaves every field as set, including nulls.
         */
        internal fun correctErrors(): Builder = this
    }
}
