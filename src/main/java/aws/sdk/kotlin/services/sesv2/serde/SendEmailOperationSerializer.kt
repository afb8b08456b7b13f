/*
 * Builds the HTTP request for sending an email: a POST to a fixed path with a JSON body holding
 * whichever request fields are set. The serializer class fixes the method and path and hands the
 * body to serializeSendEmailOperationBody. That function declares a descriptor per JSON member and
 * writes strings directly, nested structures through their own document serializers and lists
 * element by element. Fields left null on the request are omitted from the body.
 */
package aws.sdk.kotlin.services.sesv2.serde

import aws.sdk.kotlin.services.sesv2.model.SendEmailRequest
import aws.sdk.kotlin.services.sesv2.transform.serializeDestinationDocument
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Stateless; serialize returns a fresh builder on each call, with the body already encoded as
 * bytes.
 */
class SendEmailOperationSerializer : HttpSerializer.NonStreaming<SendEmailRequest> {
    override fun serialize(context: ExecutionContext, input: SendEmailRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/v2/email/outbound-emails"
        builder.body = HttpBody.fromBytes(serializeSendEmailOperationBody(context, input))
        // Content-Type is set only for a non-empty body and only when no value is already present,
        // so a header added earlier is kept.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/json")
        return builder
    }
}

/**
 * Returns the encoded JSON object; the descriptors are rebuilt on every call, and each one's kind
 * tells the serializer whether the member is a string, a nested object or an array.
 */
internal fun serializeSendEmailOperationBody(context: ExecutionContext, input: SendEmailRequest): ByteArray {
    val serializer = JsonSerializer()
    val CONFIGURATIONSETNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ConfigurationSetName"))
    val CONTENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Content"))
    val DESTINATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Destination"))
    val EMAILTAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("EmailTags"))
    val ENDPOINTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EndpointId"))
    val FEEDBACKFORWARDINGEMAILADDRESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FeedbackForwardingEmailAddress"))
    val FEEDBACKFORWARDINGEMAILADDRESSIDENTITYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FeedbackForwardingEmailAddressIdentityArn"))
    val FROMEMAILADDRESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FromEmailAddress"))
    val FROMEMAILADDRESSIDENTITYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FromEmailAddressIdentityArn"))
    val LISTMANAGEMENTOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ListManagementOptions"))
    val REPLYTOADDRESSES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ReplyToAddresses"))
    val TENANTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TenantName"))
    // Registers all twelve member descriptors with the object descriptor; their order here does
    // not match the order of the writes below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONFIGURATIONSETNAME_DESCRIPTOR)
        field(CONTENT_DESCRIPTOR)
        field(DESTINATION_DESCRIPTOR)
        field(EMAILTAGS_DESCRIPTOR)
        field(ENDPOINTID_DESCRIPTOR)
        field(FEEDBACKFORWARDINGEMAILADDRESS_DESCRIPTOR)
        field(FEEDBACKFORWARDINGEMAILADDRESSIDENTITYARN_DESCRIPTOR)
        field(FROMEMAILADDRESS_DESCRIPTOR)
        field(FROMEMAILADDRESSIDENTITYARN_DESCRIPTOR)
        field(LISTMANAGEMENTOPTIONS_DESCRIPTOR)
        field(REPLYTOADDRESSES_DESCRIPTOR)
        field(TENANTNAME_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.fromEmailAddress?.let { field(FROMEMAILADDRESS_DESCRIPTOR, it) }
        input.fromEmailAddressIdentityArn?.let { field(FROMEMAILADDRESSIDENTITYARN_DESCRIPTOR, it) }
        // Nested structures are written by passing the value together with its document
        // serializer, so the members of Destination are encoded by serializeDestinationDocument.
        input.destination?.let { field(DESTINATION_DESCRIPTOR, it, ::serializeDestinationDocument) }
        // Lists use an explicit null check instead of let: a null list omits the member, while an
        // empty list still writes ReplyToAddresses as an empty array.
        if (input.replyToAddresses != null) {
            listField(REPLYTOADDRESSES_DESCRIPTOR) {
                for (el0 in input.replyToAddresses) {
                    serializeString(el0)
                }
            }
        }
        input.feedbackForwardingEmailAddress?.let { field(FEEDBACKFORWARDINGEMAILADDRESS_DESCRIPTOR, it) }
        input.feedbackForwardingEmailAddressIdentityArn?.let { field(FEEDBACKFORWARDINGEMAILADDRESSIDENTITYARN_DESCRIPTOR, it) }
        input.content?.let { field(CONTENT_DESCRIPTOR, it, ::serializeEmailContentDocument) }
        if (input.emailTags != null) {
            listField(EMAILTAGS_DESCRIPTOR) {
                for (el0 in input.emailTags) {
                    // Each tag is wrapped with serializeMessageTagDocument so it becomes one JSON
                    // object in the EmailTags array; two tags give two objects in list order.
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeMessageTagDocument))
                }
            }
        }
        input.configurationSetName?.let { field(CONFIGURATIONSETNAME_DESCRIPTOR, it) }
        input.endpointId?.let { field(ENDPOINTID_DESCRIPTOR, it) }
        input.tenantName?.let { field(TENANTNAME_DESCRIPTOR, it) }
        input.listManagementOptions?.let { field(LISTMANAGEMENTOPTIONS_DESCRIPTOR, it, ::serializeListManagementOptionsDocument) }
    }

    return serializer.toByteArray()
}
