/*
 * Immutable wrapper around one optional applicationArn string, created through the companion
 * invoke DSL that fills a Builder and then calls build().
 */
package aws.sdk.kotlin.services.sesv2.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PinpointDestination private constructor(builder: Builder) {
    public val applicationArn: String? = builder.applicationArn

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): PinpointDestination = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PinpointDestination(")
        append("applicationArn=$applicationArn")
        append(")")
    }

    override fun hashCode(): Int {
        // With one field the hash is just applicationArn's hash, or 0 when it is null.
        var result = applicationArn?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PinpointDestination

        // Two instances are equal when their ARNs are both null or equal as strings.
        if (applicationArn != other.applicationArn) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var applicationArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): PinpointDestination = PinpointDestination(this)

        /**
         * Returns the builder untouched, since nothing is defaulted here.
         */
        internal fun correctErrors(): Builder = this
    }
}
