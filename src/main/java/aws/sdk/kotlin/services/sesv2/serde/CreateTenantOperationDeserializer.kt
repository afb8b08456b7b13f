/*
 * Turns the HTTP reply of the create-tenant call into either a CreateTenantResponse or a thrown
 * exception. The deserialize method checks the status first. A non-success status goes to
 * throwCreateTenantError, which reads the restJson1 error code and hands the body to the matching
 * exception deserializer. Any code it does not recognise ends in a generic SesV2Exception. On
 * success, deserializeCreateTenantOperationBody reads the JSON body, if there is one, field by
 * field into a builder, and skips keys it does not recognise.
 */
package aws.sdk.kotlin.services.sesv2.serde

import aws.sdk.kotlin.services.sesv2.model.CreateTenantResponse
import aws.sdk.kotlin.services.sesv2.model.SendingStatus
import aws.sdk.kotlin.services.sesv2.model.SesV2Exception
import aws.sdk.kotlin.services.sesv2.model.Tag
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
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
import aws.smithy.kotlin.runtime.time.TimestampFormat

class CreateTenantOperationDeserializer : HttpDeserializer.NonStreaming<CreateTenantResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateTenantResponse {
        // throwCreateTenantError returns Nothing, so on a failed status none of the builder code
        // below ever runs.
        if (!call.response.status.isSuccess()) throwCreateTenantError(context, call, payload)

        val builder = CreateTenantResponse.Builder()
        // A null payload leaves the builder with only its defaults, and the response is still
        // built from it.
        if (payload != null)
            deserializeCreateTenantOperationBody(builder, payload)

        // correctErrors runs on the success path whether or not a body was read, and always before
        // build.
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwCreateTenantError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?
): Nothing {
    // The copy attaches the payload to the response, so each exception thrown below, including the
    // parse-failure one, gets its metadata from a response that carries the body.
    val callWithBody = call.copy(
        response = call.response.withPayload(payload)
    )
    // If the headers and body cannot be read as a restJson1 error, the parse exception becomes the
    // cause, and the error details are null because no code is known.
    val parsedErrorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw SesV2Exception("Failed to parse response as 'restJson1' error", ex).apply {
            setAseErrorMetadata(callWithBody.response, errorDetails = null)
        }
    }
    // Codes are matched as exact strings; for example "BadRequestException" goes to
    // BadRequestExceptionDeserializer, while any other code falls through to the generic exception
    // below.
    when(parsedErrorDetails.code) {
        "LimitExceededException" -> {
            val exception = LimitExceededExceptionDeserializer().deserialize(context, callWithBody, payload)
            exception.setAseErrorMetadata(callWithBody.response, parsedErrorDetails)
            throw exception
        }
        "AlreadyExistsException" -> {
            val exception = AlreadyExistsExceptionDeserializer().deserialize(context, callWithBody, payload)
            exception.setAseErrorMetadata(callWithBody.response, parsedErrorDetails)
            throw exception
        }
        "BadRequestException" -> {
            val exception = BadRequestExceptionDeserializer().deserialize(context, callWithBody, payload)
            exception.setAseErrorMetadata(callWithBody.response, parsedErrorDetails)
            throw exception
        }
        "TooManyRequestsException" -> {
            val exception = TooManyRequestsExceptionDeserializer().deserialize(context, callWithBody, payload)
            exception.setAseErrorMetadata(callWithBody.response, parsedErrorDetails)
            throw exception
        }
    }
    // The fallback exception keeps the parsed message and error metadata, so callers can still
    // inspect an error code that has no dedicated exception type.
    throw SesV2Exception(parsedErrorDetails.message).apply {
        setAseErrorMetadata(callWithBody.response, parsedErrorDetails)
    }
}

internal fun deserializeCreateTenantOperationBody(builder: CreateTenantResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CREATEDTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreatedTimestamp"))
    val SENDINGSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("SendingStatus"))
    val SUPPRESSIONATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SuppressionAttributes"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Tags"))
    val TENANTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TenantArn"))
    val TENANTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TenantId"))
    val TENANTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TenantName"))
    
    // The when branches below compare against the index this object descriptor gives each field,
    // so every field read from the body must be registered here.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATEDTIMESTAMP_DESCRIPTOR)
        field(SENDINGSTATUS_DESCRIPTOR)
        field(SUPPRESSIONATTRIBUTES_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(TENANTARN_DESCRIPTOR)
        field(TENANTID_DESCRIPTOR)
        field(TENANTNAME_DESCRIPTOR)
        
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // CreatedTimestamp is read as a JSON number of seconds since the Unix epoch, not
                // as a date string.
                CREATEDTIMESTAMP_DESCRIPTOR.index -> builder.createdTimestamp = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                SENDINGSTATUS_DESCRIPTOR.index -> builder.sendingStatus = SendingStatus.fromValue(deserializeString())
                SUPPRESSIONATTRIBUTES_DESCRIPTOR.index -> builder.suppressionAttributes = deserializeTenantSuppressionAttributesDocument(deserializer)
                // A fresh list is built for Tags, and an explicit null element throws
                // DeserializationException instead of being dropped.
                TAGS_DESCRIPTOR.index -> builder.tags = buildList<Tag> {
                    deserializer.deserializeList(TAGS_DESCRIPTOR) {
                        while(hasNextElement()) {
                            val el0 = if (nextHasValue()) deserializeTagDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'Tags'.")
                            add(el0)
                        }
                    }
                }
                TENANTARN_DESCRIPTOR.index -> builder.tenantArn = deserializeString()
                TENANTID_DESCRIPTOR.index -> builder.tenantId = deserializeString()
                TENANTNAME_DESCRIPTOR.index -> builder.tenantName = deserializeString()
                // A null index means the end of the JSON object, while else consumes the value of
                // an unknown key so the loop can move on to the next field.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
