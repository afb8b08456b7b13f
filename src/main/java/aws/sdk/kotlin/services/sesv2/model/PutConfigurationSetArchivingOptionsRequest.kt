/*
 * Immutable request carrying an optional archiveArn and configurationSetName, assembled through
 * the companion invoke DSL. Both values are read from the Builder once in the private constructor.
 */
package aws.sdk.kotlin.services.sesv2.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PutConfigurationSetArchivingOptionsRequest private constructor(builder: Builder) {
    public val archiveArn: String? = builder.archiveArn
    public val configurationSetName: String? = builder.configurationSetName

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): PutConfigurationSetArchivingOptionsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PutConfigurationSetArchivingOptionsRequest(")
        append("archiveArn=$archiveArn,")
        append("configurationSetName=$configurationSetName")
        append(")")
    }

    /**
     * Example: archiveArn null and configurationSetName set to s gives 31 * 0 + s.hashCode(),
     * which is s.hashCode().
     */
    override fun hashCode(): Int {
        var result = archiveArn?.hashCode() ?: 0
        result = 31 * result + (configurationSetName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only an object of exactly this class can be equal, and the fields are then compared
        // pairwise.
        if (other == null || this::class != other::class) return false

        other as PutConfigurationSetArchivingOptionsRequest

        if (archiveArn != other.archiveArn) return false
        if (configurationSetName != other.configurationSetName) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var archiveArn: String? = null
        public var configurationSetName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): PutConfigurationSetArchivingOptionsRequest = PutConfigurationSetArchivingOptionsRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
