/*
 * Describes one event destination as an immutable value: an enabled flag, the list of event types
 * to match, and five optional target configurations. The Builder collects them inside the block
 * given to the companion invoke, and build hands it to the private constructor. equals, hashCode
 * and toString cover all seven fields in one fixed order. Every field may be null, and nothing
 * here limits how many targets are set.
 */
package aws.sdk.kotlin.services.sesv2.model

import aws.smithy.kotlin.runtime.SdkDsl

public class EventDestinationDefinition private constructor(builder: Builder) {
    public val cloudWatchDestination: CloudWatchDestination? = builder.cloudWatchDestination
    /**
     * Boolean? has three states, and null differs from false in both equals and hash: null adds 0,
     * while false adds 1237 and true adds 1231.
     */
    public val enabled: Boolean? = builder.enabled
    public val eventBridgeDestination: EventBridgeDestination? = builder.eventBridgeDestination
    public val kinesisFirehoseDestination: KinesisFirehoseDestination? = builder.kinesisFirehoseDestination
    /**
     * Compared as a list, so [A, B] and [B, A] count as different definitions, and duplicate event
     * types are kept.
     */
    public val matchingEventTypes: List<EventType>? = builder.matchingEventTypes
    public val pinpointDestination: PinpointDestination? = builder.pinpointDestination
    public val snsDestination: SnsDestination? = builder.snsDestination

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): EventDestinationDefinition = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("EventDestinationDefinition(")
        append("cloudWatchDestination=$cloudWatchDestination,")
        append("enabled=$enabled,")
        append("eventBridgeDestination=$eventBridgeDestination,")
        append("kinesisFirehoseDestination=$kinesisFirehoseDestination,")
        append("matchingEventTypes=$matchingEventTypes,")
        append("pinpointDestination=$pinpointDestination,")
        append("snsDestination=$snsDestination")
        append(")")
    }

    override fun hashCode(): Int {
        // Folds all seven fields. Each destination object's hash comes from its own hashCode, so a
        // change in those types changes this hash too.
        var result = cloudWatchDestination?.hashCode() ?: 0
        result = 31 * result + (enabled?.hashCode() ?: 0)
        result = 31 * result + (eventBridgeDestination?.hashCode() ?: 0)
        result = 31 * result + (kinesisFirehoseDestination?.hashCode() ?: 0)
        result = 31 * result + (matchingEventTypes?.hashCode() ?: 0)
        result = 31 * result + (pinpointDestination?.hashCode() ?: 0)
        result = 31 * result + (snsDestination?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Any null or differently typed argument returns false here, before the cast below.
        if (other == null || this::class != other::class) return false

        // A smart cast: after the class check it cannot fail, and the fields of other are then
        // read directly.
        other as EventDestinationDefinition

        if (cloudWatchDestination != other.cloudWatchDestination) return false
        if (enabled != other.enabled) return false
        if (eventBridgeDestination != other.eventBridgeDestination) return false
        if (kinesisFirehoseDestination != other.kinesisFirehoseDestination) return false
        if (matchingEventTypes != other.matchingEventTypes) return false
        if (pinpointDestination != other.pinpointDestination) return false
        if (snsDestination != other.snsDestination) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var cloudWatchDestination: CloudWatchDestination? = null
        public var enabled: Boolean? = null
        public var eventBridgeDestination: EventBridgeDestination? = null
        public var kinesisFirehoseDestination: KinesisFirehoseDestination? = null
        public var matchingEventTypes: List<EventType>? = null
        public var pinpointDestination: PinpointDestination? = null
        public var snsDestination: SnsDestination? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): EventDestinationDefinition = EventDestinationDefinition(this)

        /**
         * Returns the same builder unchanged; no field is checked or filled in.
         */
        internal fun correctErrors(): Builder = this
    }
}
