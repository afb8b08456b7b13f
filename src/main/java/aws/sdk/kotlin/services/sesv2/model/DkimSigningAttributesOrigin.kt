/*
 * Maps the wire strings for a DKIM signing attributes origin onto 29 singleton objects, with
 * SdkUnknown holding any other string, so parsing a string never fails. fromValue turns a string
 * into a case, each case's value turns it back, and values lists the known cases in declaration
 * order. Three places name every case and have to stay in step: the objects, the when branches and
 * the lazy list. A case left out of fromValue would only ever come back as SdkUnknown, and one
 * left out of the list would not appear in values().
 */
package aws.sdk.kotlin.services.sesv2.model

/** The known wire values of DkimSigningAttributesOrigin; any other string becomes SdkUnknown. */
public sealed class DkimSigningAttributesOrigin {
    public abstract val value: kotlin.String

    /**
     * value is what goes on the wire, while toString returns the Kotlin name AwsSes, so logs show
     * different text from what requests carry.
     */
    public object AwsSes : DkimSigningAttributesOrigin() {
        override val value: kotlin.String = "AWS_SES"
        override fun toString(): kotlin.String = "AwsSes"
    }

    /**
     * External is the only known case whose wire string does not start with AWS_SES.
     */
    public object External : DkimSigningAttributesOrigin() {
        override val value: kotlin.String = "EXTERNAL"
        override fun toString(): kotlin.String = "External"
    }

    /**
     * Each case from here down pairs a wire string made of AWS_SES_ plus a suffix with a
     * PascalCase object name built from that suffix, for example AWS_SES_AF_SOUTH_1 and
     * AwsSesAfSouth1.
     */
    public object AwsSesAfSouth1 : DkimSigningAttributesOrigin() {
        override val value: kotlin.String = "AWS_SES_AF_SOUTH_1"
        override fun toString(): kotlin.String = "AwsSesAfSouth1"
    }

    public object AwsSesEuNorth1 : DkimSigningAttributesOrigin() {
        override val value: kotlin.String = "AWS_SES_EU_NORTH_1"
        override fun toString(): kotlin.String = "AwsSesEuNorth1"
    }

    public object AwsSesApSouth1 : DkimSigningAttributesOrigin() {
        override val value: kotlin.String = "AWS_SES_AP_SOUTH_1"
        override fun toString(): kotlin.String = "AwsSesApSouth1"
    }

    public object AwsSesEuWest3 : DkimSigningAttributesOrigin() {
        override val value: kotlin.String = "AWS_SES_EU_WEST_3"
        override fun toString(): kotlin.String = "AwsSesEuWest3"
    }

    public object AwsSesEuWest2 : DkimSigningAttributesOrigin() {
        override val value: kotlin.String = "AWS_SES_EU_WEST_2"
        override fun toString(): kotlin.String = "AwsSesEuWest2"
    }

    public object AwsSesEuSouth1 : DkimSigningAttributesOrigin() {
        override val value: kotlin.String = "AWS_SES_EU_SOUTH_1"
        override fun toString(): kotlin.String = "AwsSesEuSouth1"
    }

    public object AwsSesEuWest1 : DkimSigningAttributesOrigin() {
        override val value: kotlin.String = "AWS_SES_EU_WEST_1"
        override fun toString(): kotlin.String = "AwsSesEuWest1"
    }

    /**
     * The cases are not sorted. values() follows this declaration order, so code that relies on a
     * position in that list will shift if cases are moved.
     */
    public object AwsSesApNortheast3 : DkimSigningAttributesOrigin() {
        override val value: kotlin.String = "AWS_SES_AP_NORTHEAST_3"
        override fun toString(): kotlin.String = "AwsSesApNortheast3"
    }

    public object AwsSesApNortheast2 : DkimSigningAttributesOrigin() {
        override val value: kotlin.String = "AWS_SES_AP_NORTHEAST_2"
        override fun toString(): kotlin.String = "AwsSesApNortheast2"
    }

    public object AwsSesMeSouth1 : DkimSigningAttributesOrigin() {
        override val value: kotlin.String = "AWS_SES_ME_SOUTH_1"
        override fun toString(): kotlin.String = "AwsSesMeSouth1"
    }

    public object AwsSesApNortheast1 : DkimSigningAttributesOrigin() {
        override val value: kotlin.String = "AWS_SES_AP_NORTHEAST_1"
        override fun toString(): kotlin.String = "AwsSesApNortheast1"
    }

