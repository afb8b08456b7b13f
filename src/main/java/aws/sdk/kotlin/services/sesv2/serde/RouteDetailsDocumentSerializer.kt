/*
 * Writes RouteDetails as a JSON object that carries one optional Region string.
 */
package aws.sdk.kotlin.services.sesv2.serde

import aws.sdk.kotlin.services.sesv2.model.RouteDetails
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeRouteDetailsDocument(serializer: Serializer, input: RouteDetails) {
    val REGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Region"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(REGION_DESCRIPTOR)
    }
    // With the region "us-west-2" the output is {"Region":"us-west-2"}; with a null region the
    // object has no keys and is written as {}.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.region?.let { field(REGION_DESCRIPTOR, it) }
    }
}
