/*
 * Reads a JSON object into DkimAttributes by walking its keys one at a time and storing each
 * recognised value on a builder. Enum fields are read as strings and converted with the matching
 * fromValue, the timestamp is read as text and turned into an Instant, and Tokens is read as a
 * list of strings. Unknown keys are skipped, so extra fields in a response do not stop the read,
 * and builder.correctErrors runs before build.
 */
package aws.sdk.kotlin.services.sesv2.transform

import aws.sdk.kotlin.services.sesv2.model.DkimAttributes
import aws.sdk.kotlin.services.sesv2.model.DkimSigningAttributesOrigin
import aws.sdk.kotlin.services.sesv2.model.DkimSigningKeyLength
import aws.sdk.kotlin.services.sesv2.model.DkimStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

internal fun deserializeDkimAttributesDocument(deserializer: Deserializer): DkimAttributes {
    val builder = DkimAttributes.Builder()
    val CURRENTSIGNINGKEYLENGTH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("CurrentSigningKeyLength"))
    val LASTKEYGENERATIONTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("LastKeyGenerationTimestamp"))
    val NEXTSIGNINGKEYLENGTH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("NextSigningKeyLength"))
    val SIGNINGATTRIBUTESORIGIN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("SigningAttributesOrigin"))
    val SIGNINGENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("SigningEnabled"))
    val SIGNINGHOSTEDZONE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SigningHostedZone"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Status"))
    val TOKENS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Tokens"))
    // Each descriptor gets its index when it is added here, and findNextFieldIndex returns those
    // indexes. A descriptor missing from this block would never match its branch below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CURRENTSIGNINGKEYLENGTH_DESCRIPTOR)
        field(LASTKEYGENERATIONTIMESTAMP_DESCRIPTOR)
        field(NEXTSIGNINGKEYLENGTH_DESCRIPTOR)
        field(SIGNINGATTRIBUTESORIGIN_DESCRIPTOR)
        field(SIGNINGENABLED_DESCRIPTOR)
        field(SIGNINGHOSTEDZONE_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(TOKENS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Loops until findNextFieldIndex returns null at the end of the object. If a key appears
        // twice, the later value overwrites the earlier one on the builder.
        loop@while (true) {
            when (findNextFieldIndex()) {
                CURRENTSIGNINGKEYLENGTH_DESCRIPTOR.index -> builder.currentSigningKeyLength = DkimSigningKeyLength.fromValue(deserializeString())
                // The value is read as a string and parsed by Instant.fromEpochSeconds, so it is
                // taken as seconds since the epoch.
                LASTKEYGENERATIONTIMESTAMP_DESCRIPTOR.index -> builder.lastKeyGenerationTimestamp = deserializeString().let { Instant.fromEpochSeconds(it) }
                NEXTSIGNINGKEYLENGTH_DESCRIPTOR.index -> builder.nextSigningKeyLength = DkimSigningKeyLength.fromValue(deserializeString())
                SIGNINGATTRIBUTESORIGIN_DESCRIPTOR.index -> builder.signingAttributesOrigin = DkimSigningAttributesOrigin.fromValue(deserializeString())
                SIGNINGENABLED_DESCRIPTOR.index -> builder.signingEnabled = deserializeBoolean()
                SIGNINGHOSTEDZONE_DESCRIPTOR.index -> builder.signingHostedZone = deserializeString()
                STATUS_DESCRIPTOR.index -> builder.status = DkimStatus.fromValue(deserializeString())
                // Builds a fresh list for Tokens, so an empty JSON array gives an empty list
                // rather than null. For example, ["a", null, "b"] yields [a, b].
                TOKENS_DESCRIPTOR.index -> builder.tokens = deserializer.deserializeList(TOKENS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // null elements are consumed and dropped
                        val el0 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
