/*
 * Maps the verification error strings used on the wire to named singleton objects, with one object
 * per known string. fromValue turns a string into its object, and value turns an object back into
 * its string. Strings with no matching object are wrapped in SdkUnknown so they are kept rather
 * than lost. values() returns only the known objects, in declaration order.
 */
package aws.sdk.kotlin.services.sesv2.model

/** The known wire values of VerificationError; any other string becomes SdkUnknown. */
public sealed class VerificationError {
    /**
     * This is the exact string sent or received on the wire. It differs from toString, which gives
     * the Kotlin-style name.
     */
    public abstract val value: kotlin.String

    /**
     * Each known case is a Kotlin object, so there is one instance per case and comparisons come
     * down to identity.
     */
    public object ServiceError : VerificationError() {
        override val value: kotlin.String = "SERVICE_ERROR"
        override fun toString(): kotlin.String = "ServiceError"
    }

    public object DnsServerError : VerificationError() {
        override val value: kotlin.String = "DNS_SERVER_ERROR"
        override fun toString(): kotlin.String = "DnsServerError"
    }

    public object HostNotFound : VerificationError() {
        override val value: kotlin.String = "HOST_NOT_FOUND"
        override fun toString(): kotlin.String = "HostNotFound"
    }

    public object TypeNotFound : VerificationError() {
        override val value: kotlin.String = "TYPE_NOT_FOUND"
        override fun toString(): kotlin.String = "TypeNotFound"
    }

    public object InvalidValue : VerificationError() {
        override val value: kotlin.String = "INVALID_VALUE"
        override fun toString(): kotlin.String = "InvalidValue"
    }

    public object ReplicationAccessDenied : VerificationError() {
        override val value: kotlin.String = "REPLICATION_ACCESS_DENIED"
        override fun toString(): kotlin.String = "ReplicationAccessDenied"
    }

    public object ReplicationPrimaryNotFound : VerificationError() {
        override val value: kotlin.String = "REPLICATION_PRIMARY_NOT_FOUND"
        override fun toString(): kotlin.String = "ReplicationPrimaryNotFound"
    }

    public object ReplicationPrimaryByoDkimNotSupported : VerificationError() {
        override val value: kotlin.String = "REPLICATION_PRIMARY_BYO_DKIM_NOT_SUPPORTED"
        override fun toString(): kotlin.String = "ReplicationPrimaryByoDkimNotSupported"
    }

    public object ReplicationReplicaAsPrimaryNotSupported : VerificationError() {
        override val value: kotlin.String = "REPLICATION_REPLICA_AS_PRIMARY_NOT_SUPPORTED"
        override fun toString(): kotlin.String = "ReplicationReplicaAsPrimaryNotSupported"
    }

    public object ReplicationPrimaryInvalidRegion : VerificationError() {
        override val value: kotlin.String = "REPLICATION_PRIMARY_INVALID_REGION"
        override fun toString(): kotlin.String = "ReplicationPrimaryInvalidRegion"
    }

    /**
     * As a data class, this compares by its value, so SdkUnknown("X") equals another
     * SdkUnknown("X"). Its value returns the original string unchanged.
     */
    public data class SdkUnknown(override val value: kotlin.String) : VerificationError() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case sensitive. "HOST_NOT_FOUND" gives HostNotFound, but
         * "host_not_found" falls through to SdkUnknown("host_not_found"). Adding a new case needs
         * both a branch here and an entry in the values list.
         */
        public fun fromValue(value: kotlin.String): VerificationError = when (value) {
            "SERVICE_ERROR" -> ServiceError
            "DNS_SERVER_ERROR" -> DnsServerError
            "HOST_NOT_FOUND" -> HostNotFound
            "TYPE_NOT_FOUND" -> TypeNotFound
            "INVALID_VALUE" -> InvalidValue
            "REPLICATION_ACCESS_DENIED" -> ReplicationAccessDenied
            "REPLICATION_PRIMARY_NOT_FOUND" -> ReplicationPrimaryNotFound
            "REPLICATION_PRIMARY_BYO_DKIM_NOT_SUPPORTED" -> ReplicationPrimaryByoDkimNotSupported
            "REPLICATION_REPLICA_AS_PRIMARY_NOT_SUPPORTED" -> ReplicationReplicaAsPrimaryNotSupported
            "REPLICATION_PRIMARY_INVALID_REGION" -> ReplicationPrimaryInvalidRegion
            else -> SdkUnknown(value)
        }

        /**
         * This returns the ten known cases and never includes SdkUnknown. Each call returns the
         * same list instance.
         */
        public fun values(): List<VerificationError> = values

        /**
         * The lazy delegate builds the list on first access and reuses it on every later call. The
         * order follows the declaration order of the objects.
         */
        private val values: List<VerificationError> by lazy {
            listOf(
                ServiceError,
                DnsServerError,
                HostNotFound,
                TypeNotFound,
                InvalidValue,
                ReplicationAccessDenied,
                ReplicationPrimaryNotFound,
                ReplicationPrimaryByoDkimNotSupported,
                ReplicationReplicaAsPrimaryNotSupported,
                ReplicationPrimaryInvalidRegion,
            )
        }
    }
}
