/*
 * Immutable filter with an optional topicName and a non-null Boolean that defaults to false in the
 * Builder, built through the companion invoke from a DSL block.
 */
package aws.sdk.kotlin.services.sesv2.model

import aws.smithy.kotlin.runtime.SdkDsl

public class TopicFilter private constructor(builder: Builder) {
    public val topicName: String? = builder.topicName
    public val useDefaultIfPreferenceUnavailable: Boolean = builder.useDefaultIfPreferenceUnavailable

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): TopicFilter = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("TopicFilter(")
        append("topicName=$topicName,")
        append("useDefaultIfPreferenceUnavailable=$useDefaultIfPreferenceUnavailable")
        append(")")
    }

    override fun hashCode(): Int {
        var result = topicName?.hashCode() ?: 0
        // On the JVM a Boolean hashes to 1231 for true and 1237 for false, so topicName null with
        // the default false gives 31*0 + 1237 = 1237.
        result = 31 * result + (useDefaultIfPreferenceUnavailable.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as TopicFilter

        if (topicName != other.topicName) return false
        if (useDefaultIfPreferenceUnavailable != other.useDefaultIfPreferenceUnavailable) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var topicName: String? = null
        /**
         * Non-nullable with a false default, so a built filter always holds a definite value even
         * if the block never sets it.
         */
        public var useDefaultIfPreferenceUnavailable: Boolean = false

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): TopicFilter = TopicFilter(this)

        internal fun correctErrors(): Builder = this
    }
}
