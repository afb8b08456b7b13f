// Stand-in for the aws.smithy.kotlin.runtime library, written from this project's calls.
package aws.smithy.kotlin.runtime.awsprotocol.json

import aws.smithy.kotlin.runtime.awsprotocol.AwsErrorDetails
import aws.smithy.kotlin.runtime.http.Headers
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonToken

/** Reads the restJson1 error code and message from the headers and the body. */
public object RestJsonErrorDeserializer {
    private const val ERROR_TYPE_HEADER = "X-Amzn-ErrorType"

    /** Throws when the body is not a JSON object. A missing body leaves the message unset. */
    public fun deserialize(headers: Headers, payload: ByteArray?): AwsErrorDetails {
        val body = if (payload == null || payload.isEmpty()) emptyMap() else readTopLevelStrings(payload)
        val code = headers[ERROR_TYPE_HEADER] ?: body["code"] ?: body["__type"]
        return AwsErrorDetails(code?.let(::sanitizeCode), body["message"] ?: body["Message"])
    }

    // "ns#Name:uri" becomes "Name".
    private fun sanitizeCode(code: String): String = code.substringBefore(':').substringAfter('#')

    private fun readTopLevelStrings(payload: ByteArray): Map<String, String> {
        val values = mutableMapOf<String, String>()
        JsonFactory().createParser(payload).use { parser ->
            if (parser.nextToken() != JsonToken.START_OBJECT) throw IllegalArgumentException("error body is not a JSON object")
            while (parser.nextToken() == JsonToken.FIELD_NAME) {
                val name = parser.currentName()
                if (parser.nextToken() == JsonToken.VALUE_STRING) values[name] = parser.text else parser.skipChildren()
            }
        }
        return values
    }
}
