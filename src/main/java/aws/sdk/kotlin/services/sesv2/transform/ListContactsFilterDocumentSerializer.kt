/*
 * Writes a ListContactsFilter as a JSON object. It holds the FilteredStatus enum as its wire
 * string and, when set, a nested TopicFilter object written by serializeTopicFilterDocument.
 */
package aws.sdk.kotlin.services.sesv2.transform

import aws.sdk.kotlin.services.sesv2.model.ListContactsFilter
import aws.sdk.kotlin.services.sesv2.serde.serializeTopicFilterDocument
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeListContactsFilterDocument(serializer: Serializer, input: ListContactsFilter) {
    val FILTEREDSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("FilteredStatus"))
    val TOPICFILTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("TopicFilter"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FILTEREDSTATUS_DESCRIPTOR)
        field(TOPICFILTER_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.filteredStatus?.let { field(FILTEREDSTATUS_DESCRIPTOR, it.value) }
        // The function reference passes the nested TopicFilter to serializeTopicFilterDocument,
        // which writes it as the value of the TopicFilter key. A null topicFilter leaves the key
        // out.
        input.topicFilter?.let { field(TOPICFILTER_DESCRIPTOR, it, ::serializeTopicFilterDocument) }
    }
}
