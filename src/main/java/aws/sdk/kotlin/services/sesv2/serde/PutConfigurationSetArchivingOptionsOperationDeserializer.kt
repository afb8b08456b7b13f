/*
 * Turns the HTTP result of the archiving-options update into its response. A failure is passed,
 * with its full body, to the error function. A success yields a response built from an empty
 * builder, since no body fields are read.
 */
package aws.sdk.kotlin.services.sesv2.serde

import aws.sdk.kotlin.services.sesv2.model.PutConfigurationSetArchivingOptionsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Its error function is suspend, so this class reads the body itself as the older interface does.
 */
class PutConfigurationSetArchivingOptionsOperationDeserializer : HttpDeserialize<PutConfigurationSetArchivingOptionsResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): PutConfigurationSetArchivingOptionsResponse {
        // readAll loads the entire body into memory before the error function sees it.
        if (!call.response.status.isSuccess()) throwPutConfigurationSetArchivingOptionsError(context, call, call.response.body.readAll())

        val builder = PutConfigurationSetArchivingOptionsResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
