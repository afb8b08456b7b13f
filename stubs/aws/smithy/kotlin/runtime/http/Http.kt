// Stand-in for the aws.smithy.kotlin.runtime library, written from this project's calls.
package aws.smithy.kotlin.runtime.http

import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import java.util.TreeMap

/** HTTP request methods. */
public enum class HttpMethod { GET, POST, PUT, DELETE }

/** A request or response body. */
public abstract class HttpBody {
    /** The whole body, or null when there is none. */
    public open fun bytes(): ByteArray? = null

    /** No body at all. */
    public object Empty : HttpBody()

    public companion object {
        public fun fromBytes(bytes: ByteArray): HttpBody = if (bytes.isEmpty()) Empty else ByteArrayContent(bytes)
    }
}

/** Reads the whole body; null when there is none. */
public suspend fun HttpBody.readAll(): ByteArray? = bytes()

/** An HTTP status code. */
public data class HttpStatusCode(public val value: Int)

/** True for a 2xx status. */
public fun HttpStatusCode.isSuccess(): Boolean = value in 200..299

/** Header names and values; names match case-insensitively. */
public class Headers(values: Map<String, String> = emptyMap()) {
    private val values = TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER).apply { putAll(values) }

    public operator fun get(name: String): String? = values[name]

    public fun entries(): Set<Map.Entry<String, String>> = values.entries

    /** Sets the value only when the header is not present yet. */
    public fun setMissing(name: String, value: String) {
        values.putIfAbsent(name, value)
    }

    override fun toString(): String = values.toString()
}

/** A completed exchange. */
public data class HttpCall(public val response: HttpResponse)
