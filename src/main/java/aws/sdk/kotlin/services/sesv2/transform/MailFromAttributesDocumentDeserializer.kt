/*
 * Reads a JSON object into MailFromAttributes. The two enum fields, BehaviorOnMxFailure and
 * MailFromDomainStatus, are each read as a string and mapped through their own fromValue, while
 * MailFromDomain stays a plain string. Keys it does not register are passed to skipValue.
 */
package aws.sdk.kotlin.services.sesv2.transform

import aws.sdk.kotlin.services.sesv2.model.BehaviorOnMxFailure
import aws.sdk.kotlin.services.sesv2.model.MailFromAttributes
import aws.sdk.kotlin.services.sesv2.model.MailFromDomainStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeMailFromAttributesDocument(deserializer: Deserializer): MailFromAttributes {
    val builder = MailFromAttributes.Builder()
    val BEHAVIORONMXFAILURE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("BehaviorOnMxFailure"))
    val MAILFROMDOMAIN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MailFromDomain"))
    val MAILFROMDOMAINSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("MailFromDomainStatus"))
    // The three descriptors are registered here so that findNextFieldIndex can map their JSON
    // names to the indexes used in the when branches.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BEHAVIORONMXFAILURE_DESCRIPTOR)
        field(MAILFROMDOMAIN_DESCRIPTOR)
        field(MAILFROMDOMAINSTATUS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Loops over keys until findNextFieldIndex returns null. Each branch reads or skips
        // exactly one value per key, so the next lookup starts at a key.
        loop@while (true) {
            when (findNextFieldIndex()) {
                BEHAVIORONMXFAILURE_DESCRIPTOR.index -> builder.behaviorOnMxFailure = BehaviorOnMxFailure.fromValue(deserializeString())
                MAILFROMDOMAIN_DESCRIPTOR.index -> builder.mailFromDomain = deserializeString()
                MAILFROMDOMAINSTATUS_DESCRIPTOR.index -> builder.mailFromDomainStatus = MailFromDomainStatus.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
