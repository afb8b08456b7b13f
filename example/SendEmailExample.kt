/*
 * Builds a SendEmail request with two recipients, serializes it and prints the resulting HTTP
 * method, URL, headers and body. It then runs the operation's deserializer on two hand-made
 * responses: a 200 carrying a MessageId, and a 400 that names its error type in the
 * X-Amzn-ErrorType header. One ExecutionContext is shared by the serializer and both deserialize
 * calls. The call helper builds each response from only a status code and headers, and the body
 * bytes are passed to deserialize separately.
 */
package example

import aws.sdk.kotlin.services.sesv2.model.Body
import aws.sdk.kotlin.services.sesv2.model.Content
import aws.sdk.kotlin.services.sesv2.model.Destination
import aws.sdk.kotlin.services.sesv2.model.EmailContent
import aws.sdk.kotlin.services.sesv2.model.Message
import aws.sdk.kotlin.services.sesv2.model.SendEmailRequest
import aws.sdk.kotlin.services.sesv2.model.SesV2Exception
import aws.sdk.kotlin.services.sesv2.serde.SendEmailOperationDeserializer
import aws.sdk.kotlin.services.sesv2.serde.SendEmailOperationSerializer
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/** Turns a SendEmail request into HTTP and parses a success and an error response. */
fun main() {
    val context = ExecutionContext()
    val request = SendEmailRequest {
        fromEmailAddress = "sender@example.com"
        destination = Destination { toAddresses = listOf("alice@example.com", "bob@example.com") }
        content = EmailContent {
            simple = Message {
                subject = Content { data = "Hello" }
                body = Body { text = Content { data = "Hello from the example." } }
            }
        }
    }

    val http = SendEmailOperationSerializer().serialize(context, request)
    println("${http.method} ${http.url}")
    http.headers.entries().forEach { println("${it.key}: ${it.value}") }
    // The body bytes may be null; the safe call then prints the word null instead of throwing.
    println(http.body.bytes()?.decodeToString())

    val deserializer = SendEmailOperationDeserializer()
    val ok = deserializer.deserialize(context, call(200), """{"MessageId":"0100-example"}""".encodeToByteArray())
    println("message id: ${ok.messageId}")

    val errorBody = """{"message":"Email address is not verified."}"""
    // The error kind travels only in the header, while the body holds just the message text.
    val rejected = call(400, mapOf("X-Amzn-ErrorType" to "MessageRejected"))
    try {
        deserializer.deserialize(context, rejected, errorBody.encodeToByteArray())
    } catch (e: SesV2Exception) {
        // Printing the runtime class name shows which SesV2Exception subtype was thrown, not just
        // the base type.
        println("error: ${e::class.simpleName}: ${e.message}")
    }
}

private fun call(status: Int, headers: Map<String, String> = emptyMap()): HttpCall =
    HttpCall(HttpResponse(HttpStatusCode(status), Headers(headers)))
