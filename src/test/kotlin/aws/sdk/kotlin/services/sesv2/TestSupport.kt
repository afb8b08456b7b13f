package aws.sdk.kotlin.services.sesv2

import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext

val context = ExecutionContext()

/** A received response with the given status, JSON body and headers. */
fun call(status: Int, body: String? = null, headers: Map<String, String> = emptyMap()): HttpCall =
    HttpCall(HttpResponse(HttpStatusCode(status), Headers(headers), body?.let { HttpBody.fromBytes(it.encodeToByteArray()) } ?: HttpBody.Empty))

/** Runs a newer-generation deserializer the way a client does: with the body already read. */
fun <T> HttpDeserializer.NonStreaming<T>.parse(call: HttpCall): T = deserialize(context, call, call.response.body.bytes())

val HttpRequestBuilder.bodyText: String? get() = body.bytes()?.decodeToString()

/** "METHOD /path?query" of a built request. */
val HttpRequestBuilder.line: String get() = "$method $url"
