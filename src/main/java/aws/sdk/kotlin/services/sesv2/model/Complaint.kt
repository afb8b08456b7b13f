/*
 * Holds two optional strings describing a complaint, copied from a Builder by the companion
 * invoke, with toString, hashCode and equals covering both in the same order.
 */
package aws.sdk.kotlin.services.sesv2.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Complaint private constructor(builder: Builder) {
    public val complaintFeedbackType: String? = builder.complaintFeedbackType
    public val complaintSubType: String? = builder.complaintSubType

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): Complaint = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Complaint(")
        append("complaintFeedbackType=$complaintFeedbackType,")
        append("complaintSubType=$complaintSubType")
        append(")")
    }

    override fun hashCode(): Int {
        var result = complaintFeedbackType?.hashCode() ?: 0
        // Order matters: swapping the two values generally changes the hash, since the first one
        // is multiplied by 31.
        result = 31 * result + (complaintSubType?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Complaint

        if (complaintFeedbackType != other.complaintFeedbackType) return false
        // Both fields must match, and two nulls count as equal, so two empty instances are equal.
        if (complaintSubType != other.complaintSubType) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var complaintFeedbackType: String? = null
        public var complaintSubType: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): Complaint = Complaint(this)

        /**
         * Both fields are optional, so nothing is filled in.
         */
        internal fun correctErrors(): Builder = this
    }
}
