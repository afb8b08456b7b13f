/*
 * Immutable record of five optional percentage values, built via the companion invoke DSL from a
 * Builder whose fields are read once at build(). No check is applied to the numbers, so any Double
 * passes through unchanged, and null means the value was not set.
 */
package aws.sdk.kotlin.services.sesv2.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PlacementStatistics private constructor(builder: Builder) {
    public val dkimPercentage: Double? = builder.dkimPercentage
    public val inboxPercentage: Double? = builder.inboxPercentage
    public val missingPercentage: Double? = builder.missingPercentage
    public val spamPercentage: Double? = builder.spamPercentage
    public val spfPercentage: Double? = builder.spfPercentage

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): PlacementStatistics = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PlacementStatistics(")
        append("dkimPercentage=$dkimPercentage,")
        append("inboxPercentage=$inboxPercentage,")
        append("missingPercentage=$missingPercentage,")
        append("spamPercentage=$spamPercentage,")
        append("spfPercentage=$spfPercentage")
        append(")")
    }

    /**
     * Fields fold in declaration order, each step multiplying by 31 and adding the next hash, or 0
     * for null. When only spfPercentage is set, the result equals spfPercentage.hashCode(),
     * because every earlier step stays 0.
     */
    override fun hashCode(): Int {
        var result = dkimPercentage?.hashCode() ?: 0
        result = 31 * result + (inboxPercentage?.hashCode() ?: 0)
        result = 31 * result + (missingPercentage?.hashCode() ?: 0)
        result = 31 * result + (spamPercentage?.hashCode() ?: 0)
        result = 31 * result + (spfPercentage?.hashCode() ?: 0)
        return result
    }

    /**
     * Compares the five percentages one by one and returns false at the first that differs.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PlacementStatistics

        if (dkimPercentage != other.dkimPercentage) return false
        if (inboxPercentage != other.inboxPercentage) return false
        if (missingPercentage != other.missingPercentage) return false
        if (spamPercentage != other.spamPercentage) return false
        if (spfPercentage != other.spfPercentage) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var dkimPercentage: Double? = null
        public var inboxPercentage: Double? = null
        public var missingPercentage: Double? = null
        public var spamPercentage: Double? = null
        public var spfPercentage: Double? = null

        @PublishedApi
        internal constructor()

        /**
         * Reads the builder's current values. Later builder changes do not reach the built object,
         * because its fields are vals set once in the constructor.
         */
        @PublishedApi
        internal fun build(): PlacementStatistics = PlacementStatistics(this)

        internal fun correctErrors(): Builder = this
    }
}
