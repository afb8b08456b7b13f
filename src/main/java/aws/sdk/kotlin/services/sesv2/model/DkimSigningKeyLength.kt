/*
 * Parses the DKIM signing key length wire strings into two singleton cases, plus SdkUnknown for
 * any other text, and gives the string back through value.
 */
package aws.sdk.kotlin.services.sesv2.model

/** The known wire values of DkimSigningKeyLength; any other string becomes SdkUnknown. */
public sealed class DkimSigningKeyLength {
    public abstract val value: kotlin.String

    public object Rsa1024Bit : DkimSigningKeyLength() {
        override val value: kotlin.String = "RSA_1024_BIT"
        override fun toString(): kotlin.String = "Rsa1024Bit"
    }

    public object Rsa2048Bit : DkimSigningKeyLength() {
        override val value: kotlin.String = "RSA_2048_BIT"
        override fun toString(): kotlin.String = "Rsa2048Bit"
    }

    /**
     * Keeps an unrecognised length such as "RSA_4096_BIT" intact, so it can be sent back
     * unchanged.
     */
    public data class SdkUnknown(override val value: kotlin.String) : DkimSigningKeyLength() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact only, so "rsa_2048_bit" is not Rsa2048Bit but
         * SdkUnknown("rsa_2048_bit").
         */
        public fun fromValue(value: kotlin.String): DkimSigningKeyLength = when (value) {
            "RSA_1024_BIT" -> Rsa1024Bit
            "RSA_2048_BIT" -> Rsa2048Bit
            else -> SdkUnknown(value)
        }

        public fun values(): List<DkimSigningKeyLength> = values

        private val values: List<DkimSigningKeyLength> by lazy {
            listOf(
                Rsa1024Bit,
                Rsa2048Bit,
            )
        }
    }
}
