package aws.sdk.kotlin.services.sesv2.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An object that contains information about the suppression list subscription status of the email address of the recipient you are transferring to Amazon SES from the global suppression list.
 */
public class SuppressionListDestination private constructor(builder: Builder) {
    /**
     * <p>The status of the transfer process of an email address from the global suppression list, relative to the SES suppression list.</p> <ul> <li> <p>Put - subscribes an email address to the SES suppression list.</p> </li> <li> <p>Delete - removes or absence of an email address from the SES suppression list.</p> </li> </ul>
     */
    public val suppressionListImportAction: aws.sdk.kotlin.services.sesv2.model.SuppressionListImportAction = requireNotNull(builder.suppressionListImportAction) { "A non-null value must be provided for suppressionListImportAction" }

    /**
     * Runs the block on a fresh Builder. build() throws IllegalArgumentException if the block
     * leaves suppressionListImportAction null.
     */
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.sesv2.model.SuppressionListDestination = Builder().apply(block).build()
    }

    public override fun toString(): String = buildString {
        append("SuppressionListDestination(")
        append("suppressionListImportAction=$suppressionListImportAction")
        append(")")
    }

    override fun hashCode(): Int {
        var result = suppressionListImportAction.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        // Compares exact classes, so an instance of a subclass never equals this one, even with
        // the same action.
        if (other == null || this::class != other::class) return false

        other as SuppressionListDestination

        if (suppressionListImportAction != other.suppressionListImportAction) return false

        return true
    }

    /**
     * Starts from this instance's action and leaves the original unchanged. An empty block yields
     * an equal copy.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): SuppressionListDestination = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * <p>The status of the transfer process of an email address from the global suppression list, relative to the SES suppression list.</p> <ul> <li> <p>Put - subscribes an email address to the SES suppression list.</p> </li> <li> <p>Delete - removes or absence of an email address from the SES suppression list.</p> </li> </ul>
         */
        public var suppressionListImportAction: aws.sdk.kotlin.services.sesv2.model.SuppressionListImportAction? = null

        @PublishedApi
        internal constructor()

        // @PublishedApi lets the public inline copy call this constructor and build() from
        // callers' code, though both stay internal.
        @PublishedApi
        internal constructor(x: SuppressionListDestination) : this() {
            this.suppressionListImportAction = x.suppressionListImportAction
        }

        @PublishedApi
        internal fun build(): SuppressionListDestination = SuppressionListDestination(this)

        // Fills a missing action with SdkUnknown("no value provided") so that a later build() does
        // not throw. An action that is already set is kept. Returns this for chaining.
        internal fun correctErrors(): Builder {
            if (suppressionListImportAction == null) suppressionListImportAction = aws.sdk.kotlin.services.sesv2.model.SuppressionListImportAction.SdkUnknown("no value provided")
            return this
        }
    }
}
