/*
 * Checks rules that cut across operations and across both code generations. The newer `serde`
 * classes are called directly, or through `parse` with bytes already read. The older `transform`
 * classes are called inside runBlocking. The tests check how each generation skips unknown or null
 * JSON and encodes labels and queries. They check how timestamps are written to bodies and
 * queries, and how error codes and messages are resolved from header, `__type` or `code`. They
 * also check how required members missing from a response are filled, and how model classes
 * compare, hash and print.
 */
package aws.sdk.kotlin.services.sesv2

import aws.sdk.kotlin.services.sesv2.model.BadRequestException
import aws.sdk.kotlin.services.sesv2.model.Contact
import aws.sdk.kotlin.services.sesv2.model.CreateExportJobRequest
import aws.sdk.kotlin.services.sesv2.model.DeleteEmailIdentityRequest
import aws.sdk.kotlin.services.sesv2.model.EmailContent
import aws.sdk.kotlin.services.sesv2.model.ExportDataSource
import aws.sdk.kotlin.services.sesv2.model.GetExportJobResponse
import aws.sdk.kotlin.services.sesv2.model.ListDomainDeliverabilityCampaignsRequest
import aws.sdk.kotlin.services.sesv2.model.MetricsDataSource
import aws.sdk.kotlin.services.sesv2.model.NotFoundException
import aws.sdk.kotlin.services.sesv2.model.PutConfigurationSetDeliveryOptionsRequest
import aws.sdk.kotlin.services.sesv2.model.RawMessage
import aws.sdk.kotlin.services.sesv2.model.SesV2Exception
import aws.sdk.kotlin.services.sesv2.model.SubscriptionStatus
import aws.sdk.kotlin.services.sesv2.model.TestRenderEmailTemplateRequest
import aws.sdk.kotlin.services.sesv2.model.TooManyRequestsException
import aws.sdk.kotlin.services.sesv2.model.TopicPreference
import aws.sdk.kotlin.services.sesv2.model.UntagResourceRequest
import aws.sdk.kotlin.services.sesv2.serde.CreateExportJobOperationSerializer
import aws.sdk.kotlin.services.sesv2.serde.GetContactOperationDeserializer
import aws.sdk.kotlin.services.sesv2.serde.ListDomainDeliverabilityCampaignsOperationSerializer
import aws.sdk.kotlin.services.sesv2.serde.PutConfigurationSetDeliveryOptionsOperationSerializer
import aws.sdk.kotlin.services.sesv2.serde.TestRenderEmailTemplateOperationSerializer
import aws.sdk.kotlin.services.sesv2.transform.DeleteEmailIdentityOperationSerializer
import aws.sdk.kotlin.services.sesv2.transform.GetEmailTemplateOperationDeserializer
import aws.sdk.kotlin.services.sesv2.transform.GetExportJobOperationDeserializer
import aws.sdk.kotlin.services.sesv2.transform.ListContactsOperationDeserializer
import aws.sdk.kotlin.services.sesv2.transform.UntagResourceOperationSerializer
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.time.Instant
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertArrayEquals
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertNotEquals
import org.junit.jupiter.api.Assertions.assertNotNull
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import java.net.URLDecoder

/** Cross-cutting wire rules: JSON reading, labels and queries, timestamps, errors, correctErrors and models. */
class WireRulesTest {
    /**
     * An instant half a second past a whole second, used to show that .5 is kept both when writing
     * and when reading.
     */
    private val half = Instant.fromEpochSeconds(1700000000, 500_000_000)

    @Test
    fun jsonReading() {
        // X and Y are not modeled, so their nested arrays, objects and nulls must be skipped
        // entirely. The explicit null for EmailAddress leaves it null. The empty array gives an
        // empty list, and the absent TopicDefaultPreferences stays null.
        val skipped = GetContactOperationDeserializer().parse(call(200,
            """{"X":{"a":[1,{"b":[null]}],"c":{}},"Y":[[],{"z":1}],"EmailAddress":null,"ContactListName":"l","TopicPreferences":[]}"""))
        assertNull(skipped.emailAddress)
        assertEquals("l", skipped.contactListName)
        assertEquals(emptyList<TopicPreference>(), skipped.topicPreferences)
        assertNull(skipped.topicDefaultPreferences)
        // serde rejects a null list entry, transform drops it.
        assertThrows<DeserializationException> { GetContactOperationDeserializer().parse(call(200, """{"TopicPreferences":[null]}""")) }
        // The same kind of input in the older generation: [null, contact, null] reads as a
        // one-element list, and NextToken is still read afterwards.
        val listed = runBlocking {
            ListContactsOperationDeserializer().deserialize(context, call(200, """{"Contacts":[null,{"EmailAddress":"a@b.c"},null],"NextToken":"n"}"""))
        }
        assertEquals(listOf(Contact { emailAddress = "a@b.c" }), listed.contacts)
        assertEquals("n", listed.nextToken)
    }

