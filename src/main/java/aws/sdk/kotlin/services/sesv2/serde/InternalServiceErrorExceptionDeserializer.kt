/*
 * Builds an InternalServiceErrorException from an HTTP response for the non-streaming HTTP
 * deserializer interface. The builder is filled from the raw payload bytes when there are any.
 */
package aws.sdk.kotlin.services.sesv2.serde

import aws.sdk.kotlin.services.sesv2.model.InternalServiceErrorException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class InternalServiceErrorExceptionDeserializer : HttpDeserializer.NonStreaming<InternalServiceErrorException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InternalServiceErrorException {
        call.response
        val builder = InternalServiceErrorException.Builder()
        
        // With a null payload the builder is left unfilled, yet correctErrors and build still run,
        // so an exception object is still returned.
        if (payload != null) {
            deserializeInternalServiceErrorExceptionError(builder, payload)
        }
        
        builder.correctErrors()
        return builder.build()
    }
}
