/*
 * Groups three nested settings values: dashboard attributes, guardian attributes and a
 * FeatureStatus flag. They are read from the Builder at construction and never change afterwards.
 * Comparison and hashing rest on the nested types' own equals and hashCode, so two instances match
 * only when those nested values match.
 */
package aws.sdk.kotlin.services.sesv2.model

import aws.smithy.kotlin.runtime.SdkDsl

public class VdmAttributes private constructor(builder: Builder) {
    public val dashboardAttributes: DashboardAttributes? = builder.dashboardAttributes
    public val guardianAttributes: GuardianAttributes? = builder.guardianAttributes
    /**
     * The property is nullable, so leaving it unset on the Builder yields null rather than any
     * default status.
     */
    public val vdmEnabled: FeatureStatus? = builder.vdmEnabled

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): VdmAttributes = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("VdmAttributes(")
        append("dashboardAttributes=$dashboardAttributes,")
        append("guardianAttributes=$guardianAttributes,")
        append("vdmEnabled=$vdmEnabled")
        append(")")
    }

    override fun hashCode(): Int {
        // The nested objects contribute through their own hashCode, so the result here is only as
        // stable as theirs.
        var result = dashboardAttributes?.hashCode() ?: 0
        result = 31 * result + (guardianAttributes?.hashCode() ?: 0)
        result = 31 * result + (vdmEnabled?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as VdmAttributes

        // equals calls each nested type's equals, so whether two VdmAttributes are equal depends
        // on how those types compare.
        if (dashboardAttributes != other.dashboardAttributes) return false
        if (guardianAttributes != other.guardianAttributes) return false
        if (vdmEnabled != other.vdmEnabled) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var dashboardAttributes: DashboardAttributes? = null
        public var guardianAttributes: GuardianAttributes? = null
        public var vdmEnabled: FeatureStatus? = null

        @PublishedApi
        internal constructor()

        /**
         * This passes the Builder itself to the private constructor, which copies each of the
         * three fields into a val.
         */
        @PublishedApi
        internal fun build(): VdmAttributes = VdmAttributes(this)

        internal fun correctErrors(): Builder = this
    }
}
