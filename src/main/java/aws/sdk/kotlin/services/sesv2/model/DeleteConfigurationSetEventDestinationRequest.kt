/*
 * Carries two optional strings, configurationSetName and eventDestinationName, as an immutable
 * request value. A builder block fills them and build copies them through the private constructor.
 * equals, hashCode and toString all use both fields, configurationSetName first.
 */
package aws.sdk.kotlin.services.sesv2.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteConfigurationSetEventDestinationRequest private constructor(builder: Builder) {
    public val configurationSetName: String? = builder.configurationSetName
    public val eventDestinationName: String? = builder.eventDestinationName

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DeleteConfigurationSetEventDestinationRequest = Builder().apply(block).build()
    }

    /**
     * Prints without spaces after the commas. For example, with only the first field set to "a" it
     * gives
     * DeleteConfigurationSetEventDestinationRequest(configurationSetName=a,eventDestinationName=null).
     */
    override fun toString(): String = buildString {
        append("DeleteConfigurationSetEventDestinationRequest(")
        append("configurationSetName=$configurationSetName,")
        append("eventDestinationName=$eventDestinationName")
        append(")")
    }

    override fun hashCode(): Int {
        var result = configurationSetName?.hashCode() ?: 0
        // With configurationSetName hash c and eventDestinationName hash e the result is 31 * c +
        // e; a null field adds 0.
        result = 31 * result + (eventDestinationName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteConfigurationSetEventDestinationRequest

        if (configurationSetName != other.configurationSetName) return false
        if (eventDestinationName != other.eventDestinationName) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var configurationSetName: String? = null
        public var eventDestinationName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeleteConfigurationSetEventDestinationRequest = DeleteConfigurationSetEventDestinationRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
