package aws.sdk.kotlin.services.sesv2.serde

import aws.sdk.kotlin.services.sesv2.model.GetCustomVerificationEmailTemplateResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class GetCustomVerificationEmailTemplateOperationDeserializer : HttpDeserializer.NonStreaming<GetCustomVerificationEmailTemplateResponse> {
    public override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetCustomVerificationEmailTemplateResponse {
        val response = call.response
        // Any non-success status goes to the error path before the body is treated as the success
        // shape.
        if (!response.status.isSuccess()) throwGetCustomVerificationEmailTemplateError(context, call, payload)
        val builder = GetCustomVerificationEmailTemplateResponse.Builder()
        // A null payload leaves every field on the builder unset.
        if (payload != null) deserializeGetCustomVerificationEmailTemplateOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
