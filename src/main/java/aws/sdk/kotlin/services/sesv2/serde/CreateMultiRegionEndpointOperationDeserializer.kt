/*
 * Turns the HTTP response of the create-multi-region-endpoint call into a response object, or
 * throws a typed exception. On success the JSON body is read into a builder, which is then
 * corrected and built. On failure the restJson1 error code picks a matching exception
 * deserializer. When the code matches none of them, a generic SesV2Exception is thrown. Both
 * exception paths attach the response and parsed error details as metadata.
 */
package aws.sdk.kotlin.services.sesv2.serde

import aws.sdk.kotlin.services.sesv2.model.CreateMultiRegionEndpointResponse
import aws.sdk.kotlin.services.sesv2.model.SesV2Exception
import aws.sdk.kotlin.services.sesv2.model.Status
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class CreateMultiRegionEndpointOperationDeserializer : HttpDeserializer.NonStreaming<CreateMultiRegionEndpointResponse>  {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateMultiRegionEndpointResponse {
        val builder = CreateMultiRegionEndpointResponse.Builder()

        // The error path returns Nothing, so a non-success status never reaches body parsing.
        if (!call.response.status.isSuccess()) throwCreateMultiRegionEndpointError(context, call, payload)
        // With a null payload no field is set, and the builder goes to correctErrors empty.
        payload?.also { deserializeCreateMultiRegionEndpointOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

private fun throwCreateMultiRegionEndpointError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rebuilt around the already-read payload bytes. This lets the chosen
    // exception deserializer read the body again after RestJsonErrorDeserializer has consumed it.
    val wrappedResponse = withPayload(call.response, payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error document itself cannot be parsed, a generic exception is thrown with the parse
    // failure as cause. Its metadata then carries only the response, with no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw SesV2Exception("Failed to parse response as 'restJson1' error", ex).also {
            it.setAseErrorMetadata(wrappedCall.response, null)
            throw it
        }
    }

    // The error code from the response picks one of four exception deserializers. For example,
    // "BadRequestException" maps to BadRequestExceptionDeserializer, while an unrecognized code
    // such as "FooException" falls to null.
    val deserializer = when (errorDetails.code) {
        "LimitExceededException" -> LimitExceededExceptionDeserializer()
        "AlreadyExistsException" -> AlreadyExistsExceptionDeserializer()
        "BadRequestException" -> BadRequestExceptionDeserializer()
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer()
        
        else -> null
    }

    if (deserializer != null) {
        val err = deserializer.deserialize(context, wrappedCall, payload)
        err.setAseErrorMetadata(wrappedResponse, errorDetails)
        throw err
    } else {
        // For an unknown code, the exception message comes from the parsed error details.
        SesV2Exception(errorDetails.message).also {
            it.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw it
        }
    }
}

/**
 * Reads the two known body fields into the builder. Any other JSON key is skipped, so extra fields
 * in the response do not cause a failure.
 */
private fun deserializeCreateMultiRegionEndpointOperationBody(builder: CreateMultiRegionEndpointResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val endpointIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EndpointId"))
    val statusDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Status"))
    
    val objDescriptor = SdkObjectDescriptor {
        field(endpointIdDescriptor)
        field(statusDescriptor)
    }
    
    deserializer.deserializeStruct(objDescriptor) {
        loop@while (true) {
            // findNextFieldIndex returns null once the object has no more fields, which ends the
            // loop. Unknown keys map to an index that matches neither descriptor and are skipped.
            when (findNextFieldIndex()) {
                endpointIdDescriptor.index -> builder.endpointId = deserializeString()
                // The status arrives as a JSON string and is converted through Status.fromValue.
                statusDescriptor.index -> builder.status = Status.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
