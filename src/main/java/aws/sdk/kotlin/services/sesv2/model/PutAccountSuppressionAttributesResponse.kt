/*
 * Holds no data and serves as a typed, empty response built through a DSL Builder. All of its
 * instances compare equal and share one hash code.
 */
package aws.sdk.kotlin.services.sesv2.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PutAccountSuppressionAttributesResponse private constructor(builder: Builder) {

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): PutAccountSuppressionAttributesResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PutAccountSuppressionAttributesResponse(")
        append(")")
    }

    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null or a value of another class fails here. The cast below then succeeds but leaves
        // no field to check.
        if (javaClass != other?.javaClass) return false

        other as PutAccountSuppressionAttributesResponse

        return true
    }

    /**
     * Builder for [PutAccountSuppressionAttributesResponse]
     */
    @SdkDsl
    public class Builder {

        /**
         * Internal, so builders can be created only inside this module or through the inlined
         * invoke.
         */
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: PutAccountSuppressionAttributesResponse)
        @PublishedApi
        internal fun build(): PutAccountSuppressionAttributesResponse = PutAccountSuppressionAttributesResponse(this)

        internal fun correctErrors(): Builder = this
    }

}