    public object AwsSesIlCentral1 : DkimSigningAttributesOrigin() {
        override val value: kotlin.String = "AWS_SES_IL_CENTRAL_1"
        override fun toString(): kotlin.String = "AwsSesIlCentral1"
    }

    public object AwsSesSaEast1 : DkimSigningAttributesOrigin() {
        override val value: kotlin.String = "AWS_SES_SA_EAST_1"
        override fun toString(): kotlin.String = "AwsSesSaEast1"
    }

    public object AwsSesCaCentral1 : DkimSigningAttributesOrigin() {
        override val value: kotlin.String = "AWS_SES_CA_CENTRAL_1"
        override fun toString(): kotlin.String = "AwsSesCaCentral1"
    }

    public object AwsSesApSoutheast1 : DkimSigningAttributesOrigin() {
        override val value: kotlin.String = "AWS_SES_AP_SOUTHEAST_1"
        override fun toString(): kotlin.String = "AwsSesApSoutheast1"
    }

    public object AwsSesApSoutheast2 : DkimSigningAttributesOrigin() {
        override val value: kotlin.String = "AWS_SES_AP_SOUTHEAST_2"
        override fun toString(): kotlin.String = "AwsSesApSoutheast2"
    }

    public object AwsSesApSoutheast3 : DkimSigningAttributesOrigin() {
        override val value: kotlin.String = "AWS_SES_AP_SOUTHEAST_3"
        override fun toString(): kotlin.String = "AwsSesApSoutheast3"
    }

    public object AwsSesEuCentral1 : DkimSigningAttributesOrigin() {
        override val value: kotlin.String = "AWS_SES_EU_CENTRAL_1"
        override fun toString(): kotlin.String = "AwsSesEuCentral1"
    }

    /**
     * Each object is a singleton, so a parsed AwsSesUsEast1 can be compared with === as well as
     * ==, and both give the same answer.
     */
    public object AwsSesUsEast1 : DkimSigningAttributesOrigin() {
        override val value: kotlin.String = "AWS_SES_US_EAST_1"
        override fun toString(): kotlin.String = "AwsSesUsEast1"
    }

    public object AwsSesUsEast2 : DkimSigningAttributesOrigin() {
        override val value: kotlin.String = "AWS_SES_US_EAST_2"
        override fun toString(): kotlin.String = "AwsSesUsEast2"
    }

    public object AwsSesUsWest1 : DkimSigningAttributesOrigin() {
        override val value: kotlin.String = "AWS_SES_US_WEST_1"
        override fun toString(): kotlin.String = "AwsSesUsWest1"
    }

    public object AwsSesUsWest2 : DkimSigningAttributesOrigin() {
        override val value: kotlin.String = "AWS_SES_US_WEST_2"
        override fun toString(): kotlin.String = "AwsSesUsWest2"
    }

    public object AwsSesMeCentral1 : DkimSigningAttributesOrigin() {
        override val value: kotlin.String = "AWS_SES_ME_CENTRAL_1"
        override fun toString(): kotlin.String = "AwsSesMeCentral1"
    }

    public object AwsSesApSouth2 : DkimSigningAttributesOrigin() {
        override val value: kotlin.String = "AWS_SES_AP_SOUTH_2"
        override fun toString(): kotlin.String = "AwsSesApSouth2"
    }

    public object AwsSesEuCentral2 : DkimSigningAttributesOrigin() {
        override val value: kotlin.String = "AWS_SES_EU_CENTRAL_2"
        override fun toString(): kotlin.String = "AwsSesEuCentral2"
    }

    /**
     * The known suffixes are not consecutive: AP_SOUTHEAST_5 has a case but AP_SOUTHEAST_4 does
     * not, so "AWS_SES_AP_SOUTHEAST_4" parses to SdkUnknown.
     */
    public object AwsSesApSoutheast5 : DkimSigningAttributesOrigin() {
        override val value: kotlin.String = "AWS_SES_AP_SOUTHEAST_5"
        override fun toString(): kotlin.String = "AwsSesApSoutheast5"
    }

    public object AwsSesCaWest1 : DkimSigningAttributesOrigin() {
        override val value: kotlin.String = "AWS_SES_CA_WEST_1"
        override fun toString(): kotlin.String = "AwsSesCaWest1"
    }

