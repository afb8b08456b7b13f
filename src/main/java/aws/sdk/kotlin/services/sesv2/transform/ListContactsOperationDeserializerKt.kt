/*
 * Decodes the two JSON outcomes of the contact-listing call. throwListContactsError handles failed
 * replies: it reads the body once, reads the error code from the headers and body, and throws a
 * matching exception. deserializeListContactsOperationBody handles successful replies: it walks
 * the top-level JSON object and copies Contacts and NextToken into the response builder passed in
 * by the caller.
 */
@file:JvmName("ListContactsOperationDeserializerKt")

package aws.sdk.kotlin.services.sesv2.transform

import aws.sdk.kotlin.services.sesv2.model.Contact
import aws.sdk.kotlin.services.sesv2.model.ListContactsResponse
import aws.sdk.kotlin.services.sesv2.model.SesV2Exception
import aws.sdk.kotlin.services.sesv2.serde.BadRequestExceptionDeserializer
import aws.sdk.kotlin.services.sesv2.serde.NotFoundExceptionDeserializer
import aws.sdk.kotlin.services.sesv2.serde.TooManyRequestsExceptionDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Declared as returning Nothing, so every path ends in a throw.
 */
internal suspend fun throwListContactsError(context: ExecutionContext, call: HttpCall): Nothing {
    val payload = call.response.body.readAll()
    // The body has just been read, so wrappedResponse and wrappedCall carry the same bytes for the
    // error deserializers and the error metadata.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw SesV2Exception("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }

    // Codes must match exactly; any other code, including null, falls back to a SesV2Exception
    // built from the parsed message.
    val ex = when (errorDetails.code) {
        "BadRequestException" -> BadRequestExceptionDeserializer().deserialize(context, wrappedCall)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall)
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall)
        else -> SesV2Exception(errorDetails.message)
    }

    // Metadata is attached to every branch's exception, typed or generic, before it is thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeListContactsOperationBody(builder: ListContactsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The when below matches on these descriptors' indexes, so a field only counts if its
    // descriptor is also registered in OBJ_DESCRIPTOR.
    val CONTACTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Contacts"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTACTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Loops field by field; unknown keys are skipped, and a null index means the object has
        // ended.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // A Contacts key replaces any earlier value on the builder, so if the key appears
                // twice the later list wins.
                CONTACTS_DESCRIPTOR.index -> builder.contacts =
                    deserializer.deserializeList(CONTACTS_DESCRIPTOR) {
                        val col0 = mutableListOf<Contact>()
                        // JSON nulls in the array are consumed and dropped: [c1, null, c2] yields
                        // a list of two contacts.
                        while (hasNextElement()) {
                            if (nextHasValue()) {
                                col0.add(deserializeContactDocument(deserializer))
                            } else {
                                deserializeNull()
                            }
                        }
                        col0
                    }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
