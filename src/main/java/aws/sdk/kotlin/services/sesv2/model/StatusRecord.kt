/*
 * Immutable record of an optional cause string, a last-updated Instant and a SendingStatus, built
 * by the companion invoke, which runs a caller block on a fresh Builder and then calls build().
 * Every field may stay null, since the constructor copies them without checks.
 */
package aws.sdk.kotlin.services.sesv2.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class StatusRecord private constructor(builder: Builder) {
    public val cause: String? = builder.cause
    public val lastUpdatedTimestamp: Instant? = builder.lastUpdatedTimestamp
    public val status: SendingStatus? = builder.status

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): StatusRecord = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("StatusRecord(")
        append("cause=$cause,")
        append("lastUpdatedTimestamp=$lastUpdatedTimestamp,")
        append("status=$status")
        append(")")
    }

    override fun hashCode(): Int {
        var result = cause?.hashCode() ?: 0
        result = 31 * result + (lastUpdatedTimestamp?.hashCode() ?: 0)
        // The hash folds cause, timestamp and status in that order by multiplying by 31, with each
        // null counting 0, so a record with all three unset hashes to 0.
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing exact classes keeps any other type from being equal, even one that holds the
        // same fields.
        if (other == null || this::class != other::class) return false

        other as StatusRecord

        if (cause != other.cause) return false
        if (lastUpdatedTimestamp != other.lastUpdatedTimestamp) return false
        if (status != other.status) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var cause: String? = null
        public var lastUpdatedTimestamp: Instant? = null
        public var status: SendingStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): StatusRecord = StatusRecord(this)

        internal fun correctErrors(): Builder = this
    }
}
