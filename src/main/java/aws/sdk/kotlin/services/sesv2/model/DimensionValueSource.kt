/*
 * Turns the wire strings for a dimension value source into one of three singleton objects, or into
 * an SdkUnknown that keeps the raw text. fromValue parses a string, value gives it back, and
 * values lists the known cases.
 */
package aws.sdk.kotlin.services.sesv2.model

/** The known wire values of DimensionValueSource; any other string becomes SdkUnknown. */
public sealed class DimensionValueSource {
    public abstract val value: kotlin.String

    public object MessageTag : DimensionValueSource() {
        override val value: kotlin.String = "MESSAGE_TAG"
        /**
         * toString gives the Kotlin name rather than the wire value, so serializers must read
         * value instead.
         */
        override fun toString(): kotlin.String = "MessageTag"
    }

    public object EmailHeader : DimensionValueSource() {
        override val value: kotlin.String = "EMAIL_HEADER"
        override fun toString(): kotlin.String = "EmailHeader"
    }

    public object LinkTag : DimensionValueSource() {
        override val value: kotlin.String = "LINK_TAG"
        override fun toString(): kotlin.String = "LinkTag"
    }

    /**
     * As a data class, two SdkUnknown with the same text are equal, and value returns the input
     * unchanged so it can be sent back as received.
     */
    public data class SdkUnknown(override val value: kotlin.String) : DimensionValueSource() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive, so fromValue("message_tag") yields
         * SdkUnknown("message_tag").
         */
        public fun fromValue(value: kotlin.String): DimensionValueSource = when (value) {
            "MESSAGE_TAG" -> MessageTag
            "EMAIL_HEADER" -> EmailHeader
            "LINK_TAG" -> LinkTag
            else -> SdkUnknown(value)
        }

        public fun values(): List<DimensionValueSource> = values

        /**
         * Built on first access and then reused; it holds only the three known objects and never
         * an SdkUnknown.
         */
        private val values: List<DimensionValueSource> by lazy {
            listOf(
                MessageTag,
                EmailHeader,
                LinkTag,
            )
        }
    }
}
