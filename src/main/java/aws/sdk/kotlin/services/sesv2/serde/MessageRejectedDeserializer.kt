/*
 * Turns an HTTP error response into a MessageRejected exception by filling a builder from the JSON
 * body, if there is one, then calling correctErrors and build.
 */
package aws.sdk.kotlin.services.sesv2.serde

import aws.sdk.kotlin.services.sesv2.model.MessageRejected
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class MessageRejectedDeserializer : HttpDeserializer.NonStreaming<MessageRejected> {

    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): MessageRejected {
        val response = call.response

        val builder = MessageRejected.Builder()
        // With no body the builder stays empty, so message is never set.
        if (payload != null) {
            deserializeMessageRejectedError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
