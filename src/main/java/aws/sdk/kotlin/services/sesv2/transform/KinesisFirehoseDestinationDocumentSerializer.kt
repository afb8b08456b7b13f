/*
 * Writes a KinesisFirehoseDestination as a JSON object with its IamRoleArn and DeliveryStreamArn
 * strings. The event destination definition serializer calls it for that nested field.
 */
package aws.sdk.kotlin.services.sesv2.transform

import aws.sdk.kotlin.services.sesv2.model.KinesisFirehoseDestination
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeKinesisFirehoseDestinationDocument(serializer: Serializer, input: KinesisFirehoseDestination) {
    val DELIVERYSTREAMARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DeliveryStreamArn"))
    val IAMROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("IamRoleArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DELIVERYSTREAMARN_DESCRIPTOR)
        field(IAMROLEARN_DESCRIPTOR)
    }

    // IamRoleArn is written first, then DeliveryStreamArn. Each is left out when null, so an input
    // with neither yields an object with no keys.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.iamRoleArn?.let { field(IAMROLEARN_DESCRIPTOR, it) }
        input.deliveryStreamArn?.let { field(DELIVERYSTREAMARN_DESCRIPTOR, it) }
    }
}
