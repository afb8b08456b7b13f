/*
 * Writes a TopicPreference as a JSON object with TopicName followed by SubscriptionStatus, the two
 * keys that deserializeTopicPreferenceDocument reads back.
 */
package aws.sdk.kotlin.services.sesv2.serde

import aws.sdk.kotlin.services.sesv2.model.TopicPreference
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeTopicPreferenceDocument(serializer: Serializer, input: TopicPreference) {
    val subscriptionStatusDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("SubscriptionStatus"))
    val topicNameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TopicName"))
    val descriptorBuilder = SdkObjectDescriptor.Builder()
    descriptorBuilder.field(subscriptionStatusDescriptor)
    descriptorBuilder.field(topicNameDescriptor)
    val objDescriptor = descriptorBuilder.build()
    serializer.serializeStruct(objDescriptor) {
        // Both fields are written with no null check, unlike the optional fields in the other
        // serializers. The status goes out as its string value.
        field(topicNameDescriptor, input.topicName)
        field(subscriptionStatusDescriptor, input.subscriptionStatus.value)
    }
}
