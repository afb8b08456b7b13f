/*
 * Turns the HTTP result of a TestRenderEmailTemplate call into a response object. A non-success
 * status goes to throwTestRenderEmailTemplateError, which never returns. Otherwise the body, if
 * present, fills a builder that is then built.
 */
package aws.sdk.kotlin.services.sesv2.serde

import aws.sdk.kotlin.services.sesv2.model.TestRenderEmailTemplateResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class TestRenderEmailTemplateOperationDeserializer : HttpDeserializer.NonStreaming<TestRenderEmailTemplateResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): TestRenderEmailTemplateResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwTestRenderEmailTemplateError(context, call, payload)
        }

        val builder = TestRenderEmailTemplateResponse.Builder()

        // A null payload leaves every response member unset instead of failing.
        if (payload != null) {
            deserializeTestRenderEmailTemplateOperationBody(builder, payload)
        }

        // Both paths that reach here, with and without a body, call correctErrors before build.
        builder.correctErrors()
        return builder.build()
    }
}
