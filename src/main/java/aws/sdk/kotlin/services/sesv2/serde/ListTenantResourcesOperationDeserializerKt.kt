/*
 * Decodes the list-tenant-resources reply. One function turns a failed response into a thrown
 * exception, and the other reads a successful JSON body into the response builder. The error path
 * first reads the restJson1 error code from the headers and payload, then picks an exception
 * deserializer for that code, and always attaches error metadata before throwing. The body reader
 * walks the top-level JSON object field by field, keeping NextToken and TenantResources and
 * skipping anything else.
 */
package aws.sdk.kotlin.services.sesv2.serde

import aws.sdk.kotlin.services.sesv2.model.ListTenantResourcesResponse
import aws.sdk.kotlin.services.sesv2.model.SesV2Exception
import aws.sdk.kotlin.services.sesv2.model.TenantResource
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun throwListTenantResourcesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The per-code deserializers and the metadata call receive this copy of the call, whose
    // response carries payload.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error body cannot be parsed, a SesV2Exception wrapping the cause is thrown with no
    // error details, so the code switch below is never reached.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = SesV2Exception("Failed to parse response as 'restJson1' error", ex)
        err.setAseErrorMetadata(wrappedCall.response, null)
        throw err
    }

    when (errorDetails.code) {
        // BadRequestException
        "BadRequestException" -> {
            val error = BadRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
            error.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw error
        }
        // NotFoundException
        "NotFoundException" -> {
            val error = NotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
            error.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw error
        }
        // TooManyRequestsException
        "TooManyRequestsException" -> {
            val error = TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall, payload)
            error.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw error
        }
        else -> {
            // Any code other than the three above, including an unknown or absent one, becomes a
            // plain SesV2Exception carrying the parsed message.
            val error = SesV2Exception(errorDetails.message)
            error.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw error
        }
    }
}

internal fun deserializeListTenantResourcesOperationBody (builder: ListTenantResourcesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val NEXT_TOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val TENANT_RESOURCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("TenantResources"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor {
        field(NEXT_TOKEN_DESCRIPTOR)
        field(TENANT_RESOURCES_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex returns null once the object ends, which exits the loop. Members
            // not listed in OBJ_DESCRIPTOR are passed over with skipValue.
            when (findNextFieldIndex()) {
                NEXT_TOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                TENANT_RESOURCES_DESCRIPTOR.index -> builder.tenantResources = deserializer.deserializeList(TENANT_RESOURCES_DESCRIPTOR) {
                        val col0 = mutableListOf<TenantResource>()
                        while (hasNextElement()) {
                            // A null element is rejected, not dropped. For TenantResources [{...},
                            // null], the second element throws DeserializationException and no
                            // response is built.
                            if (nextHasValue()) {
                                val el0 = deserializeTenantResourceDocument(deserializer)
                                col0.add(el0)
                            } else throw DeserializationException("Invalid server response, missing required field from 'TenantResources'.")
                        }
                        col0
                    }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
