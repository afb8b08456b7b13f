/*
 * Turns the HTTP response of the reputation entity policy update into its response object, or
 * throws. A non-success status goes to throwUpdateReputationEntityPolicyError, which never
 * returns. On success nothing is read from the payload; the builder only gets correctErrors before
 * build.
 */
package aws.sdk.kotlin.services.sesv2.serde

import aws.sdk.kotlin.services.sesv2.model.UpdateReputationEntityPolicyResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateReputationEntityPolicyOperationDeserializer : HttpDeserializer.NonStreaming<UpdateReputationEntityPolicyResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateReputationEntityPolicyResponse {
        if (!call.response.status.isSuccess()) {
            throwUpdateReputationEntityPolicyError(context, call, payload)
        }

        val builder = UpdateReputationEntityPolicyResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
