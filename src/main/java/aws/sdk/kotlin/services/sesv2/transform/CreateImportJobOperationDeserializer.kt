/*
 * Turns the HTTP response of the create-import-job call into a response object. Any non-success
 * status goes to throwCreateImportJobError, which returns Nothing and so always throws, which
 * means the builder path runs only on success.
 */
package aws.sdk.kotlin.services.sesv2.transform

import aws.sdk.kotlin.services.sesv2.model.CreateImportJobResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateImportJobOperationDeserializer : HttpDeserialize<CreateImportJobResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): CreateImportJobResponse {
        if (!call.response.status.isSuccess()) throwCreateImportJobError(context, call)
        val builder = CreateImportJobResponse.Builder()
        // A null body leaves the builder untouched, and correctErrors still runs before build.
        call.response.body.readAll()?.let {
            deserializeCreateImportJobOperationBody(builder, it)
        }

        builder.correctErrors()

        return builder.build()
    }
}
