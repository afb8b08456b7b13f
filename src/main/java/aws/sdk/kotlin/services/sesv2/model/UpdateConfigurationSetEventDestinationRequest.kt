/*
 * Carries the configuration set name, the event destination name and an EventDestinationDefinition
 * for an update call. It is built once through invoke and the Builder, then never changed, because
 * every property is a val read from the Builder in the constructor. toString, hashCode and equals
 * all cover the same three fields in the same order.
 */
package aws.sdk.kotlin.services.sesv2.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateConfigurationSetEventDestinationRequest private constructor(builder: Builder) {
    public val configurationSetName: String? = builder.configurationSetName
    public val eventDestination: EventDestinationDefinition? = builder.eventDestination
    public val eventDestinationName: String? = builder.eventDestinationName

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): UpdateConfigurationSetEventDestinationRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateConfigurationSetEventDestinationRequest(")
        append("configurationSetName=$configurationSetName,")
        append("eventDestination=$eventDestination,")
        append("eventDestinationName=$eventDestinationName")
        append(")")
    }

    override fun hashCode(): Int {
        // The hash is a 31-based fold with null as 0. For field hashes a, b and c it is (31 * a +
        // b) * 31 + c, and it wraps around on Int overflow.
        var result = configurationSetName?.hashCode() ?: 0
        result = 31 * result + (eventDestination?.hashCode() ?: 0)
        result = 31 * result + (eventDestinationName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // This compares runtime classes rather than using an is check, so only another instance of
        // exactly this class can be equal.
        if (other == null || this::class != other::class) return false

        other as UpdateConfigurationSetEventDestinationRequest

        if (configurationSetName != other.configurationSetName) return false
        if (eventDestination != other.eventDestination) return false
        if (eventDestinationName != other.eventDestinationName) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var configurationSetName: String? = null
        public var eventDestination: EventDestinationDefinition? = null
        public var eventDestinationName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateConfigurationSetEventDestinationRequest = UpdateConfigurationSetEventDestinationRequest(this)

        /**
         * This returns the builder unchanged and fills in no defaults. A request built with an
         * empty block therefore has all three fields null.
         */
        internal fun correctErrors(): Builder = this
    }
}
