/*
 * Reads one JSON object into a TopicPreference, which pairs a topic name with its subscription
 * status. The loop maps each key to a builder property by descriptor index and skips unknown keys.
 * It stops when findNextFieldIndex returns null, and the builder is then corrected and built.
 */
package aws.sdk.kotlin.services.sesv2.serde

import aws.sdk.kotlin.services.sesv2.model.SubscriptionStatus
import aws.sdk.kotlin.services.sesv2.model.TopicPreference
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeTopicPreferenceDocument(deserializer: Deserializer): TopicPreference {
    val builder = TopicPreference.Builder()
    val subscriptionStatusDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("SubscriptionStatus"))
    val topicNameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TopicName"))
    val descriptorBuilder = SdkObjectDescriptor.Builder()
    descriptorBuilder.field(subscriptionStatusDescriptor)
    descriptorBuilder.field(topicNameDescriptor)
    val objDescriptor = descriptorBuilder.build()
    deserializer.deserializeStruct(objDescriptor) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The status is read as a string and converted by SubscriptionStatus.fromValue. A
                // repeated key overwrites the earlier value.
                subscriptionStatusDescriptor.index -> builder.subscriptionStatus = SubscriptionStatus.fromValue(deserializeString())
                topicNameDescriptor.index -> builder.topicName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs after the whole object is read and before build, so it sees every field
    // that was set.
    builder.correctErrors()
    return builder.build()
}
