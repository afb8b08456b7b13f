/*
 * Turns the HTTP response of the GetEmailIdentity operation into a GetEmailIdentityResponse, or
 * into a thrown exception when the status is not a success. On success the body bytes are read
 * once and passed to deserializeGetEmailIdentityOperationBody, which fills a shared builder before
 * correctErrors and build run. On failure throwGetEmailIdentityError reads the body, re-attaches
 * it to a copy of the call, picks an exception type from the parsed error code and attaches error
 * metadata before throwing.
 */
package aws.sdk.kotlin.services.sesv2.transform

import aws.sdk.kotlin.services.sesv2.model.GetEmailIdentityResponse
import aws.sdk.kotlin.services.sesv2.model.IdentityType
import aws.sdk.kotlin.services.sesv2.model.SesV2Exception
import aws.sdk.kotlin.services.sesv2.model.Tag
import aws.sdk.kotlin.services.sesv2.model.VerificationStatus
import aws.sdk.kotlin.services.sesv2.serde.BadRequestExceptionDeserializer
import aws.sdk.kotlin.services.sesv2.serde.NotFoundExceptionDeserializer
import aws.sdk.kotlin.services.sesv2.serde.TooManyRequestsExceptionDeserializer
import aws.sdk.kotlin.services.sesv2.serde.deserializeTagDocument
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class GetEmailIdentityOperationDeserializer : HttpDeserialize<GetEmailIdentityResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): GetEmailIdentityResponse {
        // throwGetEmailIdentityError returns Nothing, so for a non-success status control never
        // reaches the builder.
        if (!call.response.status.isSuccess()) throwGetEmailIdentityError(context, call)

        val builder = GetEmailIdentityResponse.Builder()
        val payload = call.response.body.readAll()
        // A null body leaves every field unset, but correctErrors and build still run on the empty
        // builder.
        if (payload != null) {
            deserializeGetEmailIdentityOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}

internal suspend fun throwGetEmailIdentityError(context: ExecutionContext, call: HttpCall): Nothing {
    val payload = call.response.body.readAll()
    // readAll has consumed the body stream, so the bytes are re-attached to a copied response, and
    // the typed exception deserializers below read from wrappedCall rather than from the original
    // call.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the body cannot be parsed as a restJson1 error, a generic SesV2Exception is thrown
    // instead, with the parse failure as its cause and metadata set without error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw SesV2Exception("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }

    // Any code other than the three listed falls back to a generic SesV2Exception built from the
    // parsed message.
    val ex = when (errorDetails.code) {
        "BadRequestException" -> BadRequestExceptionDeserializer().deserialize(context, wrappedCall)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall)
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall)
        else -> SesV2Exception(errorDetails.message)
    }

    // Metadata is attached after the type is chosen, so every branch, including the fallback,
    // carries the same response and error details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Reads the JSON object in one pass and writes each recognized member to builder. Members missing
 * from the payload leave the builder's value unchanged.
 */
internal fun deserializeGetEmailIdentityOperationBody(builder: GetEmailIdentityResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    val CONFIGURATIONSETNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ConfigurationSetName"))
    val DKIMATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("DkimAttributes"))
    val FEEDBACKFORWARDINGSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("FeedbackForwardingStatus"))
    val IDENTITYTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("IdentityType"))
    val MAILFROMATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("MailFromAttributes"))
    val POLICIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Policies"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Tags"))
    val VERIFICATIONSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("VerificationStatus"))
    val VERIFIEDFORSENDINGSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("VerifiedForSendingStatus"))
    // The index values compared in the when below belong to the descriptors registered here, so a
    // field must be added both here and as a branch to be read.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONFIGURATIONSETNAME_DESCRIPTOR)
        field(DKIMATTRIBUTES_DESCRIPTOR)
        field(FEEDBACKFORWARDINGSTATUS_DESCRIPTOR)
        field(IDENTITYTYPE_DESCRIPTOR)
        field(MAILFROMATTRIBUTES_DESCRIPTOR)
        field(POLICIES_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(VERIFICATIONSTATUS_DESCRIPTOR)
        field(VERIFIEDFORSENDINGSTATUS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns null once the object has no more members, which ends the
        // loop. Keys not in OBJ_DESCRIPTOR reach else and are skipped, so unknown members do not
        // fail parsing.
        loop@while (true) {
            when (findNextFieldIndex()) {
                CONFIGURATIONSETNAME_DESCRIPTOR.index -> builder.configurationSetName = deserializeString()
                // Nested structures are read with the same deserializer, so parsing continues from
                // the current position in the payload.
                DKIMATTRIBUTES_DESCRIPTOR.index -> builder.dkimAttributes = deserializeDkimAttributesDocument(deserializer)
                FEEDBACKFORWARDINGSTATUS_DESCRIPTOR.index -> builder.feedbackForwardingStatus = deserializeBoolean()
                // The enum arrives as a JSON string and is mapped through IdentityType.fromValue.
                IDENTITYTYPE_DESCRIPTOR.index -> builder.identityType = IdentityType.fromValue(deserializeString())
                MAILFROMATTRIBUTES_DESCRIPTOR.index -> builder.mailFromAttributes = deserializeMailFromAttributesDocument(deserializer)
                POLICIES_DESCRIPTOR.index -> builder.policies = deserializer.deserializeMap(POLICIES_DESCRIPTOR) {
                    val col0 = mutableMapOf<String, String>()
                    while (hasNextEntry()) {
                        val key0 = key()
                        // null entries are consumed and dropped
                        val value0 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                        // A repeated key overwrites the earlier entry. For example, two "p1"
                        // entries leave only the second value.
                        col0[key0] = value0
                    }
                    col0
                }
                // Tags keep payload order. Each non-null element is parsed by
                // deserializeTagDocument from the current position.
                TAGS_DESCRIPTOR.index -> builder.tags = deserializer.deserializeList(TAGS_DESCRIPTOR) {
                    val col0 = mutableListOf<Tag>()
                    while (hasNextElement()) {
                        // null elements are consumed and dropped
                        val el0 = if (nextHasValue()) { deserializeTagDocument(deserializer) } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                VERIFICATIONSTATUS_DESCRIPTOR.index -> builder.verificationStatus = VerificationStatus.fromValue(deserializeString())
                VERIFIEDFORSENDINGSTATUS_DESCRIPTOR.index -> builder.verifiedForSendingStatus = deserializeBoolean()
                // null here means the object is exhausted, not that a member held a null value.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
