/*
 * Response value holding one optional rendered-template string, created through the companion
 * invoke, which applies a caller block to a new Builder and calls build().
 */
package aws.sdk.kotlin.services.sesv2.model

import aws.smithy.kotlin.runtime.SdkDsl

public class TestRenderEmailTemplateResponse private constructor(builder: Builder) {
    public val renderedTemplate: String? = builder.renderedTemplate

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): TestRenderEmailTemplateResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("TestRenderEmailTemplateResponse(")
        // Prints the string whole, so a long rendered template makes an equally long toString
        // result.
        append("renderedTemplate=$renderedTemplate")
        append(")")
    }

    override fun hashCode(): Int {
        // With a single field the hash is that string's hash, or 0 when renderedTemplate is null.
        var result = renderedTemplate?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as TestRenderEmailTemplateResponse

        if (renderedTemplate != other.renderedTemplate) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var renderedTemplate: String? = null

        @PublishedApi
        internal constructor()

        /**
         * Puts renderedTemplate into a new response; a null value is kept, not rejected.
         */
        @PublishedApi
        internal fun build(): TestRenderEmailTemplateResponse = TestRenderEmailTemplateResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
