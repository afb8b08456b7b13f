/*
 * Error and body handling for listing campaigns. The error thrower parses a restJson1 error code
 * and message. It picks a typed exception for three known codes or a generic SesV2Exception
 * otherwise, attaches error metadata and throws, so it never returns. The body reader walks the
 * JSON object field by field, filling the builder's campaign list and next token.
 */
package aws.sdk.kotlin.services.sesv2.serde

import aws.sdk.kotlin.services.sesv2.model.DomainDeliverabilityCampaign
import aws.sdk.kotlin.services.sesv2.model.ListDomainDeliverabilityCampaignsResponse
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

internal fun throwListDomainDeliverabilityCampaignsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Pairs the response with the payload bytes already read, so the typed exception deserializers
    // get a call whose response carries that body.
    val httpResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = httpResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch(ex: Exception) {
        val exception = SesV2Exception(message = "Failed to parse response as 'restJson1' error", cause = ex)
        setAseErrorMetadata(exception, wrappedCall.response, null)
        throw exception
    }

    // A null code skips matching and falls through to the generic exception below; codes are
    // compared exactly, so any other spelling also falls through.
    if (errorDetails.code != null) {
        when {
            errorDetails.code.equals("BadRequestException") -> {
                val deserializedException = BadRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
                setAseErrorMetadata(deserializedException, httpResponse, errorDetails)
                throw deserializedException
            }
            errorDetails.code.equals("NotFoundException") -> {
                val deserializedException = NotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
                setAseErrorMetadata(deserializedException, httpResponse, errorDetails)
                throw deserializedException
            }
            errorDetails.code.equals("TooManyRequestsException") -> {
                val deserializedException = TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall, payload)
                setAseErrorMetadata(deserializedException, httpResponse, errorDetails)
                throw deserializedException
            }
        }
    }

    // Fallback for unknown or missing codes, keeping the server's message.
    val exception = SesV2Exception(message = errorDetails.message)
    setAseErrorMetadata(exception, httpResponse, errorDetails)
    throw exception
}

internal fun deserializeListDomainDeliverabilityCampaignsOperationBody(builder: ListDomainDeliverabilityCampaignsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val DOMAINDELIVERABILITYCAMPAIGNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("DomainDeliverabilityCampaigns"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DOMAINDELIVERABILITYCAMPAIGNS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    // Fields may come in any order; the loop ends when findNextFieldIndex returns null, and fields
    // matching no descriptor are skipped.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        DESERIALIZER@ while(true) {
            when (findNextFieldIndex()) {
                DOMAINDELIVERABILITYCAMPAIGNS_DESCRIPTOR.index -> {
                    deserializer.deserializeList(DOMAINDELIVERABILITYCAMPAIGNS_DESCRIPTOR) {
                        val col0 = mutableListOf<DomainDeliverabilityCampaign>()
                        while(hasNextElement()) {
                            // A null element in the array is rejected with an exception instead of
                            // being added to the list.
                            val el0 = if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'DomainDeliverabilityCampaigns'.")
                                      else deserializeDomainDeliverabilityCampaignDocument(deserializer)
                            col0.add(el0)
                        }
                        // The list is assigned once after the whole array is read, so an empty
                        // array yields an empty list rather than leaving the field unset.
                        builder.domainDeliverabilityCampaigns = col0
                    }
                }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@DESERIALIZER
                else -> skipValue()
            }
        }
    }
}
