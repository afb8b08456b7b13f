/*
 * Holds four nullable Long counters: raw inbox and spam counts and projected inbox and spam
 * values. The constructor reads them from the Builder that the invoke block filled. toString,
 * hashCode and equals all go over the four fields in the same order.
 */
package aws.sdk.kotlin.services.sesv2.model

import aws.smithy.kotlin.runtime.SdkDsl

public class VolumeStatistics private constructor(builder: Builder) {
    /**
     * Because the counters are nullable, an unset counter is null, which is distinct from an
     * explicit 0. The two compare unequal, though both contribute 0 to the hash.
     */
    public val inboxRawCount: Long? = builder.inboxRawCount
    public val projectedInbox: Long? = builder.projectedInbox
    public val projectedSpam: Long? = builder.projectedSpam
    public val spamRawCount: Long? = builder.spamRawCount

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): VolumeStatistics = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("VolumeStatistics(")
        append("inboxRawCount=$inboxRawCount,")
        append("projectedInbox=$projectedInbox,")
        append("projectedSpam=$projectedSpam,")
        append("spamRawCount=$spamRawCount")
        append(")")
    }

    override fun hashCode(): Int {
        // A Long hashes to (v xor (v ushr 32)).toInt(), so 7 hashes to 7. With only inboxRawCount
        // set to 7, the fold gives 7 → 217 → 6727 → 208537.
        var result = inboxRawCount?.hashCode() ?: 0
        result = 31 * result + (projectedInbox?.hashCode() ?: 0)
        result = 31 * result + (projectedSpam?.hashCode() ?: 0)
        result = 31 * result + (spamRawCount?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as VolumeStatistics

        // Boxed Long values are compared with ==, which checks numeric value rather than identity.
        if (inboxRawCount != other.inboxRawCount) return false
        if (projectedInbox != other.projectedInbox) return false
        if (projectedSpam != other.projectedSpam) return false
        if (spamRawCount != other.spamRawCount) return false

        return true
    }

    @SdkDsl
    public class Builder {
        /**
         * All four counters start as null, so a VolumeStatistics built from an empty block has no
         * counts at all.
         */
        public var inboxRawCount: Long? = null
        public var projectedInbox: Long? = null
        public var projectedSpam: Long? = null
        public var spamRawCount: Long? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): VolumeStatistics = VolumeStatistics(this)

        internal fun correctErrors(): Builder = this
    }
}
