/*
 * Immutable snapshot of one contact: an address, a last-update Instant, two lists of topic
 * preferences and an unsubscribe flag, all optional and filled once from a Builder through the
 * companion invoke. toString, hashCode and equals cover the five fields in the same order.
 */
package aws.sdk.kotlin.services.sesv2.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class Contact private constructor(builder: Builder) {
    public val emailAddress: String? = builder.emailAddress
    public val lastUpdatedTimestamp: Instant? = builder.lastUpdatedTimestamp
    /**
     * Both preference lists keep the builder's references without copying, so later changes to a
     * mutable list passed in show through here.
     */
    public val topicDefaultPreferences: List<TopicPreference>? = builder.topicDefaultPreferences
    public val topicPreferences: List<TopicPreference>? = builder.topicPreferences
    /**
     * A nullable Boolean gives three states, so an unset flag is distinct from false in equality
     * and hashing.
     */
    public val unsubscribeAll: Boolean? = builder.unsubscribeAll

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): Contact = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Contact(")
        append("emailAddress=$emailAddress,")
        append("lastUpdatedTimestamp=$lastUpdatedTimestamp,")
        append("topicDefaultPreferences=$topicDefaultPreferences,")
        append("topicPreferences=$topicPreferences,")
        append("unsubscribeAll=$unsubscribeAll")
        append(")")
    }

    override fun hashCode(): Int {
        var result = emailAddress?.hashCode() ?: 0
        result = 31 * result + (lastUpdatedTimestamp?.hashCode() ?: 0)
        result = 31 * result + (topicDefaultPreferences?.hashCode() ?: 0)
        result = 31 * result + (topicPreferences?.hashCode() ?: 0)
        // Lists hash element by element, so equal preferences in the same order give the same hash
        // even in distinct list objects.
        result = 31 * result + (unsubscribeAll?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Contact

        if (emailAddress != other.emailAddress) return false
        if (lastUpdatedTimestamp != other.lastUpdatedTimestamp) return false
        if (topicDefaultPreferences != other.topicDefaultPreferences) return false
        if (topicPreferences != other.topicPreferences) return false
        if (unsubscribeAll != other.unsubscribeAll) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var emailAddress: String? = null
        public var lastUpdatedTimestamp: Instant? = null
        public var topicDefaultPreferences: List<TopicPreference>? = null
        public var topicPreferences: List<TopicPreference>? = null
        public var unsubscribeAll: Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): Contact = Contact(this)

        /**
         * Every field is optional, so the builder is returned unchanged.
         */
        internal fun correctErrors(): Builder = this
    }
}