    @Test
    fun labelsAndQueries() {
        // `serde` serializers are not suspend functions, so they run without runBlocking.
        val render = TestRenderEmailTemplateOperationSerializer().serialize(context, TestRenderEmailTemplateRequest { templateName = "a b" })
        assertEquals("POST /v2/email/templates/a%20b/render", render.line)
        val delivery = PutConfigurationSetDeliveryOptionsOperationSerializer()
            .serialize(context, PutConfigurationSetDeliveryOptionsRequest { configurationSetName = "a/b" })
        assertEquals("PUT /v2/email/configuration-sets/a%2Fb/delivery-options", delivery.line)
        // An identity whose text contains '/' checks that the older generation's label encoding
        // keeps it inside one path segment.
        val delete = runBlocking { DeleteEmailIdentityOperationSerializer().serialize(context, DeleteEmailIdentityRequest { emailIdentity = "a/b@c.d" }) }
        val label = delete.line.removePrefix("DELETE /v2/email/identities/")
        // Only the absence of a raw '/' and a lossless round trip are checked, not the exact
        // escape used.
        assertFalse('/' in label, delete.line)
        assertEquals("a/b@c.d", URLDecoder.decode(label, "UTF-8"))

        // `Instant` members bound to the query.
        val campaigns = ListDomainDeliverabilityCampaignsOperationSerializer().serialize(context, ListDomainDeliverabilityCampaignsRequest {
            subscribedDomain = "example.com"
            startDate = Instant.fromEpochSeconds(1577934245)
            endDate = Instant.fromEpochSeconds(1580515200)
        })
        // The line is decoded first, so the test does not depend on how ':' is escaped. Query
        // timestamps are written as ISO-8601 in UTC with a trailing Z, and EndDate appears before
        // StartDate.
        assertEquals("GET /v2/email/deliverability-dashboard/domains/example.com/campaigns?EndDate=2020-02-01T00:00:00Z&StartDate=2020-01-02T03:04:05Z",
            URLDecoder.decode(campaigns.line, "UTF-8"))
        // Plain ASCII values stay unescaped. The list key repeats once per element.
        val untag = runBlocking { UntagResourceOperationSerializer().serialize(context, UntagResourceRequest { resourceArn = "arn"; tagKeys = listOf("k1", "k2") }) }
        assertEquals("DELETE /v2/email/tags?ResourceArn=arn&TagKeys=k1&TagKeys=k2", untag.line)
    }

    @Test
    fun epochSecondsTimestamps() {
        // In the body, timestamps are epoch-second numbers. A fraction is written as .5 and a
        // whole second has no decimal point.
        val out = CreateExportJobOperationSerializer().serialize(context, CreateExportJobRequest {
            exportDataSource = ExportDataSource { metricsDataSource = MetricsDataSource { startDate = half; endDate = Instant.fromEpochSeconds(1700000001) } }
        })
        val sent = """{"ExportDataSource":{"MetricsDataSource":{"StartDate":1700000000.5,"EndDate":1700000001}}}"""
        assertEquals(sent, out.bodyText)
        // transform reads the same numbers through its string path.
        val job: GetExportJobResponse = runBlocking {
            // `dropLast(1)` removes the closing brace so that CreatedTimestamp can be appended.
            // The request JSON then serves as a response body containing the same nested data
            // source.
            GetExportJobOperationDeserializer().deserialize(context, call(200, sent.dropLast(1) + ""","CreatedTimestamp":1700000000.5}"""))
        }
        assertEquals(half, job.createdTimestamp)
        assertEquals(half, job.exportDataSource?.metricsDataSource?.startDate)
        assertEquals(Instant.fromEpochSeconds(1700000001), job.exportDataSource?.metricsDataSource?.endDate)

        // A 0 timestamp reads as epoch 0, not as null.
        val contact = GetContactOperationDeserializer().parse(call(200, """{"CreatedTimestamp":1700000000.5,"LastUpdatedTimestamp":0}"""))
        assertEquals(half, contact.createdTimestamp)
        assertEquals(Instant.fromEpochSeconds(0), contact.lastUpdatedTimestamp)
        // An ISO string where the format expects a number must fail. The broad `Exception` type is
        // accepted.
        assertThrows<Exception> { GetContactOperationDeserializer().parse(call(200, """{"CreatedTimestamp":"2023-11-14T22:13:20Z"}""")) }
    }

