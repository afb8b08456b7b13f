/*
 * Turns the HTTP reply of the GetContact call into either a GetContactResponse or a thrown
 * exception. deserialize checks the status first. A non-success status goes to
 * throwGetContactError, which reads the restJson1 error code and throws either a matching modeled
 * exception or a generic SesV2Exception. A success status hands the body bytes to
 * deserializeGetContactOperationBody, which fills one builder key by key. The builder is then
 * passed through correctErrors and built, so a missing body still yields a response, with its
 * properties unset.
 */
package aws.sdk.kotlin.services.sesv2.serde

import aws.sdk.kotlin.services.sesv2.model.GetContactResponse
import aws.sdk.kotlin.services.sesv2.model.SesV2Exception
import aws.sdk.kotlin.services.sesv2.model.TopicPreference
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

class GetContactOperationDeserializer : HttpDeserializer.NonStreaming<GetContactResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetContactResponse {
        // throwGetContactError returns Nothing, so the builder steps below run only for a success
        // status.
        if (!call.response.status.isSuccess()) throwGetContactError(context, call, payload)

        val builder = GetContactResponse.Builder()
        // A null payload skips body parsing entirely, and every property keeps the builder's
        // default.
        if (payload != null)
            deserializeGetContactOperationBody(builder, payload)

        // correctErrors runs after parsing and before build, so it sees exactly what the body did
        // or did not set.
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwGetContactError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // Rebuilds the response around the bytes already read into payload, and the call is copied
    // with it, so the per-error deserializers and the metadata below work from a body they can
    // read.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the reply cannot be parsed as a restJson1 error, the result is a SesV2Exception with the
    // parse failure as its cause and null error details; it is thrown before any code dispatch.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw SesV2Exception("Failed to parse response as 'restJson1' error", ex)
            .also { setAseErrorMetadata(it, wrappedCall.response, null) }
    }

    // The code is parsed from the headers and payload above. Each matched branch throws, so
    // control passes this when only for a code outside these three.
    when (errorDetails.code) {
        "BadRequestException" -> {
            val deserializer = BadRequestExceptionDeserializer()
            throw deserializer.deserialize(context, wrappedCall, payload)
                .also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
        }
        "NotFoundException" -> {
            val deserializer = NotFoundExceptionDeserializer()
            throw deserializer.deserialize(context, wrappedCall, payload)
                .also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
        }
        "TooManyRequestsException" -> {
            val deserializer = TooManyRequestsExceptionDeserializer()
            throw deserializer.deserialize(context, wrappedCall, payload)
                .also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
        }
    }
    // Unknown codes, including a null code, fall back to a generic SesV2Exception with the parsed
    // message, tagged with the same wrapped response and error details as the modeled errors.
    throw SesV2Exception(errorDetails.message)
        .also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
}

internal fun deserializeGetContactOperationBody(builder: GetContactResponse.Builder, payload: ByteArray) {
    // Descriptors are built on every call, and each must be registered in OBJ_DESCRIPTOR below for
    // findNextFieldIndex to return its index.
    val deserializer = JsonDeserializer(payload)
    val ATTRIBUTESDATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AttributesData"))
    val CONTACTLISTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ContactListName"))
    val CREATEDTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreatedTimestamp"))
    val EMAILADDRESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EmailAddress"))
    val LASTUPDATEDTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("LastUpdatedTimestamp"))
    val TOPICDEFAULTPREFERENCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("TopicDefaultPreferences"))
    val TOPICPREFERENCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("TopicPreferences"))
    val UNSUBSCRIBEALL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("UnsubscribeAll"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ATTRIBUTESDATA_DESCRIPTOR)
        field(CONTACTLISTNAME_DESCRIPTOR)
        field(CREATEDTIMESTAMP_DESCRIPTOR)
        field(EMAILADDRESS_DESCRIPTOR)
        field(LASTUPDATEDTIMESTAMP_DESCRIPTOR)
        field(TOPICDEFAULTPREFERENCES_DESCRIPTOR)
        field(TOPICPREFERENCES_DESCRIPTOR)
        field(UNSUBSCRIBEALL_DESCRIPTOR)
    }

    // Reads one JSON object. Each known key sets its builder property, undescribed keys are
    // skipped with skipValue, and a null index marks the object's end. Keys absent from the body
    // leave their property unset, and a repeated key overwrites the earlier value.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ATTRIBUTESDATA_DESCRIPTOR.index -> builder.attributesData = deserializeString()

                CONTACTLISTNAME_DESCRIPTOR.index -> builder.contactListName = deserializeString()

                // Timestamps are read as epoch seconds, so a value of 1.5 becomes an instant 1.5
                // seconds after the Unix epoch.
                CREATEDTIMESTAMP_DESCRIPTOR.index -> builder.createdTimestamp = deserializeInstant(TimestampFormat.EPOCH_SECONDS)

                EMAILADDRESS_DESCRIPTOR.index -> builder.emailAddress = deserializeString()

                LASTUPDATEDTIMESTAMP_DESCRIPTOR.index -> builder.lastUpdatedTimestamp = deserializeInstant(TimestampFormat.EPOCH_SECONDS)

                // An empty JSON array yields an empty list rather than null. Any null element
                // aborts the whole parse: for example, [{...}, null] fails on the second element
                // with a DeserializationException, and no response is returned.
                TOPICDEFAULTPREFERENCES_DESCRIPTOR.index -> builder.topicDefaultPreferences = deserializer.deserializeList(TOPICDEFAULTPREFERENCES_DESCRIPTOR) {
                    val col0 = mutableListOf<TopicPreference>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeTopicPreferenceDocument(deserializer)
                        } else throw DeserializationException("Invalid server response, missing required field from 'TopicDefaultPreferences'.")
                        col0.add(el0)
                    }
                    col0
                }

                // Follows the same element rules as TopicDefaultPreferences, with each element
                // read by deserializeTopicPreferenceDocument from the same deserializer.
                TOPICPREFERENCES_DESCRIPTOR.index -> builder.topicPreferences = deserializer.deserializeList(TOPICPREFERENCES_DESCRIPTOR) {
                    val col0 = mutableListOf<TopicPreference>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeTopicPreferenceDocument(deserializer)
                        } else throw DeserializationException("Invalid server response, missing required field from 'TopicPreferences'.")
                        col0.add(el0)
                    }
                    col0
                }

                UNSUBSCRIBEALL_DESCRIPTOR.index -> builder.unsubscribeAll = deserializeBoolean()

                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
