/*
 * Immutable value grouping a mail-from domain string with a BehaviorOnMxFailure setting and a
 * MailFromDomainStatus, built by applying a DSL block to a Builder. The private constructor reads
 * each Builder field once, so the object is fixed after build. All three fields take part in
 * equals, hashCode and toString.
 */
package aws.sdk.kotlin.services.sesv2.model

import aws.smithy.kotlin.runtime.SdkDsl

public class MailFromAttributes private constructor(builder: Builder) {
    public val behaviorOnMxFailure: BehaviorOnMxFailure? = builder.behaviorOnMxFailure
    public val mailFromDomain: String? = builder.mailFromDomain
    /**
     * Compared with ==. A status of SdkUnknown("X") equals another SdkUnknown("X") because
     * SdkUnknown is a data class, while the known statuses are singletons.
     */
    public val mailFromDomainStatus: MailFromDomainStatus? = builder.mailFromDomainStatus

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): MailFromAttributes = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("MailFromAttributes(")
        append("behaviorOnMxFailure=$behaviorOnMxFailure,")
        append("mailFromDomain=$mailFromDomain,")
        append("mailFromDomainStatus=$mailFromDomainStatus")
        append(")")
    }

    override fun hashCode(): Int {
        var result = behaviorOnMxFailure?.hashCode() ?: 0
        result = 31 * result + (mailFromDomain?.hashCode() ?: 0)
        // The three fields fold as (h1 * 31 + h2) * 31 + h3, with each null counting as 0.
        result = 31 * result + (mailFromDomainStatus?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as MailFromAttributes

        if (behaviorOnMxFailure != other.behaviorOnMxFailure) return false
        if (mailFromDomain != other.mailFromDomain) return false
        if (mailFromDomainStatus != other.mailFromDomainStatus) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var behaviorOnMxFailure: BehaviorOnMxFailure? = null
        public var mailFromDomain: String? = null
        public var mailFromDomainStatus: MailFromDomainStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): MailFromAttributes = MailFromAttributes(this)

        internal fun correctErrors(): Builder = this
    }
}
