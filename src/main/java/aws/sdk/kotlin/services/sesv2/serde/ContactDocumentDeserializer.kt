/*
 * Reads a JSON object into a Contact. One descriptor per known key is registered in an object
 * descriptor, and fields are then consumed in whatever order they arrive. Each recognized value is
 * stored on a Contact.Builder, which is finished only after the whole object has been read. Both
 * topic preference arrays are read element by element through deserializeTopicPreferenceDocument.
 */
package aws.sdk.kotlin.services.sesv2.serde

import aws.sdk.kotlin.services.sesv2.model.Contact
import aws.sdk.kotlin.services.sesv2.model.TopicPreference
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeContactDocument(deserializer: Deserializer): Contact {
    val builder = Contact.Builder()
    val emailAddressDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EmailAddress"))
    val lastUpdatedTimestampDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("LastUpdatedTimestamp"))
    val topicDefaultPreferencesDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("TopicDefaultPreferences"))
    val topicPreferencesDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("TopicPreferences"))
    val unsubscribeAllDescriptor = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("UnsubscribeAll"))
    // The when below matches on each descriptor's index, so a field left out of this registration
    // could not be matched there.
    val objDescriptor = SdkObjectDescriptor.build {
        field(emailAddressDescriptor)
        field(lastUpdatedTimestampDescriptor)
        field(topicDefaultPreferencesDescriptor)
        field(topicPreferencesDescriptor)
        field(unsubscribeAllDescriptor)
    }
    deserializer.deserializeStruct(objDescriptor) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                emailAddressDescriptor.index -> builder.emailAddress = deserializeString()

                // The timestamp is read as epoch seconds, so a JSON value of 60 becomes an instant
                // one minute after the Unix epoch.
                lastUpdatedTimestampDescriptor.index -> builder.lastUpdatedTimestamp = deserializeInstant(TimestampFormat.EPOCH_SECONDS)

                topicDefaultPreferencesDescriptor.index -> builder.topicDefaultPreferences = deserializer.deserializeList(topicDefaultPreferencesDescriptor) {
                    val col0 = mutableListOf<TopicPreference>()
                    while (hasNextElement()) {
                        // A null element aborts the whole contact with DeserializationException
                        // instead of being dropped or stored, so a list such as [{...}, null]
                        // yields no Contact at all.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'TopicDefaultPreferences'.")
                        val el0 = deserializeTopicPreferenceDocument(deserializer)
                        col0.add(el0)
                    }
                    col0
                }

                topicPreferencesDescriptor.index -> builder.topicPreferences = deserializer.deserializeList(topicPreferencesDescriptor) {
                    val col0 = mutableListOf<TopicPreference>()
                    while (hasNextElement()) {
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'TopicPreferences'.")
                        val el0 = deserializeTopicPreferenceDocument(deserializer)
                        col0.add(el0)
                    }
                    col0
                }

                unsubscribeAllDescriptor.index -> builder.unsubscribeAll = deserializeBoolean()

                // A null index means no fields remain in the object, and this is the only exit
                // from the loop. Any other unrecognized index has its value skipped, so reading
                // resumes at the next key.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}