    @Test
    fun errorCodes() {
        // The header value has a ':'-suffix after the code. The expected code is the part before
        // ':'. The header outranks the body's `code` of BadRequestException.
        val typeHeader = mapOf("X-Amzn-ErrorType" to "NotFoundException:http://internal.example/validate/")
        val fromHeader = assertThrows<NotFoundException> {
            GetContactOperationDeserializer().parse(call(404, """{"code":"BadRequestException","message":"gone"}""", typeHeader))
        }
        assertEquals("gone", fromHeader.message)
        assertEquals("NotFoundException", fromHeader.errorCode)
        // With no header, the code is the part of `__type` after '#'. The body message is exposed
        // as `errorMessage`.
        val fromType = assertThrows<TooManyRequestsException> {
            GetContactOperationDeserializer().parse(call(429, """{"__type":"com.example.sesv2#TooManyRequestsException","message":"slow"}"""))
        }
        assertEquals("TooManyRequestsException", fromType.errorCode)
        assertEquals("slow", fromType.errorMessage)

        // The older generation reads the code from the body's `code` field.
        val typed = assertThrows<BadRequestException> {
            runBlocking { GetExportJobOperationDeserializer().deserialize(context, call(400, """{"code":"BadRequestException","message":"bad"}""")) }
        }
        assertEquals("bad", typed.message)
        // An unmodeled code yields the base exception. It still keeps the code, the message and
        // the response, whose status is 418.
        val unknown = assertThrows<SesV2Exception> {
            runBlocking { GetExportJobOperationDeserializer().deserialize(context, call(418, """{"code":"Teapot","message":"short"}""")) }
        }
        assertEquals(SesV2Exception::class.java, unknown.javaClass)
        assertEquals("short", unknown.message)
        assertEquals("Teapot", unknown.errorCode)
        assertEquals("short", unknown.errorMessage)
        assertEquals(418, unknown.response?.status?.value)

        // A body that is not JSON gives the base exception with a fixed message and a non-null
        // cause. No code can be read, so `errorCode` is null.
        val garbled = assertThrows<SesV2Exception> { GetContactOperationDeserializer().parse(call(500, "<html>oops</html>")) }
        assertEquals(SesV2Exception::class.java, garbled.javaClass)
        assertEquals("Failed to parse response as 'restJson1' error", garbled.message)
        assertNotNull(garbled.cause)
        assertEquals(500, garbled.response?.status?.value)
        assertNull(garbled.errorCode)
    }

    @Test
    fun missingRequiredMembersAreFilled() {
        // An absent required string member becomes "" rather than null.
        val template = runBlocking { GetEmailTemplateOperationDeserializer().deserialize(context, call(200, "{}")) }
        assertEquals("", template.templateName)
        // The newer generation fills required members inside a nested empty object: `topicName` as
        // "" and `subscriptionStatus` as `SdkUnknown("")`.
        val contact = GetContactOperationDeserializer().parse(call(200, """{"TopicDefaultPreferences":[{}]}"""))
        assertEquals(listOf(TopicPreference { topicName = ""; subscriptionStatus = SubscriptionStatus.SdkUnknown("") }), contact.topicDefaultPreferences)
    }

    @Test
    fun modelValueSemantics() {
        // Two separately built byte arrays with the same content, used to test content-based
        // `equals` and `hashCode`.
        val a = EmailContent { raw = RawMessage { data = "mime".encodeToByteArray() } }
        val b = EmailContent { raw = RawMessage { data = "mime".encodeToByteArray() } }
        assertEquals(a, b)
        assertEquals(a.hashCode(), b.hashCode())
        assertNotEquals(a, EmailContent { raw = RawMessage { data = "other".encodeToByteArray() } })
        // `assertArrayEquals` compares the contents; `==` on two ByteArrays would compare
        // references.
        assertArrayEquals("mime".encodeToByteArray(), a.raw?.data)
        val pref = TopicPreference { topicName = "t"; subscriptionStatus = SubscriptionStatus.OptIn }
        // `toString` lists members as name=value, with `subscriptionStatus` before `topicName` and
        // the enum shown as OptIn.
        assertEquals("TopicPreference(subscriptionStatus=OptIn,topicName=t)", pref.toString())
        assertTrue(pref == TopicPreference { topicName = "t"; subscriptionStatus = SubscriptionStatus.OptIn })
    }
}
