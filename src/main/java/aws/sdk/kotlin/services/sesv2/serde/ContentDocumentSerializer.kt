/*
 * Writes a Content value as a JSON object holding Data and, when present, Charset.
 */
package aws.sdk.kotlin.services.sesv2.serde

import aws.sdk.kotlin.services.sesv2.model.Content
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeContentDocument(serializer: Serializer, input: Content) {
    val charsetDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Charset"))
    val dataDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Data"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(charsetDescriptor)
        field(dataDescriptor)
    }
    serializer.serializeStruct(objDescriptor) {
        field(dataDescriptor, input.data)
        // Charset is optional: when it is null the key is left out entirely rather than written as
        // null, so for data "Hi" and no charset the object has Data alone.
        input.charset?.let { field(charsetDescriptor, it) }
    }
}
