/*
 * Encodes a custom verification email request as a JSON object with up to three string members
 * (ConfigurationSetName, EmailAddress and TemplateName), each written only when its property is
 * non-null.
 */
package aws.sdk.kotlin.services.sesv2.serde

import aws.sdk.kotlin.services.sesv2.model.SendCustomVerificationEmailRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeSendCustomVerificationEmailOperationBody(context: ExecutionContext, input: SendCustomVerificationEmailRequest): ByteArray {
    val serializer = JsonSerializer()
    val CONFIGURATIONSETNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ConfigurationSetName"))
    val EMAILADDRESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EmailAddress"))
    val TEMPLATENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TemplateName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONFIGURATIONSETNAME_DESCRIPTOR)
        field(EMAILADDRESS_DESCRIPTOR)
        field(TEMPLATENAME_DESCRIPTOR)
    }
    // For a request with only emailAddress set, the result holds just the EmailAddress member;
    // with all three null it is an object with no members rather than an empty byte array.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.configurationSetName?.let { field(CONFIGURATIONSETNAME_DESCRIPTOR, it) }
        input.emailAddress?.let { field(EMAILADDRESS_DESCRIPTOR, it) }
        input.templateName?.let { field(TEMPLATENAME_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
