/*
 * Maps the format strings CSV and JSON to singleton objects and keeps any other string inside
 * SdkUnknown, so fromValue(s).value always gives back s.
 */
package aws.sdk.kotlin.services.sesv2.model

/** The known wire values of DataFormat; any other string becomes SdkUnknown. */
public sealed class DataFormat {
    public abstract val value: kotlin.String

    public object Csv : DataFormat() {
        override val value: kotlin.String = "CSV"
        override fun toString(): kotlin.String = "Csv"
    }

    public object Json : DataFormat() {
        override val value: kotlin.String = "JSON"
        override fun toString(): kotlin.String = "Json"
    }

    public data class SdkUnknown(override val value: kotlin.String) : DataFormat() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive: "csv" becomes SdkUnknown("csv"), not Csv.
         */
        public fun fromValue(value: kotlin.String): DataFormat = when (value) {
            "CSV" -> Csv
            "JSON" -> Json
            else -> SdkUnknown(value)
        }

        public fun values(): List<DataFormat> = values

        /**
         * Built on first use, this list holds only the two known objects and never an SdkUnknown.
         */
        private val values: List<DataFormat> by lazy {
            listOf(
                Csv,
                Json,
            )
        }
    }
}
