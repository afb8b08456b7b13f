/*
 * Writes DkimSigningAttributes as a JSON object, emitting the selector, the private key and the
 * two enum settings only when each is non-null. The enums go out as their wire strings through
 * value. Keys appear in the order of the field calls inside serializeStruct, not the alphabetical
 * order used to register the descriptors.
 */
package aws.sdk.kotlin.services.sesv2.transform

import aws.sdk.kotlin.services.sesv2.model.DkimSigningAttributes
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDkimSigningAttributesDocument(serializer: Serializer, input: DkimSigningAttributes) {
    val DOMAINSIGNINGATTRIBUTESORIGIN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("DomainSigningAttributesOrigin"))
    val DOMAINSIGNINGPRIVATEKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DomainSigningPrivateKey"))
    val DOMAINSIGNINGSELECTOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DomainSigningSelector"))
    val NEXTSIGNINGKEYLENGTH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("NextSigningKeyLength"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DOMAINSIGNINGATTRIBUTESORIGIN_DESCRIPTOR)
        field(DOMAINSIGNINGPRIVATEKEY_DESCRIPTOR)
        field(DOMAINSIGNINGSELECTOR_DESCRIPTOR)
        field(NEXTSIGNINGKEYLENGTH_DESCRIPTOR)
    }

    // An input with every property null still produces an object, just with no keys inside.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.domainSigningSelector?.let { field(DOMAINSIGNINGSELECTOR_DESCRIPTOR, it) }
        // The private key string is passed through as it is, with no encoding step in this
        // function.
        input.domainSigningPrivateKey?.let { field(DOMAINSIGNINGPRIVATEKEY_DESCRIPTOR, it) }
        input.nextSigningKeyLength?.let { field(NEXTSIGNINGKEYLENGTH_DESCRIPTOR, it.value) }
        input.domainSigningAttributesOrigin?.let { field(DOMAINSIGNINGATTRIBUTESORIGIN_DESCRIPTOR, it.value) }
    }
}
