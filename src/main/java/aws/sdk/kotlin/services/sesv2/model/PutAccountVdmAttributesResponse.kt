/*
 * Models an empty response. The private constructor accepts a Builder but reads nothing from it,
 * and outside the module the companion invoke is the way to obtain an instance.
 */
package aws.sdk.kotlin.services.sesv2.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PutAccountVdmAttributesResponse private constructor(builder: Builder) {

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): PutAccountVdmAttributesResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PutAccountVdmAttributesResponse(")
        append(")")
    }

    /**
     * Uses the class's hash rather than field values, as there are none. Two instances from
     * separate invoke calls therefore hash and compare the same.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PutAccountVdmAttributesResponse

        return true
    }

    /**
     * Builder for [PutAccountVdmAttributesResponse]
     */
    @SdkDsl
    public class Builder {

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: PutAccountVdmAttributesResponse)
        @PublishedApi
        internal fun build(): PutAccountVdmAttributesResponse = PutAccountVdmAttributesResponse(this)

        internal fun correctErrors(): Builder = this
    }

}
