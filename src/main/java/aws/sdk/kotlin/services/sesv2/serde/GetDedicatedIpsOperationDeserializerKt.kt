/*
 * Handles the error path and body parsing for the GetDedicatedIps reply. throwGetDedicatedIpsError
 * parses the restJson1 error code and throws the exception built by the matching per-code
 * deserializer, or SesV2Exception otherwise, setting error metadata on each.
 * deserializeGetDedicatedIpsOperationBody reads the top-level object into the builder's
 * DedicatedIps list and NextToken string, keyed by the descriptors at the end.
 */
package aws.sdk.kotlin.services.sesv2.serde

import aws.sdk.kotlin.services.sesv2.model.DedicatedIp
import aws.sdk.kotlin.services.sesv2.model.GetDedicatedIpsResponse
import aws.sdk.kotlin.services.sesv2.model.SesV2Exception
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

internal fun throwGetDedicatedIpsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The copied call carries the payload, so the per-code deserializers and setAseErrorMetadata
    // work from the same bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw SesV2Exception("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // Matching uses the exact code string; an unlisted code falls through to the generic exception
    // after this when.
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

internal fun deserializeGetDedicatedIpsOperationBody(builder: GetDedicatedIpsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            when (findNextFieldIndex()) {
                DEDICATEDIPS_DESCRIPTOR.index -> builder.dedicatedIps =
                    deserializer.deserializeList(DEDICATEDIPS_DESCRIPTOR) {
                        val col0 = mutableListOf<DedicatedIp>()
                        while (hasNextElement()) {
                            // A JSON null inside the array is rejected rather than added, so the
                            // list never holds nulls; for example, [{...}, null] throws on the
                            // second element.
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'DedicatedIps'.")
                            }
                            val el0 = deserializeDedicatedIpDocument(deserializer)
                            col0.add(el0)
                        }
                        // An empty array yields an empty list, whereas an absent DedicatedIps key
                        // leaves dedicatedIps unset.
                        col0
                    }
                // NextToken is stored as read; a missing key leaves it unset.
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // findNextFieldIndex returns null once the object's fields are used up, which ends
                // the loop; unknown keys reach the else branch and are skipped.
                null -> break
                else -> skipValue()
            }
        }
    }
}

private val DEDICATEDIPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("DedicatedIps"))
private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(DEDICATEDIPS_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
}
