/*
 * Decodes the list-tenants reply in three steps. The deserializer class checks the status,
 * throwListTenantsError turns a failed response into a thrown exception, and
 * deserializeListTenantsOperationBody reads a successful JSON body into the builder. The body is
 * parsed only when a payload is present; otherwise the builder keeps its defaults before
 * correctErrors and build run. Errors map the BadRequestException and TooManyRequestsException
 * codes to their own types, and every other code becomes a generic SesV2Exception.
 */
package aws.sdk.kotlin.services.sesv2.serde

import aws.sdk.kotlin.services.sesv2.model.ListTenantsResponse
import aws.sdk.kotlin.services.sesv2.model.SesV2Exception
import aws.sdk.kotlin.services.sesv2.model.TenantInfo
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

class ListTenantsOperationDeserializer : HttpDeserializer.NonStreaming<ListTenantsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListTenantsResponse {
        if (!call.response.status.isSuccess()) {
            // throwListTenantsError returns Nothing, so control never reaches the builder for a
            // non-success status.
            throwListTenantsError(context, call, payload)
        }
        val builder = ListTenantsResponse.Builder()
        payload?.let { deserializeListTenantsOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwListTenantsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // A body that is not valid restJson1 error data gives a SesV2Exception that wraps the parse
    // failure and has no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = SesV2Exception("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(err, wrappedResponse, null)
        throw err
    }

    // Each branch only builds the exception, so the metadata call after the when covers all three
    // cases in one place. A NotFoundException code here takes the else branch.
    val ex: SesV2Exception = when (errorDetails.code) {
        "BadRequestException" -> BadRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> SesV2Exception(errorDetails.message)
    }
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeListTenantsOperationBody(builder: ListTenantsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val TENANTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Tenants"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(TENANTS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // The loop ends when findNextFieldIndex returns null at the end of the object. Members
            // other than NextToken and Tenants are skipped with skipValue.
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                TENANTS_DESCRIPTOR.index -> builder.tenants =
                    deserializer.deserializeList(TENANTS_DESCRIPTOR) {
                        val col0 = mutableListOf<TenantInfo>()
                        while (hasNextElement()) {
                            // A JSON null inside Tenants aborts the whole read with
                            // DeserializationException, so a list of [{...}, null] yields no
                            // response, not one entry.
                            val el0 = if (nextHasValue()) { deserializeTenantInfoDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'Tenants'.") }
                            col0.add(el0)
                        }
                        col0
                    }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
