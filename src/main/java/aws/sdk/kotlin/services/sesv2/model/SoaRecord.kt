/*
 * Immutable value of three optional fields, two strings and a Long, filled by a DSL block that the
 * companion invoke applies to a new Builder before build() copies each field into the private
 * constructor. Equality, hashing and the text form all use the same three fields in the same
 * order.
 */
package aws.sdk.kotlin.services.sesv2.model

import aws.smithy.kotlin.runtime.SdkDsl

public class SoaRecord private constructor(builder: Builder) {
    public val adminEmail: String? = builder.adminEmail
    public val primaryNameServer: String? = builder.primaryNameServer
    public val serialNumber: Long? = builder.serialNumber

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): SoaRecord = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SoaRecord(")
        append("adminEmail=$adminEmail,")
        append("primaryNameServer=$primaryNameServer,")
        append("serialNumber=$serialNumber")
        append(")")
    }

    override fun hashCode(): Int {
        var result = adminEmail?.hashCode() ?: 0
        result = 31 * result + (primaryNameServer?.hashCode() ?: 0)
        // The fold runs in declaration order and a null adds 0: admin email and name server both
        // null with serial number 5 give 0, then 31*0+0 = 0, then 31*0+5 = 5.
        result = 31 * result + (serialNumber?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SoaRecord

        if (adminEmail != other.adminEmail) return false
        if (primaryNameServer != other.primaryNameServer) return false
        if (serialNumber != other.serialNumber) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var adminEmail: String? = null
        public var primaryNameServer: String? = null
        public var serialNumber: Long? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): SoaRecord = SoaRecord(this)

        internal fun correctErrors(): Builder = this
    }
}
