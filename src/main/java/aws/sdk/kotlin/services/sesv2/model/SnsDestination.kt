/*
 * Immutable value holding one optional topic ARN string, built by the companion invoke, which runs
 * a caller block on a fresh Builder and copies its field in build(). equals, hashCode and toString
 * all derive from that single field.
 */
package aws.sdk.kotlin.services.sesv2.model

import aws.smithy.kotlin.runtime.SdkDsl

public class SnsDestination private constructor(builder: Builder) {
    public val topicArn: String? = builder.topicArn

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): SnsDestination = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SnsDestination(")
        append("topicArn=$topicArn")
        append(")")
    }

    override fun hashCode(): Int {
        // With one field the hash is just the topic ARN's hash, or 0 when it is null.
        var result = topicArn?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SnsDestination

        if (topicArn != other.topicArn) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var topicArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): SnsDestination = SnsDestination(this)

        internal fun correctErrors(): Builder = this
    }
}
