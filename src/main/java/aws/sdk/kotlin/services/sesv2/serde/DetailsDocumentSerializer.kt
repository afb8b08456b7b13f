/*
 * Writes Details as a JSON object whose RoutesDetails key holds an array. Each element is written
 * by serializeRouteDetailsDocument.
 */
package aws.sdk.kotlin.services.sesv2.serde

import aws.sdk.kotlin.services.sesv2.model.Details
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDetailsDocument(serializer: Serializer, input: Details) {
    val ROUTESDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("RoutesDetails"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ROUTESDETAILS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list leaves the key out, while an empty list still writes "RoutesDetails":[].
        // Elements are written in list order.
        input.routesDetails?.let {
            listField(ROUTESDETAILS_DESCRIPTOR) {
                for (el0 in it) {
                    // asSdkSerializable pairs each element with its writer, so the list can emit
                    // it as a nested object.
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeRouteDetailsDocument))
                }
            }
        }
    }
}
