/*
 * Holds two optional ARN strings, one for a delivery stream and one for an IAM role. Neither is
 * validated or parsed: build stores whatever the builder holds, including null, and equals,
 * hashCode and toString treat both as plain strings.
 */
package aws.sdk.kotlin.services.sesv2.model

import aws.smithy.kotlin.runtime.SdkDsl

public class KinesisFirehoseDestination private constructor(builder: Builder) {
    public val deliveryStreamArn: String? = builder.deliveryStreamArn
    public val iamRoleArn: String? = builder.iamRoleArn

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): KinesisFirehoseDestination = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("KinesisFirehoseDestination(")
        append("deliveryStreamArn=$deliveryStreamArn,")
        append("iamRoleArn=$iamRoleArn")
        append(")")
    }

    override fun hashCode(): Int {
        // Example: with both ARNs null the hash is 0. With only iamRoleArn set, it equals that
        // string's hash, since the first field contributes 31 * 0.
        var result = deliveryStreamArn?.hashCode() ?: 0
        result = 31 * result + (iamRoleArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as KinesisFirehoseDestination

        if (deliveryStreamArn != other.deliveryStreamArn) return false
        if (iamRoleArn != other.iamRoleArn) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var deliveryStreamArn: String? = null
        public var iamRoleArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): KinesisFirehoseDestination = KinesisFirehoseDestination(this)

        /**
         * No field is required, so nothing needs filling in.
         */
        internal fun correctErrors(): Builder = this
    }
}
