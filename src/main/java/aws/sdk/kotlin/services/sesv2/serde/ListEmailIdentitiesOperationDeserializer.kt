package aws.sdk.kotlin.services.sesv2.serde

import aws.sdk.kotlin.services.sesv2.model.ListEmailIdentitiesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListEmailIdentitiesOperationDeserializer : HttpDeserializer.NonStreaming<ListEmailIdentitiesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListEmailIdentitiesResponse {
        val response = call.response
        val status = response.status
        // Every non-success status throws through the operation's error mapper, so the builder is
        // built only for success responses.
        if (!status.isSuccess()) {
            throwListEmailIdentitiesError(context, call, payload)
        }

        val builder = ListEmailIdentitiesResponse.Builder()

        // A missing body yields a response with all fields unset instead of an error.
        if (payload != null) {
            deserializeListEmailIdentitiesOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
