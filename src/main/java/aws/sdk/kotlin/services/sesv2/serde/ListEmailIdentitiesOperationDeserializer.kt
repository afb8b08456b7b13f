/*
 * Reads the HTTP reply for listing email identities. A non-success status goes to the error
 * thrower, which parses the restJson1 error, maps two known codes to typed exceptions and all
 * others to a generic SesV2Exception, attaches metadata and throws. A success body is read field
 * by field into a builder holding the identity list and next token, which is then corrected and
 * built.
 */
package aws.sdk.kotlin.services.sesv2.serde

import aws.sdk.kotlin.services.sesv2.model.IdentityInfo
import aws.sdk.kotlin.services.sesv2.model.ListEmailIdentitiesResponse
import aws.sdk.kotlin.services.sesv2.model.SesV2Exception
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class ListEmailIdentitiesOperationDeserializer : HttpDeserializer.NonStreaming<ListEmailIdentitiesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListEmailIdentitiesResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            // The thrower's return type is Nothing, so on failure execution never continues past
            // this call.
            throwListEmailIdentitiesError(context, call, payload)
        }

        val builder = ListEmailIdentitiesResponse.Builder()

        // With no payload the builder stays empty and is still built.
        if (payload != null) {
            deserializeListEmailIdentitiesOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwListEmailIdentitiesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // Parsing uses the original response headers and payload; a parse failure becomes a generic
    // exception wrapping the cause, with null error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = SesV2Exception("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(err, wrappedResponse, null)
        throw err
    }

    // Only two codes map to typed exceptions; NotFoundException has no branch here, and a null
    // code also reaches else, giving a generic exception with the server's message.
    val ex: SesV2Exception = when (errorDetails.code) {
        "BadRequestException" -> BadRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> SesV2Exception(errorDetails.message)
    }
    // Metadata is attached in one place for typed and generic exceptions alike.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeListEmailIdentitiesOperationBody(builder: ListEmailIdentitiesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val EMAILIDENTITIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("EmailIdentities"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EMAILIDENTITIES_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The list built inside the lambda is the value deserializeList returns, which is
                // then assigned to the builder.
                EMAILIDENTITIES_DESCRIPTOR.index -> builder.emailIdentities =
                    deserializer.deserializeList(EMAILIDENTITIES_DESCRIPTOR) {
                        val col0 = mutableListOf<IdentityInfo>()
                        while (hasNextElement()) {
                            // A null array element throws rather than being stored.
                            val el0 = if (nextHasValue()) { deserializeIdentityInfoDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'EmailIdentities'.") }
                            col0.add(el0)
                        }
                        col0
                    }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // A null index means the object has no more fields.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
