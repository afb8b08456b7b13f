/*
 * Deserializes the response to setting an identity's DKIM attributes. A failed status hands the
 * call and its fully read body to a shared error function in the serde package. Otherwise a
 * response is built without reading any fields from the body.
 */
package aws.sdk.kotlin.services.sesv2.transform

import aws.sdk.kotlin.services.sesv2.model.PutEmailIdentityDkimAttributesResponse
import aws.sdk.kotlin.services.sesv2.serde.throwPutEmailIdentityDkimAttributesError
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class PutEmailIdentityDkimAttributesOperationDeserializer : HttpDeserialize<PutEmailIdentityDkimAttributesResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): PutEmailIdentityDkimAttributesResponse {
        // Here the body bytes are read before the error function is called and passed in as an
        // argument.
        if (!call.response.status.isSuccess()) throwPutEmailIdentityDkimAttributesError(context, call, call.response.body.readAll())

        val builder = PutEmailIdentityDkimAttributesResponse.Builder()

        builder.correctErrors()
        return builder.build()
    }
}
