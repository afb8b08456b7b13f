/*
 * Builds the JSON request body for creating an email identity. Four field descriptors are
 * registered in one object descriptor. Each non-null request property is then written under its
 * JSON name, and the serializer's bytes are returned. The nested DKIM attributes and each tag are
 * handed to their own document serializers.
 */
package aws.sdk.kotlin.services.sesv2.transform

import aws.sdk.kotlin.services.sesv2.model.CreateEmailIdentityRequest
import aws.sdk.kotlin.services.sesv2.serde.serializeTagDocument
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeCreateEmailIdentityOperationBody(context: ExecutionContext, input: CreateEmailIdentityRequest): ByteArray {
    val serializer = JsonSerializer()
    val CONFIGURATIONSETNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ConfigurationSetName"))
    val DKIMSIGNINGATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("DkimSigningAttributes"))
    val EMAILIDENTITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EmailIdentity"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Tags"))
    // The field calls below pass the same descriptor instances that are registered here.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONFIGURATIONSETNAME_DESCRIPTOR)
        field(DKIMSIGNINGATTRIBUTES_DESCRIPTOR)
        field(EMAILIDENTITY_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are skipped, so an absent value produces no key at all rather than a
        // JSON null.
        input.configurationSetName?.let { field(CONFIGURATIONSETNAME_DESCRIPTOR, it) }
        input.dkimSigningAttributes?.let { field(DKIMSIGNINGATTRIBUTES_DESCRIPTOR, it, ::serializeDkimSigningAttributesDocument) }
        input.emailIdentity?.let { field(EMAILIDENTITY_DESCRIPTOR, it) }
        // Only a null tags list omits the key. An empty list still enters listField and writes
        // Tags with no elements.
        if (input.tags != null) {
            listField(TAGS_DESCRIPTOR) {
                for (el0 in input.tags) {
                    // Each tag is wrapped so that serializeTagDocument writes it as a nested
                    // object inside the array.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeTagDocument))
                }
            }
        }
    }

    return serializer.toByteArray()
}
