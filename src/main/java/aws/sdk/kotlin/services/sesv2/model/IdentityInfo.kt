/*
 * Describes one identity with four optional fields: name, type, whether sending is enabled, and
 * verification status. Instances come only from the companion invoke, which configures a fresh
 * Builder and passes it to the private constructor. equals and hashCode compare and combine the
 * fields in declaration order.
 */
package aws.sdk.kotlin.services.sesv2.model

import aws.smithy.kotlin.runtime.SdkDsl

public class IdentityInfo private constructor(builder: Builder) {
    public val identityName: String? = builder.identityName
    public val identityType: IdentityType? = builder.identityType
    public val sendingEnabled: Boolean? = builder.sendingEnabled
    public val verificationStatus: VerificationStatus? = builder.verificationStatus

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): IdentityInfo = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("IdentityInfo(")
        append("identityName=$identityName,")
        append("identityType=$identityType,")
        append("sendingEnabled=$sendingEnabled,")
        append("verificationStatus=$verificationStatus")
        append(")")
    }

    override fun hashCode(): Int {
        // Each step multiplies by 31 before adding the next field's hash, counting null as 0, and
        // Int arithmetic wraps on overflow. Example: with only sendingEnabled = true the steps
        // give 0, 0, 1231, then 31 * 1231 = 38161.
        var result = identityName?.hashCode() ?: 0
        result = 31 * result + (identityType?.hashCode() ?: 0)
        result = 31 * result + (sendingEnabled?.hashCode() ?: 0)
        result = 31 * result + (verificationStatus?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // After the runtime class check, fields are compared with ==, which treats two nulls as
        // equal.
        if (other == null || this::class != other::class) return false

        other as IdentityInfo

        if (identityName != other.identityName) return false
        if (identityType != other.identityType) return false
        if (sendingEnabled != other.sendingEnabled) return false
        if (verificationStatus != other.verificationStatus) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var identityName: String? = null
        public var identityType: IdentityType? = null
        public var sendingEnabled: Boolean? = null
        public var verificationStatus: VerificationStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): IdentityInfo = IdentityInfo(this)

        internal fun correctErrors(): Builder = this
    }
}
