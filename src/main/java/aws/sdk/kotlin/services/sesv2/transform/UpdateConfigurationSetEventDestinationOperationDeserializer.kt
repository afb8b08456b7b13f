/*
 * Turns the HTTP reply to an event-destination update into a response object. A non-success status
 * goes to throwUpdateConfigurationSetEventDestinationError, and a success yields a response built
 * without reading the body.
 */
package aws.sdk.kotlin.services.sesv2.transform

import aws.sdk.kotlin.services.sesv2.model.UpdateConfigurationSetEventDestinationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateConfigurationSetEventDestinationOperationDeserializer :
    HttpDeserialize<UpdateConfigurationSetEventDestinationResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): UpdateConfigurationSetEventDestinationResponse {
        val response = call.response
        // The error function returns Nothing, so on failure control never reaches the builder
        // below.
        if (!response.status.isSuccess()) throwUpdateConfigurationSetEventDestinationError(context, call)

        val builder = UpdateConfigurationSetEventDestinationResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
