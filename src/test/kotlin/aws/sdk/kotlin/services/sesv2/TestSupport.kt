package aws.sdk.kotlin.services.sesv2

import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import org.junit.jupiter.api.Assertions.assertEquals

val context = ExecutionContext()

/** A received response with the given status, JSON body and headers. */
fun call(status: Int, body: String? = null, headers: Map<String, String> = emptyMap()): HttpCall =
    HttpCall(HttpResponse(HttpStatusCode(status), Headers(headers), body?.let { HttpBody.fromBytes(it.encodeToByteArray()) } ?: HttpBody.Empty))

/** Runs a newer-generation deserializer the way a client does: with the body already read. */
fun <T> HttpDeserializer.NonStreaming<T>.parse(call: HttpCall): T = deserialize(context, call, call.response.body.bytes())

/**
 * Null when body.bytes() gives nothing, which is what assertRequest expects for a bodiless
 * request; otherwise the bytes are read as UTF-8 text so bodies compare as exact strings.
 */
val HttpRequestBuilder.bodyText: String? get() = body.bytes()?.decodeToString()

/** "METHOD /path?query" of a built request. */
val HttpRequestBuilder.line: String get() = "$method $url"

/** An error response whose X-Amzn-ErrorType header names [code], with the message "m". */
fun errorCall(code: String, status: Int = 400): HttpCall = call(status, """{"message":"m"}""", mapOf("X-Amzn-ErrorType" to code))

/** Checks method, path and query, and the exact JSON body with its Content-Type, or that there is no body. */
fun HttpRequestBuilder.assertRequest(line: String, json: String? = null) {
    assertEquals(line, this.line)
    assertEquals(json, bodyText)
    // Content-Type is checked only when a body is expected, so a request without a body may carry
    // any headers.
    if (json != null) assertEquals("application/json", headers["Content-Type"])
}
