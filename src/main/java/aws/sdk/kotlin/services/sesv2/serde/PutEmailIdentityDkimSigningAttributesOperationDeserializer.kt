/*
 * Maps an HTTP response for PutEmailIdentityDkimSigningAttributes to its response object. A
 * non-success status is handed to the error thrower. Otherwise the JSON body, if present, fills a
 * builder, which is then corrected and built.
 */
package aws.sdk.kotlin.services.sesv2.serde

import aws.sdk.kotlin.services.sesv2.model.PutEmailIdentityDkimSigningAttributesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class PutEmailIdentityDkimSigningAttributesOperationDeserializer : HttpDeserializer.NonStreaming<PutEmailIdentityDkimSigningAttributesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): PutEmailIdentityDkimSigningAttributesResponse {
        if (!call.response.status.isSuccess()) {
            // The thrower returns Nothing, so a failed status never reaches the builder below.
            throwPutEmailIdentityDkimSigningAttributesError(context, call, payload)
        }

        val builder = PutEmailIdentityDkimSigningAttributesResponse.Builder()

        // A null payload skips parsing and leaves every response field unset before correctErrors
        // runs.
        if (payload != null) {
            deserializePutEmailIdentityDkimSigningAttributesOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
