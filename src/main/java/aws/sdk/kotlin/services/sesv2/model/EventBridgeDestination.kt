/*
 * Wraps a single optional event bus ARN string in an immutable value built through the Builder
 * DSL, with equality, hashing and printing based on that string.
 */
package aws.sdk.kotlin.services.sesv2.model

import aws.smithy.kotlin.runtime.SdkDsl

public class EventBridgeDestination private constructor(builder: Builder) {
    public val eventBusArn: String? = builder.eventBusArn

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): EventBridgeDestination = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("EventBridgeDestination(")
        append("eventBusArn=$eventBusArn")
        append(")")
    }

    override fun hashCode(): Int {
        // A single-field hash: the string's hash, or 0 when eventBusArn is null.
        var result = eventBusArn?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as EventBridgeDestination

        // Compares the ARN text exactly, so ARNs that differ only in letter case are not equal.
        if (eventBusArn != other.eventBusArn) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var eventBusArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): EventBridgeDestination = EventBridgeDestination(this)

        /**
         * Returns the builder untouched; the ARN text is not checked here.
         */
        internal fun correctErrors(): Builder = this
    }
}
