/*
 * Immutable request pairing an optional configurationSetName with an optional
 * reputationMetricsEnabled flag, created through the companion invoke DSL from a Builder.
 */
package aws.sdk.kotlin.services.sesv2.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PutConfigurationSetReputationOptionsRequest private constructor(builder: Builder) {
    public val configurationSetName: String? = builder.configurationSetName
    /**
     * A nullable Boolean has three states: true, false, or null when never set.
     */
    public val reputationMetricsEnabled: Boolean? = builder.reputationMetricsEnabled

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): PutConfigurationSetReputationOptionsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PutConfigurationSetReputationOptionsRequest(")
        append("configurationSetName=$configurationSetName,")
        append("reputationMetricsEnabled=$reputationMetricsEnabled")
        append(")")
    }

    /**
     * On the JVM, name null and flag true gives 31 * 0 + 1231 = 1231, because true hashes to 1231
     * and false to 1237.
     */
    override fun hashCode(): Int {
        var result = configurationSetName?.hashCode() ?: 0
        result = 31 * result + (reputationMetricsEnabled?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // After the exact class check, both fields are compared.
        if (other == null || this::class != other::class) return false

        other as PutConfigurationSetReputationOptionsRequest

        if (configurationSetName != other.configurationSetName) return false
        if (reputationMetricsEnabled != other.reputationMetricsEnabled) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var configurationSetName: String? = null
        public var reputationMetricsEnabled: Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): PutConfigurationSetReputationOptionsRequest = PutConfigurationSetReputationOptionsRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
