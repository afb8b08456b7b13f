/*
 * Carries fourteen optional facts about one campaign (text, counts, rates, timestamps and lists)
 * as an immutable value. Values are set on a Builder inside the block given to the companion
 * invoke. build hands the builder to the private constructor, which reads each field once, so
 * reassigning a builder field after build does not change the built object. toString, hashCode and
 * equals walk the fields in one fixed order, and every field may be null.
 */
package aws.sdk.kotlin.services.sesv2.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class DomainDeliverabilityCampaign private constructor(builder: Builder) {
    public val campaignId: String? = builder.campaignId
    /**
     * Rates are Double and counts are Long, each null when not set. No range is checked here, so
     * any value set on the builder is kept as given.
     */
    public val deleteRate: Double? = builder.deleteRate
    public val esps: List<String>? = builder.esps
    /**
     * Instant comes from the smithy runtime; equals and hashCode rely on its own equality and
     * hash.
     */
    public val firstSeenDateTime: Instant? = builder.firstSeenDateTime
    public val fromAddress: String? = builder.fromAddress
    public val imageUrl: String? = builder.imageUrl
    public val inboxCount: Long? = builder.inboxCount
    public val lastSeenDateTime: Instant? = builder.lastSeenDateTime
    public val projectedVolume: Long? = builder.projectedVolume
    public val readDeleteRate: Double? = builder.readDeleteRate
    public val readRate: Double? = builder.readRate
    public val sendingIps: List<String>? = builder.sendingIps
    public val spamCount: Long? = builder.spamCount
    public val subject: String? = builder.subject

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DomainDeliverabilityCampaign = Builder().apply(block).build()
    }

    /**
     * Prints every field, with nulls shown as null and lists through their own toString, separated
     * by commas with none after the last.
     */
    override fun toString(): String = buildString {
        append("DomainDeliverabilityCampaign(")
        append("campaignId=$campaignId,")
        append("deleteRate=$deleteRate,")
        append("esps=$esps,")
        append("firstSeenDateTime=$firstSeenDateTime,")
        append("fromAddress=$fromAddress,")
        append("imageUrl=$imageUrl,")
        append("inboxCount=$inboxCount,")
        append("lastSeenDateTime=$lastSeenDateTime,")
        append("projectedVolume=$projectedVolume,")
        append("readDeleteRate=$readDeleteRate,")
        append("readRate=$readRate,")
        append("sendingIps=$sendingIps,")
        append("spamCount=$spamCount,")
        append("subject=$subject")
        append(")")
    }

    override fun hashCode(): Int {
        // Each step multiplies by 31 and adds the next field's hash, with null adding 0. With only
        // campaignId set to a string of hash h, the result is h times 31 to the 13th power,
        // wrapped to Int.
        var result = campaignId?.hashCode() ?: 0
        result = 31 * result + (deleteRate?.hashCode() ?: 0)
        result = 31 * result + (esps?.hashCode() ?: 0)
        result = 31 * result + (firstSeenDateTime?.hashCode() ?: 0)
        result = 31 * result + (fromAddress?.hashCode() ?: 0)
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        result = 31 * result + (inboxCount?.hashCode() ?: 0)
        result = 31 * result + (lastSeenDateTime?.hashCode() ?: 0)
        result = 31 * result + (projectedVolume?.hashCode() ?: 0)
        result = 31 * result + (readDeleteRate?.hashCode() ?: 0)
        result = 31 * result + (readRate?.hashCode() ?: 0)
        result = 31 * result + (sendingIps?.hashCode() ?: 0)
        result = 31 * result + (spamCount?.hashCode() ?: 0)
        result = 31 * result + (subject?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // this::class must match exactly, so only another DomainDeliverabilityCampaign can be
        // equal. The fields are then compared in order, and the first difference returns false.
        if (other == null || this::class != other::class) return false

        other as DomainDeliverabilityCampaign

        if (campaignId != other.campaignId) return false
        if (deleteRate != other.deleteRate) return false
        // List equality is order-sensitive, so the same esps in a different order make the two
        // objects unequal.
        if (esps != other.esps) return false
        if (firstSeenDateTime != other.firstSeenDateTime) return false
        if (fromAddress != other.fromAddress) return false
        if (imageUrl != other.imageUrl) return false
        if (inboxCount != other.inboxCount) return false
        if (lastSeenDateTime != other.lastSeenDateTime) return false
        if (projectedVolume != other.projectedVolume) return false
        if (readDeleteRate != other.readDeleteRate) return false
        if (readRate != other.readRate) return false
        if (sendingIps != other.sendingIps) return false
        if (spamCount != other.spamCount) return false
        if (subject != other.subject) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var campaignId: String? = null
        public var deleteRate: Double? = null
        public var esps: List<String>? = null
        public var firstSeenDateTime: Instant? = null
        public var fromAddress: String? = null
        public var imageUrl: String? = null
        public var inboxCount: Long? = null
        public var lastSeenDateTime: Instant? = null
        public var projectedVolume: Long? = null
        public var readDeleteRate: Double? = null
        public var readRate: Double? = null
        public var sendingIps: List<String>? = null
        public var spamCount: Long? = null
        public var subject: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DomainDeliverabilityCampaign = DomainDeliverabilityCampaign(this)

        /**
         * Returns this builder as it is; no field is checked or changed.
         */
        internal fun correctErrors(): Builder = this
    }
}
