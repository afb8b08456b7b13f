/*
 * Reads one JSON object from the deserializer into a ReputationEntity, walking its keys in
 * whatever order they arrive and storing each recognised value on a builder. The two status keys
 * are handed to deserializeStatusRecordDocument, three string keys are turned into enum values,
 * and any key not described here is skipped. The builder is finalised only after the whole object
 * has been consumed.
 */
package aws.sdk.kotlin.services.sesv2.serde

import aws.sdk.kotlin.services.sesv2.model.RecommendationImpact
import aws.sdk.kotlin.services.sesv2.model.ReputationEntity
import aws.sdk.kotlin.services.sesv2.model.ReputationEntityType
import aws.sdk.kotlin.services.sesv2.model.SendingStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeReputationEntityDocument(deserializer: Deserializer): ReputationEntity {
    val builder = ReputationEntity.Builder()
    val AWSSESMANAGEDSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("AwsSesManagedStatus"))
    val CUSTOMERMANAGEDSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("CustomerManagedStatus"))
    val REPUTATIONENTITYREFERENCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ReputationEntityReference"))
    val REPUTATIONENTITYTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ReputationEntityType"))
    val REPUTATIONIMPACT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ReputationImpact"))
    val REPUTATIONMANAGEMENTPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ReputationManagementPolicy"))
    val SENDINGSTATUSAGGREGATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("SendingStatusAggregate"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor {
        field(AWSSESMANAGEDSTATUS_DESCRIPTOR)
        field(CUSTOMERMANAGEDSTATUS_DESCRIPTOR)
        field(REPUTATIONENTITYREFERENCE_DESCRIPTOR)
        field(REPUTATIONENTITYTYPE_DESCRIPTOR)
        field(REPUTATIONIMPACT_DESCRIPTOR)
        field(REPUTATIONMANAGEMENTPOLICY_DESCRIPTOR)
        field(SENDINGSTATUSAGGREGATE_DESCRIPTOR)
    }
    // The loop runs until findNextFieldIndex returns null, which marks the end of the object. Each
    // pass consumes exactly one key's value, so a key with no matching branch is consumed by
    // skipValue and the next lookup starts at the following key.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Both status records use the same nested reader on the same deserializer, so the
                // nested object is read in place at the current position in the stream.
                AWSSESMANAGEDSTATUS_DESCRIPTOR.index -> builder.awsSesManagedStatus = deserializeStatusRecordDocument(deserializer)
                CUSTOMERMANAGEDSTATUS_DESCRIPTOR.index -> builder.customerManagedStatus = deserializeStatusRecordDocument(deserializer)
                REPUTATIONENTITYREFERENCE_DESCRIPTOR.index -> builder.reputationEntityReference = deserializeString()
                // A JSON null skips the fromValue conversion and leaves the enum property null.
                REPUTATIONENTITYTYPE_DESCRIPTOR.index -> builder.reputationEntityType = deserializeString()?.let { ReputationEntityType.fromValue(it) }
                REPUTATIONIMPACT_DESCRIPTOR.index -> builder.reputationImpact = deserializeString()?.let { RecommendationImpact.fromValue(it) }
                REPUTATIONMANAGEMENTPOLICY_DESCRIPTOR.index -> builder.reputationManagementPolicy = deserializeString()
                SENDINGSTATUSAGGREGATE_DESCRIPTOR.index -> builder.sendingStatusAggregate = deserializeString()?.let { SendingStatus.fromValue(it) }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs only after every key has been read, so it sees the complete builder state
    // just before build().
    builder.correctErrors()
    return builder.build()
}
