/*
 * Immutable request with an optional configurationSetName and an optional sendingEnabled flag,
 * built through the companion invoke DSL. The Builder's values are read once in the private
 * constructor.
 */
package aws.sdk.kotlin.services.sesv2.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PutConfigurationSetSendingOptionsRequest private constructor(builder: Builder) {
    public val configurationSetName: String? = builder.configurationSetName
    /**
     * Null is distinct from false here: equals and toString show an unset flag as null.
     */
    public val sendingEnabled: Boolean? = builder.sendingEnabled

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): PutConfigurationSetSendingOptionsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PutConfigurationSetSendingOptionsRequest(")
        append("configurationSetName=$configurationSetName,")
        append("sendingEnabled=$sendingEnabled")
        append(")")
    }

    override fun hashCode(): Int {
        // On the JVM, name null and sendingEnabled false gives 1237, the hash of false, while two
        // nulls give 0.
        var result = configurationSetName?.hashCode() ?: 0
        result = 31 * result + (sendingEnabled?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PutConfigurationSetSendingOptionsRequest

        if (configurationSetName != other.configurationSetName) return false
        if (sendingEnabled != other.sendingEnabled) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var configurationSetName: String? = null
        public var sendingEnabled: Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): PutConfigurationSetSendingOptionsRequest = PutConfigurationSetSendingOptionsRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
