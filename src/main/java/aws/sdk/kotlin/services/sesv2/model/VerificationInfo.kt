/*
 * Describes the state of a verification check: an optional VerificationError, the last checked and
 * last successful times as Instant values, and an SoaRecord. Values go through the Builder and the
 * invoke block into read-only properties. All four fields take part in toString, hashCode and
 * equals.
 */
package aws.sdk.kotlin.services.sesv2.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class VerificationInfo private constructor(builder: Builder) {
    public val errorType: VerificationError? = builder.errorType
    /**
     * A null here simply means no time was set on the Builder. Nothing in this class derives or
     * checks it against lastSuccessTimestamp.
     */
    public val lastCheckedTimestamp: Instant? = builder.lastCheckedTimestamp
    public val lastSuccessTimestamp: Instant? = builder.lastSuccessTimestamp
    public val soaRecord: SoaRecord? = builder.soaRecord

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): VerificationInfo = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("VerificationInfo(")
        append("errorType=$errorType,")
        append("lastCheckedTimestamp=$lastCheckedTimestamp,")
        append("lastSuccessTimestamp=$lastSuccessTimestamp,")
        append("soaRecord=$soaRecord")
        append(")")
    }

    override fun hashCode(): Int {
        // The errorType hash comes from the VerificationError case. For the singleton objects this
        // is the same across calls, and for SdkUnknown it is derived from the wrapped string.
        var result = errorType?.hashCode() ?: 0
        result = 31 * result + (lastCheckedTimestamp?.hashCode() ?: 0)
        result = 31 * result + (lastSuccessTimestamp?.hashCode() ?: 0)
        result = 31 * result + (soaRecord?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as VerificationInfo

        // Known error cases compare by identity because they are objects. SdkUnknown cases compare
        // by their wrapped string.
        if (errorType != other.errorType) return false
        if (lastCheckedTimestamp != other.lastCheckedTimestamp) return false
        if (lastSuccessTimestamp != other.lastSuccessTimestamp) return false
        if (soaRecord != other.soaRecord) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var errorType: VerificationError? = null
        public var lastCheckedTimestamp: Instant? = null
        public var lastSuccessTimestamp: Instant? = null
        public var soaRecord: SoaRecord? = null

        @PublishedApi
        internal constructor()

        /**
         * The built object keeps exactly what was set on the Builder, with unset fields left null.
         */
        @PublishedApi
        internal fun build(): VerificationInfo = VerificationInfo(this)

        internal fun correctErrors(): Builder = this
    }
}
