/*
 * Reads one JSON object into a Topic. Four field descriptors are registered on an object
 * descriptor, the struct is walked field by field, and each recognised key is stored on a
 * Topic.Builder, which is corrected and built once the object ends. The descriptors must be
 * registered before deserializeStruct runs, because the loop matches on the index each descriptor
 * holds.
 */
package aws.sdk.kotlin.services.sesv2.serde

import aws.sdk.kotlin.services.sesv2.model.SubscriptionStatus
import aws.sdk.kotlin.services.sesv2.model.Topic
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeTopicDocument(deserializer: Deserializer): Topic {
    val builder = Topic.Builder()
    val defaultSubscriptionStatusDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("DefaultSubscriptionStatus"))
    val descriptionDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val displayNameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DisplayName"))
    val topicNameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TopicName"))
    val descriptorBuilder = SdkObjectDescriptor.Builder()
    descriptorBuilder.field(defaultSubscriptionStatusDescriptor)
    descriptorBuilder.field(descriptionDescriptor)
    descriptorBuilder.field(displayNameDescriptor)
    descriptorBuilder.field(topicNameDescriptor)
    val objDescriptor = descriptorBuilder.build()
    // Keys may arrive in any order. A repeated key overwrites the earlier value, and a key outside
    // these four is skipped so that extra fields do not stop the read.
    deserializer.deserializeStruct(objDescriptor) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The enum arrives as a plain string and becomes a SubscriptionStatus through
                // fromValue.
                defaultSubscriptionStatusDescriptor.index -> builder.defaultSubscriptionStatus = SubscriptionStatus.fromValue(deserializeString())
                descriptionDescriptor.index -> builder.description = deserializeString()
                displayNameDescriptor.index -> builder.displayName = deserializeString()
                topicNameDescriptor.index -> builder.topicName = deserializeString()
                // findNextFieldIndex returns null at the end of the object, which is the only way
                // out of the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
