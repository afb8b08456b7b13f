/*
 * Reads a JSON object describing one sending identity into IdentityInfo. It fills a name string, a
 * boolean, and two enums that are read as strings and converted through their own fromValue
 * functions. The builder is then finalized and built.
 */
package aws.sdk.kotlin.services.sesv2.serde

import aws.sdk.kotlin.services.sesv2.model.IdentityInfo
import aws.sdk.kotlin.services.sesv2.model.IdentityType
import aws.sdk.kotlin.services.sesv2.model.VerificationStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeIdentityInfoDocument(deserializer: Deserializer): IdentityInfo {
    val builder = IdentityInfo.Builder()
    val IDENTITYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("IdentityName"))
    val IDENTITYTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("IdentityType"))
    val SENDINGENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("SendingEnabled"))
    val VERIFICATIONSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("VerificationStatus"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(IDENTITYNAME_DESCRIPTOR)
        field(IDENTITYTYPE_DESCRIPTOR)
        field(SENDINGENABLED_DESCRIPTOR)
        field(VERIFICATIONSTATUS_DESCRIPTOR)
    }
    // Keys are matched by index in whatever order they arrive.
    // {"SendingEnabled":true,"IdentityName":"x"} sets both of those properties and leaves
    // IdentityType and VerificationStatus unset.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                IDENTITYNAME_DESCRIPTOR.index -> builder.identityName = deserializeString()
                IDENTITYTYPE_DESCRIPTOR.index -> builder.identityType = IdentityType.fromValue(deserializeString())
                // SendingEnabled is read as a JSON boolean rather than as text, so the input is
                // expected to carry true or false here.
                SENDINGENABLED_DESCRIPTOR.index -> builder.sendingEnabled = deserializeBoolean()
                // VerificationStatus uses its own enum type, separate from IdentityType, and each
                // converts its string through its own fromValue.
                VERIFICATIONSTATUS_DESCRIPTOR.index -> builder.verificationStatus = VerificationStatus.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
