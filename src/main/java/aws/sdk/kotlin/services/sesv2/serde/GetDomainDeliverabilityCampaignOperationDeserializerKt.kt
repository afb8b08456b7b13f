/*
 * Holds the error and body helpers for GetDomainDeliverabilityCampaign, in the same shape as the
 * test-report helpers. The error path parses a restJson1 code and maps BadRequestException,
 * NotFoundException and TooManyRequestsException to their typed deserializers, with any other code
 * becoming a generic SesV2Exception. The body path reads a single field,
 * DomainDeliverabilityCampaign, and skips every other key.
 */
package aws.sdk.kotlin.services.sesv2.serde

import aws.sdk.kotlin.services.sesv2.model.GetDomainDeliverabilityCampaignResponse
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

internal fun throwGetDomainDeliverabilityCampaignError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rewrapped around the already-read bytes so the typed deserializers and the
    // metadata can read the body again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // An unparseable error body becomes a SesV2Exception that has the parse failure as its cause
    // and no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val message = "Failed to parse response as 'restJson1' error"
        val err = SesV2Exception(message, ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }

    // Each typed branch deserializes its exception from the wrapped call and then attaches the
    // wrapped response and the parsed details before throwing.
    when (errorDetails.code) {
        "BadRequestException" -> {
            val err = BadRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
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
            // A code not listed above falls back to a generic exception carrying only the parsed
            // message.
            val err = SesV2Exception(errorDetails.message)
            setAseErrorMetadata(err, wrappedResponse, errorDetails)
            throw err
        }
    }
}

/**
 * This helper is called only with a non-null payload; if DomainDeliverabilityCampaign is absent,
 * the builder field is never assigned.
 */
internal fun deserializeGetDomainDeliverabilityCampaignOperationBody(builder: GetDomainDeliverabilityCampaignResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val DOMAINDELIVERABILITYCAMPAIGN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("DomainDeliverabilityCampaign"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DOMAINDELIVERABILITYCAMPAIGN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop stops when findNextFieldIndex returns null. A body like {"Other":{}} hits
        // skipValue, leaves the campaign unset and then ends.
        loop@while (true) {
            when (findNextFieldIndex()) {
                DOMAINDELIVERABILITYCAMPAIGN_DESCRIPTOR.index -> builder.domainDeliverabilityCampaign = deserializeDomainDeliverabilityCampaignDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
