/*
 * Reads a JSON object holding a resource ARN and a resource type into a TenantResource,
 * dispatching each key by descriptor index and skipping keys it does not know.
 */
package aws.sdk.kotlin.services.sesv2.serde

import aws.sdk.kotlin.services.sesv2.model.ResourceType
import aws.sdk.kotlin.services.sesv2.model.TenantResource
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeTenantResourceDocument(deserializer: Deserializer): TenantResource {
    val builder = TenantResource.Builder()
    val RESOURCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceArn"))
    val RESOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ResourceType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RESOURCEARN_DESCRIPTOR)
        field(RESOURCETYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                RESOURCEARN_DESCRIPTOR.index -> builder.resourceArn = deserializeString()
                // The type is parsed from its string form through ResourceType.fromValue, so the
                // JSON carries the text value rather than an ordinal.
                RESOURCETYPE_DESCRIPTOR.index -> builder.resourceType = ResourceType.fromValue(deserializeString())
                // Null ends the object; if either key is absent its builder property stays unset.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after both keys have been consumed or the object has ended.
    builder.correctErrors()
    return builder.build()
}
