/*
 * Immutable value with three required fields, defaultSubscriptionStatus, displayName and
 * topicName, and one optional description. The private constructor runs requireNotNull on each
 * required field as it is initialized, so build() throws IllegalArgumentException when the DSL
 * block left one unset. correctErrors gives each missing required field a non-null value, so a
 * Builder that went through it builds without throwing.
 */
package aws.sdk.kotlin.services.sesv2.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Topic private constructor(builder: Builder) {
    /**
     * Initializers run top to bottom, so if both defaultSubscriptionStatus and displayName are
     * unset, the exception names defaultSubscriptionStatus.
     */
    public val defaultSubscriptionStatus: SubscriptionStatus = requireNotNull(builder.defaultSubscriptionStatus) { "A non-null value must be provided for defaultSubscriptionStatus" }
    public val description: String? = builder.description
    public val displayName: String = requireNotNull(builder.displayName) { "A non-null value must be provided for displayName" }
    public val topicName: String = requireNotNull(builder.topicName) { "A non-null value must be provided for topicName" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): Topic = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Topic(")
        append("defaultSubscriptionStatus=$defaultSubscriptionStatus,")
        append("description=$description,")
        append("displayName=$displayName,")
        append("topicName=$topicName")
        append(")")
    }

    override fun hashCode(): Int {
        // Required fields hash without null checks; only description uses the null-to-0 step.
        var result = defaultSubscriptionStatus.hashCode()
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (displayName.hashCode())
        result = 31 * result + (topicName.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Topic

        if (defaultSubscriptionStatus != other.defaultSubscriptionStatus) return false
        if (description != other.description) return false
        if (displayName != other.displayName) return false
        if (topicName != other.topicName) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var defaultSubscriptionStatus: SubscriptionStatus? = null
        public var description: String? = null
        public var displayName: String? = null
        public var topicName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): Topic = Topic(this)

        internal fun correctErrors(): Builder {
            // Only null fields are replaced; values already set are left as they are.
            if (defaultSubscriptionStatus == null) defaultSubscriptionStatus = SubscriptionStatus.SdkUnknown("")
            if (displayName == null) displayName = ""
            if (topicName == null) topicName = ""
            return this
        }
    }
}
