/*
 * Models a response that carries no data: the companion's invoke runs the caller's block on a
 * fresh Builder and passes that builder to the private constructor, which reads nothing from it.
 * So every instance equals every other, prints the same text and shares one hash code.
 */
package aws.sdk.kotlin.services.sesv2.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteSuppressedDestinationResponse private constructor(builder: Builder) {

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DeleteSuppressedDestinationResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteSuppressedDestinationResponse(")
        append(")")
    }

    /**
     * Hashes the class object, so all instances agree, as equals requires when any two instances
     * compare equal.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DeleteSuppressedDestinationResponse

        return true
    }

    /**
     * Builder for [DeleteSuppressedDestinationResponse]
     */
    @SdkDsl
    public class Builder {

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteSuppressedDestinationResponse)
        @PublishedApi
        internal fun build(): DeleteSuppressedDestinationResponse = DeleteSuppressedDestinationResponse(this)

        internal fun correctErrors(): Builder = this
    }

}
