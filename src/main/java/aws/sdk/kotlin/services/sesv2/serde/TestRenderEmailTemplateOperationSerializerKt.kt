/*
 * Produces the JSON body for a TestRenderEmailTemplate request. Only TemplateData goes into the
 * body, because the template name is placed in the URI by the operation serializer.
 */
package aws.sdk.kotlin.services.sesv2.serde

import aws.sdk.kotlin.services.sesv2.model.TestRenderEmailTemplateRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeTestRenderEmailTemplateOperationBody(context: ExecutionContext, input: TestRenderEmailTemplateRequest): ByteArray {
    val serializer = JsonSerializer()
    val TEMPLATEDATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TemplateData"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TEMPLATEDATA_DESCRIPTOR)
    }
    val objBody = serializer.beginStruct(OBJ_DESCRIPTOR)
    // A null TemplateData is left out, so the body is then an object with no members.
    input.templateData?.let { templateData0 ->
        objBody.field(TEMPLATEDATA_DESCRIPTOR, templateData0)
    }
    objBody.endStruct()
    // The bytes are taken only after endStruct has closed the object.
    return serializer.toByteArray()
}
