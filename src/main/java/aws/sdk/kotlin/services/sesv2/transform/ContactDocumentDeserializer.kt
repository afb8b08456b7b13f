/*
 * Reads one Contact object from a JSON stream into a Contact builder, field by field, until
 * findNextFieldIndex reports the end of the object. Each of the two topic-preference arrays is
 * read element by element. deserializeTopicPreferenceDocument consumes each non-null element from
 * the same deserializer, so the stream position stays in step with the outer object.
 */
package aws.sdk.kotlin.services.sesv2.transform

import aws.sdk.kotlin.services.sesv2.model.Contact
import aws.sdk.kotlin.services.sesv2.model.TopicPreference
import aws.sdk.kotlin.services.sesv2.serde.deserializeTopicPreferenceDocument
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

internal fun deserializeContactDocument(deserializer: Deserializer): Contact {
    val builder = Contact.Builder()
    val EMAILADDRESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EmailAddress"))
    val LASTUPDATEDTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("LastUpdatedTimestamp"))
    val TOPICDEFAULTPREFERENCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("TopicDefaultPreferences"))
    val TOPICPREFERENCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("TopicPreferences"))
    val UNSUBSCRIBEALL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("UnsubscribeAll"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EMAILADDRESS_DESCRIPTOR)
        field(LASTUPDATEDTIMESTAMP_DESCRIPTOR)
        field(TOPICDEFAULTPREFERENCES_DESCRIPTOR)
        field(TOPICPREFERENCES_DESCRIPTOR)
        field(UNSUBSCRIBEALL_DESCRIPTOR)
    }

    // Keys not listed in OBJ_DESCRIPTOR are skipped, and absent keys leave their builder property
    // unset. A key that appears twice keeps the last value read.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                EMAILADDRESS_DESCRIPTOR.index -> builder.emailAddress = deserializeString()
                LASTUPDATEDTIMESTAMP_DESCRIPTOR.index -> builder.lastUpdatedTimestamp = Instant.fromEpochSeconds(deserializeString())
                TOPICDEFAULTPREFERENCES_DESCRIPTOR.index -> builder.topicDefaultPreferences = deserializer.deserializeList(TOPICDEFAULTPREFERENCES_DESCRIPTOR) {
                    val col0 = mutableListOf<TopicPreference>()
                    while (hasNextElement()) {
                        // A JSON null element is consumed with deserializeNull and dropped, so an
                        // array of [pref, null, pref] yields a list of two preferences rather than
                        // three.
                        when (nextHasValue()) {
                            true -> {
                                val el0 = deserializeTopicPreferenceDocument(deserializer)
                                col0.add(el0)
                            }
                            false -> deserializeNull()
                        }
                    }
                    col0
                }
                // Uses the same element handling as TopicDefaultPreferences but stores the result
                // in topicPreferences. An empty array produces an empty list rather than leaving
                // the property unset.
                TOPICPREFERENCES_DESCRIPTOR.index -> builder.topicPreferences = deserializer.deserializeList(TOPICPREFERENCES_DESCRIPTOR) {
                    val col0 = mutableListOf<TopicPreference>()
                    while (hasNextElement()) {
                        when (nextHasValue()) {
                            true -> {
                                val el0 = deserializeTopicPreferenceDocument(deserializer)
                                col0.add(el0)
                            }
                            false -> deserializeNull()
                        }
                    }
                    col0
                }
                UNSUBSCRIBEALL_DESCRIPTOR.index -> builder.unsubscribeAll = deserializeBoolean()
                null -> break@loop
                else -> skipValue()
            }
        }
        // correctErrors runs inside the struct block after the field loop, so it sees every field
        // that was read and is applied before build.
        builder.correctErrors()
    }

    return builder.build()
}