    /**
     * This is the catch-all for strings that fromValue does not match. As a data class it compares
     * by its text, so SdkUnknown("X") equals another SdkUnknown("X"). A directly built
     * SdkUnknown("AWS_SES") still never equals AwsSes, because the classes differ.
     */
    public data class SdkUnknown(override val value: kotlin.String) : DkimSigningAttributesOrigin() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Compares the whole string, so "AWS_SES_US_EAST_1" reaches its own branch rather than
         * AwsSes. Case and surrounding spaces matter: "aws_ses" or " AWS_SES" falls through to
         * SdkUnknown.
         */
        public fun fromValue(value: kotlin.String): DkimSigningAttributesOrigin = when (value) {
            "AWS_SES" -> AwsSes
            "EXTERNAL" -> External
            "AWS_SES_AF_SOUTH_1" -> AwsSesAfSouth1
            "AWS_SES_EU_NORTH_1" -> AwsSesEuNorth1
            "AWS_SES_AP_SOUTH_1" -> AwsSesApSouth1
            "AWS_SES_EU_WEST_3" -> AwsSesEuWest3
            "AWS_SES_EU_WEST_2" -> AwsSesEuWest2
            "AWS_SES_EU_SOUTH_1" -> AwsSesEuSouth1
            "AWS_SES_EU_WEST_1" -> AwsSesEuWest1
            "AWS_SES_AP_NORTHEAST_3" -> AwsSesApNortheast3
            "AWS_SES_AP_NORTHEAST_2" -> AwsSesApNortheast2
            "AWS_SES_ME_SOUTH_1" -> AwsSesMeSouth1
            "AWS_SES_AP_NORTHEAST_1" -> AwsSesApNortheast1
            "AWS_SES_IL_CENTRAL_1" -> AwsSesIlCentral1
            "AWS_SES_SA_EAST_1" -> AwsSesSaEast1
            "AWS_SES_CA_CENTRAL_1" -> AwsSesCaCentral1
            "AWS_SES_AP_SOUTHEAST_1" -> AwsSesApSoutheast1
            "AWS_SES_AP_SOUTHEAST_2" -> AwsSesApSoutheast2
            "AWS_SES_AP_SOUTHEAST_3" -> AwsSesApSoutheast3
            "AWS_SES_EU_CENTRAL_1" -> AwsSesEuCentral1
            "AWS_SES_US_EAST_1" -> AwsSesUsEast1
            "AWS_SES_US_EAST_2" -> AwsSesUsEast2
            "AWS_SES_US_WEST_1" -> AwsSesUsWest1
            "AWS_SES_US_WEST_2" -> AwsSesUsWest2
            "AWS_SES_ME_CENTRAL_1" -> AwsSesMeCentral1
            "AWS_SES_AP_SOUTH_2" -> AwsSesApSouth2
            "AWS_SES_EU_CENTRAL_2" -> AwsSesEuCentral2
            "AWS_SES_AP_SOUTHEAST_5" -> AwsSesApSoutheast5
            "AWS_SES_CA_WEST_1" -> AwsSesCaWest1
            else -> SdkUnknown(value)
        }

        /**
         * Returns the same cached list on every call; it holds the 29 known cases and never
         * includes SdkUnknown.
         */
        public fun values(): List<DkimSigningAttributesOrigin> = values

        /**
         * by lazy builds the list on first use with the default synchronized mode, so concurrent
         * first calls still see a single list.
         */
        private val values: List<DkimSigningAttributesOrigin> by lazy {
            listOf(
                AwsSes,
                External,
                AwsSesAfSouth1,
                AwsSesEuNorth1,
                AwsSesApSouth1,
                AwsSesEuWest3,
                AwsSesEuWest2,
                AwsSesEuSouth1,
                AwsSesEuWest1,
                AwsSesApNortheast3,
                AwsSesApNortheast2,
                AwsSesMeSouth1,
                AwsSesApNortheast1,
                AwsSesIlCentral1,
                AwsSesSaEast1,
                AwsSesCaCentral1,
                AwsSesApSoutheast1,
                AwsSesApSoutheast2,
                AwsSesApSoutheast3,
                AwsSesEuCentral1,
                AwsSesUsEast1,
                AwsSesUsEast2,
                AwsSesUsWest1,
                AwsSesUsWest2,
                AwsSesMeCentral1,
                AwsSesApSouth2,
                AwsSesEuCentral2,
                AwsSesApSoutheast5,
                AwsSesCaWest1,
            )
        }
    }
}
