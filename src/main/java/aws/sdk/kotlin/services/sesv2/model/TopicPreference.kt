/*
 * Immutable pair of a required SubscriptionStatus and a required topic name. The private
 * constructor runs requireNotNull on both, so build() throws IllegalArgumentException naming the
 * first missing field in declaration order. correctErrors gives any missing field a non-null value
 * so that a later build() succeeds.
 */
package aws.sdk.kotlin.services.sesv2.model

import aws.smithy.kotlin.runtime.SdkDsl

public class TopicPreference private constructor(builder: Builder) {
    public val subscriptionStatus: SubscriptionStatus = requireNotNull(builder.subscriptionStatus) { "A non-null value must be provided for subscriptionStatus" }
    public val topicName: String = requireNotNull(builder.topicName) { "A non-null value must be provided for topicName" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): TopicPreference = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("TopicPreference(")
        append("subscriptionStatus=$subscriptionStatus,")
        append("topicName=$topicName")
        append(")")
    }

    override fun hashCode(): Int {
        // No null handling is needed here, because the constructor guarantees both fields are set.
        var result = subscriptionStatus.hashCode()
        result = 31 * result + (topicName.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as TopicPreference

        // SdkUnknown statuses compare by their text, and the named cases by identity.
        if (subscriptionStatus != other.subscriptionStatus) return false
        if (topicName != other.topicName) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var subscriptionStatus: SubscriptionStatus? = null
        public var topicName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): TopicPreference = TopicPreference(this)

        internal fun correctErrors(): Builder {
            // Only null fields are replaced; a status or name already set is kept.
            if (subscriptionStatus == null) subscriptionStatus = SubscriptionStatus.SdkUnknown("")
            if (topicName == null) topicName = ""
            return this
        }
    }
}
