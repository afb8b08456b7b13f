/*
 * Builds a TooManyRequestsException from an error response body. It never inspects the status and
 * is reached from throwTestRenderEmailTemplateError once the error code has matched.
 */
package aws.sdk.kotlin.services.sesv2.serde

import aws.sdk.kotlin.services.sesv2.model.TooManyRequestsException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class TooManyRequestsExceptionDeserializer : HttpDeserializer.NonStreaming<TooManyRequestsException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): TooManyRequestsException {
        val response = call.response
        val builder = TooManyRequestsException.Builder()

        // Without a payload, the exception is built with its message unset.
        if (payload != null) {
            deserializeTooManyRequestsExceptionError(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
