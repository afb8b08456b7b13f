/*
 * Handles the error path and body parsing for the GetDedicatedIpPool reply.
 * throwGetDedicatedIpPoolError reads the restJson1 error code and throws the exception built for
 * that code, or a generic SesV2Exception, setting error metadata in every case.
 * deserializeGetDedicatedIpPoolOperationBody walks the top-level JSON object and fills only the
 * DedicatedIpPool field, matched through the descriptors declared at the end.
 */
package aws.sdk.kotlin.services.sesv2.serde

import aws.sdk.kotlin.services.sesv2.model.GetDedicatedIpPoolResponse
import aws.sdk.kotlin.services.sesv2.model.SesV2Exception
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun throwGetDedicatedIpPoolError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Copies the response with the payload attached, so the per-code deserializers and the error
    // metadata both get the body bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw SesV2Exception("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // Matching uses the exact code string; any code other than these three falls through to the
    // generic SesV2Exception below, which carries the parsed message.
    when (errorDetails.code) {
        "BadRequestException" -> {
            val ex = BadRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
            throw ex.also {
                setAseErrorMetadata(it, wrappedResponse, errorDetails)
            }
        }
        "NotFoundException" -> {
            val ex = NotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
            throw ex.also {
                setAseErrorMetadata(it, wrappedResponse, errorDetails)
            }
        }
        "TooManyRequestsException" -> {
            val ex = TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall, payload)
            throw ex.also {
                setAseErrorMetadata(it, wrappedResponse, errorDetails)
            }
        }
    }

    val ex = SesV2Exception(errorDetails.message)
    throw ex.also {
        setAseErrorMetadata(it, wrappedResponse, errorDetails)
    }
}

internal fun deserializeGetDedicatedIpPoolOperationBody(builder: GetDedicatedIpPoolResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            // Unknown keys are skipped, and a null index means the object has no more fields,
            // which ends the loop.
            when (findNextFieldIndex()) {
                DEDICATEDIPPOOL_DESCRIPTOR.index -> builder.dedicatedIpPool = deserializeDedicatedIpPoolDocument(deserializer)
                null -> break
                else -> skipValue()
            }
        }
    }
}

private val DEDICATEDIPPOOL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("DedicatedIpPool"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(DEDICATEDIPPOOL_DESCRIPTOR)
}
