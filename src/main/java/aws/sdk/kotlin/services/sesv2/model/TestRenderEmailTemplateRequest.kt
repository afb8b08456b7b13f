/*
 * Request value carrying two optional strings, templateData and templateName, built by applying a
 * DSL block to a fresh Builder through the companion invoke. Neither field is checked when built,
 * so either may be null; equality and hashing compare both.
 */
package aws.sdk.kotlin.services.sesv2.model

import aws.smithy.kotlin.runtime.SdkDsl

public class TestRenderEmailTemplateRequest private constructor(builder: Builder) {
    public val templateData: String? = builder.templateData
    public val templateName: String? = builder.templateName

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): TestRenderEmailTemplateRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("TestRenderEmailTemplateRequest(")
        append("templateData=$templateData,")
        append("templateName=$templateName")
        append(")")
    }

    override fun hashCode(): Int {
        // templateData leads the fold: data "a" with name null gives 97 * 31 + 0 = 3007, while
        // name "a" with data null gives 0 * 31 + 97 = 97.
        var result = templateData?.hashCode() ?: 0
        result = 31 * result + (templateName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as TestRenderEmailTemplateRequest

        if (templateData != other.templateData) return false
        if (templateName != other.templateName) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var templateData: String? = null
        public var templateName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): TestRenderEmailTemplateRequest = TestRenderEmailTemplateRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
