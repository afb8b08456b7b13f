/*
 * Writes an email Message as JSON. Subject and Body are nested objects handled by their own
 * document serializers. Headers and Attachments are arrays whose elements each go through a
 * per-element serializer. Absent properties produce no key.
 */
package aws.sdk.kotlin.services.sesv2.serde

import aws.sdk.kotlin.services.sesv2.model.Message
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeMessageDocument(serializer: Serializer, input: Message) {
    val ATTACHMENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Attachments"))
    val BODY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Body"))
    val HEADERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Headers"))
    val SUBJECT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Subject"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ATTACHMENTS_DESCRIPTOR)
        field(BODY_DESCRIPTOR)
        field(HEADERS_DESCRIPTOR)
        field(SUBJECT_DESCRIPTOR)
    }
    // Keys are written in the order of the calls below (Subject, Body, Headers, Attachments), not
    // in the alphabetical order in which the descriptor lists them.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.subject?.let { field(SUBJECT_DESCRIPTOR, it, ::serializeContentDocument) }
        input.body?.let { field(BODY_DESCRIPTOR, it, ::serializeBodyDocument) }
        // A non-null but empty header list still writes "Headers": []; only a null list omits the
        // key.
        input.headers?.let {
            listField(HEADERS_DESCRIPTOR) {
                for (el0 in it) {
                    // Each header is wrapped so that the list writer calls back into
                    // serializeMessageHeaderDocument, which produces one JSON object per element
                    // in list order.
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeMessageHeaderDocument))
                }
            }
        }
        input.attachments?.let {
            listField(ATTACHMENTS_DESCRIPTOR) {
                for (el0 in it) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeAttachmentDocument))
                }
            }
        }
    }
}
