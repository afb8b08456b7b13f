/*
 * Holds the error and success parsing for PutEmailIdentityDkimSigningAttributes. The error path
 * reads the restJson1 code, picks a typed exception deserializer or a generic SesV2Exception,
 * attaches metadata and throws. The success path walks the JSON object key by key into the
 * response builder. The operation deserializer calls that path only for successful statuses that
 * have a body.
 */
package aws.sdk.kotlin.services.sesv2.serde

import aws.sdk.kotlin.services.sesv2.model.DkimStatus
import aws.sdk.kotlin.services.sesv2.model.PutEmailIdentityDkimSigningAttributesResponse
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

internal fun throwPutEmailIdentityDkimSigningAttributesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Attaching the payload to a copied response lets the typed deserializers and
    // setAseErrorMetadata read the same body bytes passed in here.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // A body that cannot be parsed as a restJson1 error still yields a SesV2Exception. The
        // parse failure is its cause, and its metadata comes from the response alone with no error
        // details.
        throw SesV2Exception("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Codes other than the three listed fall to a generic SesV2Exception that carries only the
    // parsed message.
    val ex = when (errorDetails.code) {
        "BadRequestException" -> BadRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> SesV2Exception(errorDetails.message)
    }

    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializePutEmailIdentityDkimSigningAttributesOperationBody(builder: PutEmailIdentityDkimSigningAttributesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // findNextFieldIndex matches each JSON key against these names and returns the matching
    // descriptor's index, which the when below compares.
    val DKIMSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("DkimStatus"))
    val DKIMTOKENS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("DkimTokens"))
    val SIGNINGHOSTEDZONE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SigningHostedZone"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DKIMSTATUS_DESCRIPTOR)
        field(DKIMTOKENS_DESCRIPTOR)
        field(SIGNINGHOSTEDZONE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The label lets the null case, meaning no more keys, break the outer loop from inside the
        // when.
        PutEmailIdentityDkimSigningAttributesOperationDeserializer@ while (true) {
            // Keys that match no descriptor are consumed by skipValue, so an extra key in the
            // response does not stop parsing.
            when (findNextFieldIndex()) {
                DKIMSTATUS_DESCRIPTOR.index -> builder.dkimStatus = deserializeString().let { DkimStatus.fromValue(it) }
                DKIMTOKENS_DESCRIPTOR.index -> builder.dkimTokens =
                    deserializer.deserializeList(DKIMTOKENS_DESCRIPTOR) {
                        val col0 = mutableListOf<kotlin.String>()
                        while (hasNextElement()) {
                            // A JSON null inside DkimTokens, as in ["t1", null], aborts the whole
                            // parse with DeserializationException instead of dropping that
                            // element.
                            val el0 = if (nextHasValue()) {
                                deserializeString()
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'DkimTokens'.")
                            }
                            col0.add(el0)
                        }
                        col0
                    }
                SIGNINGHOSTEDZONE_DESCRIPTOR.index -> builder.signingHostedZone = deserializeString()
                null -> break@PutEmailIdentityDkimSigningAttributesOperationDeserializer
                else -> skipValue()
            }
        }
    }
}
