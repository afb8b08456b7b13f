/*
 * Converts between wire strings and MetricNamespace. fromValue returns the Vdm singleton only for
 * the exact string "VDM" and wraps every other string in SdkUnknown, which keeps that string as
 * its value.
 */
package aws.sdk.kotlin.services.sesv2.model

/** The known wire values of MetricNamespace; any other string becomes SdkUnknown. */
public sealed class MetricNamespace {
    public abstract val value: kotlin.String

    public object Vdm : MetricNamespace() {
        override val value: kotlin.String = "VDM"
        override fun toString(): kotlin.String = "Vdm"
    }

    /**
     * As a data class, two SdkUnknown instances with the same string are equal and hash alike.
     */
    public data class SdkUnknown(override val value: kotlin.String) : MetricNamespace() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: kotlin.String): MetricNamespace = when (value) {
            "VDM" -> Vdm
            else -> SdkUnknown(value)
        }

        public fun values(): List<MetricNamespace> = values

        private val values: List<MetricNamespace> by lazy {
            listOf(
                Vdm,
            )
        }
    }
}
