/*
 * Holds the five inputs of a contact update: the list name, the email address, free-form attribute
 * data, per-topic preferences and an unsubscribe flag. All values pass from the Builder into
 * read-only properties at construction. equals and hashCode use all five fields, so two requests
 * match only when every field matches, with nulls matching only nulls.
 */
package aws.sdk.kotlin.services.sesv2.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateContactRequest private constructor(builder: Builder) {
    public val attributesData: String? = builder.attributesData
    public val contactListName: String? = builder.contactListName
    public val emailAddress: String? = builder.emailAddress
    public val topicPreferences: List<TopicPreference>? = builder.topicPreferences
    /**
     * This is a nullable Boolean, so null, false and true are three distinct states. equals treats
     * null and false as unequal.
     */
    public val unsubscribeAll: Boolean? = builder.unsubscribeAll

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): UpdateContactRequest = Builder().apply(block).build()
    }

    /**
     * The output lists every field in declared order, and null fields print as the text "null".
     */
    override fun toString(): String = buildString {
        append("UpdateContactRequest(")
        append("attributesData=$attributesData,")
        append("contactListName=$contactListName,")
        append("emailAddress=$emailAddress,")
        append("topicPreferences=$topicPreferences,")
        append("unsubscribeAll=$unsubscribeAll")
        append(")")
    }

    override fun hashCode(): Int {
        // A Boolean hashes to 1231 for true and 1237 for false on the JVM. With only
        // unsubscribeAll set to true, the four null fields add 0 at each step and the result is
        // 1231.
        var result = attributesData?.hashCode() ?: 0
        result = 31 * result + (contactListName?.hashCode() ?: 0)
        result = 31 * result + (emailAddress?.hashCode() ?: 0)
        result = 31 * result + (topicPreferences?.hashCode() ?: 0)
        result = 31 * result + (unsubscribeAll?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateContactRequest

        if (attributesData != other.attributesData) return false
        if (contactListName != other.contactListName) return false
        if (emailAddress != other.emailAddress) return false
        if (topicPreferences != other.topicPreferences) return false
        if (unsubscribeAll != other.unsubscribeAll) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var attributesData: String? = null
        public var contactListName: String? = null
        public var emailAddress: String? = null
        public var topicPreferences: List<TopicPreference>? = null
        public var unsubscribeAll: Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateContactRequest = UpdateContactRequest(this)

        /**
         * This returns the same builder untouched, so fields left unset stay null after build.
         */
        internal fun correctErrors(): Builder = this
    }
}
