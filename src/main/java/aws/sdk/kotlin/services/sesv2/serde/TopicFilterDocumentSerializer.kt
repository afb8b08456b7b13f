/*
 * Writes a TopicFilter as a JSON object holding up to two keys, described by two registered field
 * descriptors.
 */
package aws.sdk.kotlin.services.sesv2.serde

import aws.sdk.kotlin.services.sesv2.model.TopicFilter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeTopicFilterDocument(serializer: Serializer, input: TopicFilter) {
    val topicNameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TopicName"))
    val useDefaultIfPreferenceUnavailableDescriptor = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("UseDefaultIfPreferenceUnavailable"))
    val descriptorBuilder = SdkObjectDescriptor.Builder()
    descriptorBuilder.field(topicNameDescriptor)
    descriptorBuilder.field(useDefaultIfPreferenceUnavailableDescriptor)
    val objDescriptor = descriptorBuilder.build()
    serializer.serializeStruct(objDescriptor) {
        // A null topicName leaves the key out, so a filter with no topic name serializes to an
        // object holding only the boolean.
        input.topicName?.let { field(topicNameDescriptor, it) }
        // The boolean is written without a null check, unlike topicName, so false is sent
        // explicitly rather than omitted.
        field(useDefaultIfPreferenceUnavailableDescriptor, input.useDefaultIfPreferenceUnavailable)
    }
}
