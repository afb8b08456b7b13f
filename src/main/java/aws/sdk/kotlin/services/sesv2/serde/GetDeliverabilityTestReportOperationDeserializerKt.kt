/*
 * Turns a GetDeliverabilityTestReport HTTP reply into either a thrown exception or a filled
 * response builder. On failure, the throw function wraps the response with the payload bytes that
 * were already read. It then parses a restJson1 error code from the headers and payload and picks
 * a typed exception deserializer by that code, falling back to SesV2Exception for any other code.
 * On success, the body function declares one descriptor per response field and walks the JSON
 * object field by field. Each matched field is written into the builder, and every other key is
 * skipped.
 */
package aws.sdk.kotlin.services.sesv2.serde

import aws.sdk.kotlin.services.sesv2.model.GetDeliverabilityTestReportResponse
import aws.sdk.kotlin.services.sesv2.model.IspPlacement
import aws.sdk.kotlin.services.sesv2.model.SesV2Exception
import aws.sdk.kotlin.services.sesv2.model.Tag
import aws.sdk.kotlin.services.sesv2.transform.deserializeDeliverabilityTestReportDocument
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun throwGetDeliverabilityTestReportError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload has already been read into bytes, so the response is rebuilt around them; the
    // typed deserializers and the metadata below read the body from this wrapped call, not from
    // the original stream.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the body cannot be parsed as an error at all, the throw carries the parse failure as its
    // cause and passes null details, since no code or message was found.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val message = "Failed to parse response as 'restJson1' error"
        val err = SesV2Exception(message, ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }

    // Codes are matched by exact string; a code outside these three cases goes to the generic
    // branch.
    when (errorDetails.code) {
        "BadRequestException" -> {
            val err = BadRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
            // Metadata is attached after the typed exception is built, so it carries the wrapped
            // response together with the parsed code and message.
            setAseErrorMetadata(err, wrappedResponse, errorDetails)
            throw err
        }
        "NotFoundException" -> {
            val err = NotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(err, wrappedResponse, errorDetails)
            throw err
        }
        "TooManyRequestsException" -> {
            val err = TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(err, wrappedResponse, errorDetails)
            throw err
        }
        else -> {
            // An unrecognised code still throws, and only the parsed message is kept in the
            // exception text.
            val err = SesV2Exception(errorDetails.message)
            setAseErrorMetadata(err, wrappedResponse, errorDetails)
            throw err
        }
    }
}

/**
 * Callers pass a non-null payload; fields missing from the JSON are never assigned, so they keep
 * the builder's defaults.
 */
internal fun deserializeGetDeliverabilityTestReportOperationBody(builder: GetDeliverabilityTestReportResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The descriptors are rebuilt on every call; the index each one gets from OBJ_DESCRIPTOR is
    // what findNextFieldIndex returns, and the when branches match on it.
    val DELIVERABILITYTESTREPORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("DeliverabilityTestReport"))

    val ISPPLACEMENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("IspPlacements"))

    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))

    val OVERALLPLACEMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("OverallPlacement"))

    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Tags"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DELIVERABILITYTESTREPORT_DESCRIPTOR)
        field(ISPPLACEMENTS_DESCRIPTOR)
        field(MESSAGE_DESCRIPTOR)
        field(OVERALLPLACEMENT_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends only when findNextFieldIndex returns null at the end of the object. For
        // example, {"Message":"x","Extra":1} sets message, skips Extra through skipValue and then
        // stops.
        loop@while (true) {
            when (findNextFieldIndex()) {
                DELIVERABILITYTESTREPORT_DESCRIPTOR.index -> builder.deliverabilityTestReport = deserializeDeliverabilityTestReportDocument(deserializer)
                ISPPLACEMENTS_DESCRIPTOR.index -> builder.ispPlacements =
                    deserializer.deserializeList(ISPPLACEMENTS_DESCRIPTOR) {
                        val col0 = mutableListOf<IspPlacement>()
                        while (hasNextElement()) {
                            // A JSON null inside the array is rejected rather than stored: [{...},
                            // null] throws DeserializationException on the second element.
                            val el0 = if (nextHasValue()) deserializeIspPlacementDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'IspPlacements'.")
                            col0.add(el0)
                        }
                        col0
                    }
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                OVERALLPLACEMENT_DESCRIPTOR.index -> builder.overallPlacement = deserializePlacementStatisticsDocument(deserializer)
                TAGS_DESCRIPTOR.index -> builder.tags =
                    deserializer.deserializeList(TAGS_DESCRIPTOR) {
                        val col0 = mutableListOf<Tag>()
                        while (hasNextElement()) {
                            // The same null-element rule as IspPlacements applies to Tags, with
                            // the list name in the message.
                            val el0 = if (nextHasValue()) deserializeTagDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'Tags'.")
                            col0.add(el0)
                        }
                        col0
                    }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
