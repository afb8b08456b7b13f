/*
 * Maps the entity-type string to objects; Resource is the one known member, so values() returns a
 * single-element list and fromValue wraps everything else.
 */
package aws.sdk.kotlin.services.sesv2.model

/** The known wire values of ReputationEntityType; any other string becomes SdkUnknown. */
public sealed class ReputationEntityType {
    public abstract val value: kotlin.String

    public object Resource : ReputationEntityType() {
        override val value: kotlin.String = "RESOURCE"
        override fun toString(): kotlin.String = "Resource"
    }

    public data class SdkUnknown(override val value: kotlin.String) : ReputationEntityType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Only the exact string "RESOURCE" maps to Resource; even "resource" becomes SdkUnknown.
         */
        public fun fromValue(value: kotlin.String): ReputationEntityType = when (value) {
            "RESOURCE" -> Resource
            else -> SdkUnknown(value)
        }

        public fun values(): List<ReputationEntityType> = values

        private val values: List<ReputationEntityType> by lazy {
            listOf(
                Resource,
            )
        }
    }
}
