/*
 * Tests the request serializers and response deserializers of the suspend `transform` generation,
 * one operation per test. A test builds a request with the model's DSL builder and serializes it
 * inside runBlocking with the shared `context`. It then checks the method, the percent-encoded
 * path and query, the Content-Type and the exact JSON text. Deserializer checks feed canned
 * `HttpCall`s from the TestSupport helpers. A 200 body must produce an equal response model. An
 * error response must throw the modeled exception, with the code taken from the X-Amzn-ErrorType
 * header, `__type` or `code`, and the message taken from the body. These `deserialize` calls
 * receive the call alone, with no pre-read bytes as `parse` passes to the newer generation.
 */
package aws.sdk.kotlin.services.sesv2

import aws.sdk.kotlin.services.sesv2.model.*
import aws.sdk.kotlin.services.sesv2.model.ConcurrentModificationException
import aws.sdk.kotlin.services.sesv2.transform.*
import aws.smithy.kotlin.runtime.time.Instant
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

/** The operations whose classes are in the older, suspend `transform` generation. */
class TransformOperationsTest {
    /**
     * Expected Content-Type for requests that carry a JSON body. Tests that also compare the body
     * text check it here rather than through `assertRequest`.
     */
    private val json = "application/json"

    @Test
    fun createEmailIdentity() {
        // `serialize` is a suspend function in this generation, so it runs inside runBlocking. The
        // result is the `HttpRequestBuilder` that the later assertions read through `line`,
        // `headers` and `bodyText`.
        val b = runBlocking {
            CreateEmailIdentityOperationSerializer().serialize(context, CreateEmailIdentityRequest {
                emailIdentity = "example.com"
                configurationSetName = "cs"
                dkimSigningAttributes = DkimSigningAttributes {
                    domainSigningSelector = "sel"
                    nextSigningKeyLength = DkimSigningKeyLength.Rsa2048Bit
                }
                tags = listOf(Tag { key = "k"; value = "v" })
            })
        }
        assertEquals("POST /v2/email/identities", b.line)
        assertEquals(json, b.headers["Content-Type"])
        // Whole-string comparison, so key order counts. Here it is ConfigurationSetName,
        // DkimSigningAttributes, EmailIdentity, Tags, not the order the builder set them. The enum
        // `Rsa2048Bit` must appear as its wire value "RSA_2048_BIT".
        assertEquals(
            """{"ConfigurationSetName":"cs","DkimSigningAttributes":{"DomainSigningSelector":"sel","NextSigningKeyLength":"RSA_2048_BIT"},""" +
                """"EmailIdentity":"example.com","Tags":[{"Key":"k","Value":"v"}]}""",
            b.bodyText,
        )
    }

    @Test
    fun createEmailIdentityPolicy() {
        val b = runBlocking {
            CreateEmailIdentityPolicyOperationSerializer().serialize(context, CreateEmailIdentityPolicyRequest {
                emailIdentity = "user@example.com"
                policyName = "p/1"
                policy = """{"Version":"2012-10-17"}"""
            })
        }
        // Both path labels are percent-encoded: '@' becomes %40, and the '/' in "p/1" becomes %2F,
        // so it cannot split into an extra path segment.
        assertEquals("POST /v2/email/identities/user%40example.com/policies/p%2F1", b.line)
        assertEquals(json, b.headers["Content-Type"])
        // `policy` is a string member, so the JSON document travels as an escaped string value,
        // not as a nested object.
        assertEquals("""{"Policy":"{\"Version\":\"2012-10-17\"}"}""", b.bodyText)

        val d = CreateEmailIdentityPolicyOperationDeserializer()
        // A 200 with "{}" must give a response equal to one built with no fields, which relies on
        // the models' value equality.
        assertEquals(CreateEmailIdentityPolicyResponse {}, runBlocking { d.deserialize(context, call(200, "{}")) })
        // `errorCall` puts the code only in the X-Amzn-ErrorType header and "m" in the body, so
        // the type comes from the header and the message from the body.
        val ex = assertThrows<AlreadyExistsException> { runBlocking { d.deserialize(context, errorCall("AlreadyExistsException")) } }
        assertEquals("m", ex.message)
        assertEquals("AlreadyExistsException", ex.errorCode)
    }

    @Test
    fun createEmailTemplate() {
        val b = runBlocking {
            CreateEmailTemplateOperationSerializer().serialize(context, CreateEmailTemplateRequest {
                templateName = "welcome"
                templateContent = EmailTemplateContent { subject = "Hi {{name}}"; text = "t"; html = "<p>h</p>" }
            })
        }
        assertEquals("POST /v2/email/templates", b.line)
        assertEquals(json, b.headers["Content-Type"])
        // Here TemplateName precedes TemplateContent, and the nested members keep the order
        // Subject, Text, Html. The `{{name}}` placeholder passes through untouched.
        assertEquals(
            """{"TemplateName":"welcome","TemplateContent":{"Subject":"Hi {{name}}","Text":"t","Html":"<p>h</p>"}}""",
            b.bodyText,
        )

        val d = CreateEmailTemplateOperationDeserializer()
        assertEquals(CreateEmailTemplateResponse {}, runBlocking { d.deserialize(context, call(200, "{}")) })
        // No header this time. The test expects the exception type to come from the part of
        // `__type` after the '#' namespace prefix.
        val body = """{"__type":"com.amazonaws.sesv2#LimitExceededException","message":"too many templates"}"""
        val ex = assertThrows<LimitExceededException> { runBlocking { d.deserialize(context, call(400, body)) } }
        assertEquals("too many templates", ex.message)
    }

    @Test
    fun deleteContact() {
        val b = runBlocking {
            DeleteContactOperationSerializer().serialize(context, DeleteContactRequest {
                contactListName = "news"
                emailAddress = "a+b@x.com"
            })
        }
        // With no `json` argument, `assertRequest` requires the request to have no body at all.
        // '+' in the email is encoded as %2B and '@' as %40.
        b.assertRequest("DELETE /v2/email/contact-lists/news/contacts/a%2Bb%40x.com")

        val d = DeleteContactOperationDeserializer()
        // `call(200)` with no body supplies `HttpBody.Empty`, so the deserializer must accept a
        // missing body for an output with no members.
        assertEquals(DeleteContactResponse {}, runBlocking { d.deserialize(context, call(200)) })
        val ex = assertThrows<NotFoundException> { runBlocking { d.deserialize(context, errorCall("NotFoundException", 404)) } }
        assertEquals("m", ex.message)
    }

    @Test
    fun deleteContactList() {
        val b = runBlocking {
            DeleteContactListOperationSerializer().serialize(context, DeleteContactListRequest { contactListName = "my list" })
        }
        // A space in a path label is encoded as %20, never as '+'.
        b.assertRequest("DELETE /v2/email/contact-lists/my%20list")
    }

    @Test
    fun deleteCustomVerificationEmailTemplate() {
        val d = DeleteCustomVerificationEmailTemplateOperationDeserializer()
        assertEquals(DeleteCustomVerificationEmailTemplateResponse {}, runBlocking { d.deserialize(context, call(200, "{}")) })
        // The code comes from the body's `code` field, since there is no header and no `__type`.
        val body = """{"code":"BadRequestException","message":"bad name"}"""
        val ex = assertThrows<BadRequestException> { runBlocking { d.deserialize(context, call(400, body)) } }
        assertEquals("bad name", ex.message)
    }

    @Test
    fun deleteDedicatedIpPool() {
        val b = runBlocking {
            DeleteDedicatedIpPoolOperationSerializer().serialize(context, DeleteDedicatedIpPoolRequest { poolName = "pool 1" })
        }
        // Same space encoding for a different path label.
        b.assertRequest("DELETE /v2/email/dedicated-ip-pools/pool%201")
    }

    @Test
    fun deleteEmailIdentity() {
        val b = runBlocking {
            DeleteEmailIdentityOperationSerializer().serialize(context, DeleteEmailIdentityRequest { emailIdentity = "user@example.com" })
        }
        b.assertRequest("DELETE /v2/email/identities/user%40example.com")

        val d = DeleteEmailIdentityOperationDeserializer()
        assertEquals(DeleteEmailIdentityResponse {}, runBlocking { d.deserialize(context, call(200, "{}")) })
        // The explicit import at the top makes this the SES model class rather than Kotlin's
        // default-imported ConcurrentModificationException. Status 500 still maps by code, not by
        // status.
        assertThrows<ConcurrentModificationException> {
            runBlocking { d.deserialize(context, errorCall("ConcurrentModificationException", 500)) }
        }
    }

    @Test
    fun deleteEmailIdentityPolicy() {
        val d = DeleteEmailIdentityPolicyOperationDeserializer()
        assertEquals(DeleteEmailIdentityPolicyResponse {}, runBlocking { d.deserialize(context, call(200, "{}")) })
        // Status 429 with a modeled code resolves to that operation-specific exception.
        assertThrows<TooManyRequestsException> { runBlocking { d.deserialize(context, errorCall("TooManyRequestsException", 429)) } }
        // A code this operation does not model falls back to the plain service exception.
        val ex = assertThrows<SesV2Exception> { runBlocking { d.deserialize(context, errorCall("AlreadyExistsException")) } }
        // `assertThrows` also passes for subclasses, so the exact class is compared to show that
        // no modeled subtype was chosen.
        assertEquals(SesV2Exception::class, ex::class)
        assertEquals("m", ex.message)
        // Even in the fallback, the code read from the header is kept on `errorCode`.
        assertEquals("AlreadyExistsException", ex.errorCode)
    }

    @Test
    fun getEmailIdentity() {
        val b = runBlocking {
            GetEmailIdentityOperationSerializer().serialize(context, GetEmailIdentityRequest { emailIdentity = "user@example.com" })
        }
        b.assertRequest("GET /v2/email/identities/user%40example.com")

        // Timestamps arrive as JSON numbers of epoch seconds. Policies is a map whose values are
        // themselves strings holding JSON.
        val body = """{"IdentityType":"DOMAIN","FeedbackForwardingStatus":true,"VerifiedForSendingStatus":true,""" +
            """"DkimAttributes":{"SigningEnabled":true,"Status":"SUCCESS","Tokens":["t1","t2"],"LastKeyGenerationTimestamp":1700000000},""" +
            """"MailFromAttributes":{"MailFromDomain":"m.example.com","MailFromDomainStatus":"SUCCESS","BehaviorOnMxFailure":"USE_DEFAULT_VALUE"},""" +
            """"Policies":{"p1":"{}"},"Tags":[{"Key":"k","Value":"v"}],"ConfigurationSetName":"cs","VerificationStatus":"SUCCESS"}"""
        // Enum wire values such as "DOMAIN" and "USE_DEFAULT_VALUE" must map to the matching
        // Kotlin enum entries.
        val expected = GetEmailIdentityResponse {
            identityType = IdentityType.Domain
            feedbackForwardingStatus = true
            verifiedForSendingStatus = true
            dkimAttributes = DkimAttributes {
                signingEnabled = true
                status = DkimStatus.Success
                tokens = listOf("t1", "t2")
                // An integer JSON number is read as whole epoch seconds with zero nanoseconds.
                lastKeyGenerationTimestamp = Instant.fromEpochSeconds(1700000000)
            }
            mailFromAttributes = MailFromAttributes {
                mailFromDomain = "m.example.com"
                mailFromDomainStatus = MailFromDomainStatus.Success
                behaviorOnMxFailure = BehaviorOnMxFailure.UseDefaultValue
            }
            // The map value "{}" stays a plain string; it is not parsed.
            policies = mapOf("p1" to "{}")
            tags = listOf(Tag { key = "k"; value = "v" })
            configurationSetName = "cs"
            verificationStatus = VerificationStatus.Success
        }
        val d = GetEmailIdentityOperationDeserializer()
        // A single equality check covers every nested structure, list and map at once.
        assertEquals(expected, runBlocking { d.deserialize(context, call(200, body)) })
        assertThrows<NotFoundException> { runBlocking { d.deserialize(context, errorCall("NotFoundException", 404)) } }
    }

    @Test
    fun getEmailTemplate() {
        val b = runBlocking {
            GetEmailTemplateOperationSerializer().serialize(context, GetEmailTemplateRequest { templateName = "a/b" })
        }
        // The '/' inside the template name must become %2F in the label.
        b.assertRequest("GET /v2/email/templates/a%2Fb")

        val body = """{"TemplateName":"welcome","TemplateContent":{"Subject":"s","Text":"t","Html":"h"}}"""
        val expected = GetEmailTemplateResponse {
            templateName = "welcome"
            templateContent = EmailTemplateContent { subject = "s"; text = "t"; html = "h" }
        }
        val d = GetEmailTemplateOperationDeserializer()
        assertEquals(expected, runBlocking { d.deserialize(context, call(200, body)) })
        assertThrows<BadRequestException> { runBlocking { d.deserialize(context, errorCall("BadRequestException")) } }
    }

    @Test
    fun getExportJob() {
        // CompletedTimestamp carries a fractional part (.5) to test sub-second reading.
        val body = """{"JobId":"j1","ExportSourceType":"METRICS_DATA","JobStatus":"COMPLETED",""" +
            """"CreatedTimestamp":1700000000,"CompletedTimestamp":1700000100.5,""" +
            """"Statistics":{"ProcessedRecordsCount":10,"ExportedRecordsCount":8},"FailureInfo":{"ErrorMessage":"e"}}"""
        val expected = GetExportJobResponse {
            jobId = "j1"
            exportSourceType = ExportSourceType.MetricsData
            jobStatus = JobStatus.Completed
            createdTimestamp = Instant.fromEpochSeconds(1700000000)
            // 1700000100.5 seconds reads as 1700000100 seconds plus 500_000_000 nanoseconds.
            completedTimestamp = Instant.fromEpochSeconds(1700000100, 500_000_000)
            // The record counts are JSON integers mapped to numeric fields.
            statistics = ExportStatistics { processedRecordsCount = 10; exportedRecordsCount = 8 }
            failureInfo = FailureInfo { errorMessage = "e" }
        }
        val d = GetExportJobOperationDeserializer()
        assertEquals(expected, runBlocking { d.deserialize(context, call(200, body)) })
        assertThrows<TooManyRequestsException> { runBlocking { d.deserialize(context, errorCall("TooManyRequestsException", 429)) } }
    }

    @Test
    fun listContacts() {
        val b = runBlocking {
            ListContactsOperationSerializer().serialize(context, ListContactsRequest {
                contactListName = "news"
                // This token contains '+' and '=' to show that they are escaped in the query
                // string.
                nextToken = "ab+c="
                pageSize = 10
                filter = ListContactsFilter {
                    filteredStatus = SubscriptionStatus.OptIn
                    topicFilter = TopicFilter { topicName = "t"; useDefaultIfPreferenceUnavailable = true }
                }
            })
        }
        // NextToken and PageSize go to the query, with '+' as %2B and '=' as %3D. The contact list
        // name goes to the path. This GET still has a JSON body.
        assertEquals("GET /v2/email/contact-lists/news/contacts?NextToken=ab%2Bc%3D&PageSize=10", b.line)
        assertEquals(json, b.headers["Content-Type"])
        // Only Filter stays in the body. `contactListName`, `nextToken` and `pageSize` are all
        // bound to the URL, so none of them appear here.
        assertEquals(
            """{"Filter":{"FilteredStatus":"OPT_IN","TopicFilter":{"TopicName":"t","UseDefaultIfPreferenceUnavailable":true}}}""",
            b.bodyText,
        )

        // A response with a list of contacts, each with its own nested list of topic preferences,
        // plus a pagination token.
        val body = """{"Contacts":[{"EmailAddress":"a@x.com","UnsubscribeAll":false,"LastUpdatedTimestamp":1700000000,""" +
            """"TopicPreferences":[{"TopicName":"t","SubscriptionStatus":"OPT_OUT"}]}],"NextToken":"n2"}"""
        val expected = ListContactsResponse {
            contacts = listOf(Contact {
                emailAddress = "a@x.com"
                unsubscribeAll = false
                lastUpdatedTimestamp = Instant.fromEpochSeconds(1700000000)
                topicPreferences = listOf(TopicPreference { topicName = "t"; subscriptionStatus = SubscriptionStatus.OptOut })
            })
            nextToken = "n2"
        }
        val d = ListContactsOperationDeserializer()
        // OPT_OUT maps to `SubscriptionStatus.OptOut` and the epoch number maps to an `Instant`.
        assertEquals(expected, runBlocking { d.deserialize(context, call(200, body)) })
        assertThrows<BadRequestException> { runBlocking { d.deserialize(context, errorCall("BadRequestException")) } }
    }

    @Test
    fun putEmailIdentityConfigurationSetAttributes() {
        val b = runBlocking {
            PutEmailIdentityConfigurationSetAttributesOperationSerializer().serialize(
                context,
                PutEmailIdentityConfigurationSetAttributesRequest { emailIdentity = "user@example.com"; configurationSetName = "cs" },
            )
        }
        assertEquals("PUT /v2/email/identities/user%40example.com/configuration-set", b.line)
        assertEquals(json, b.headers["Content-Type"])
        // The email identity is bound to the path, so the body holds only ConfigurationSetName.
        assertEquals("""{"ConfigurationSetName":"cs"}""", b.bodyText)

        val d = PutEmailIdentityConfigurationSetAttributesOperationDeserializer()
        assertEquals(PutEmailIdentityConfigurationSetAttributesResponse {}, runBlocking { d.deserialize(context, call(200, "{}")) })
        assertThrows<TooManyRequestsException> { runBlocking { d.deserialize(context, errorCall("TooManyRequestsException", 429)) } }
    }

    @Test
    fun putEmailIdentityFeedbackAttributes() {
        val b = runBlocking {
            PutEmailIdentityFeedbackAttributesOperationSerializer().serialize(
                context,
                PutEmailIdentityFeedbackAttributesRequest { emailIdentity = "example.com"; emailForwardingEnabled = true },
            )
        }
        // "example.com" needs no escaping because letters and '.' are unreserved characters.
        assertEquals("PUT /v2/email/identities/example.com/feedback", b.line)
        assertEquals(json, b.headers["Content-Type"])
        assertEquals("""{"EmailForwardingEnabled":true}""", b.bodyText)

        val d = PutEmailIdentityFeedbackAttributesOperationDeserializer()
        assertEquals(PutEmailIdentityFeedbackAttributesResponse {}, runBlocking { d.deserialize(context, call(200, "{}")) })
        assertThrows<NotFoundException> { runBlocking { d.deserialize(context, errorCall("NotFoundException", 404)) } }
    }

    @Test
    fun putEmailIdentityMailFromAttributes() {
        val d = PutEmailIdentityMailFromAttributesOperationDeserializer()
        assertEquals(PutEmailIdentityMailFromAttributesResponse {}, runBlocking { d.deserialize(context, call(200, "{}")) })
        val ex = assertThrows<BadRequestException> { runBlocking { d.deserialize(context, errorCall("BadRequestException")) } }
        // `errorCode` equals the header's value exactly.
        assertEquals("BadRequestException", ex.errorCode)
    }

    @Test
    fun untagResource() {
        val b = runBlocking {
            UntagResourceOperationSerializer().serialize(context, UntagResourceRequest {
                // The ARN goes into the query, where its ':' and '/' must be escaped.
                resourceArn = "arn:aws:ses:us-east-1:123:identity/example.com"
                tagKeys = listOf("a", "b c")
            })
        }
        // Each element of `tagKeys` repeats the TagKeys parameter, in list order. The space in "b
        // c" becomes %20 in the query as well.
        assertEquals(
            "DELETE /v2/email/tags?ResourceArn=arn%3Aaws%3Ases%3Aus-east-1%3A123%3Aidentity%2Fexample.com&TagKeys=a&TagKeys=b%20c",
            b.line,
        )
        // A request whose members are all bound to the URL sends no body, so `bodyText` is null.
        assertNull(b.bodyText)
    }

    @Test
    fun updateConfigurationSetEventDestination() {
        val b = runBlocking {
            UpdateConfigurationSetEventDestinationOperationSerializer().serialize(
                context,
                UpdateConfigurationSetEventDestinationRequest {
                    configurationSetName = "cs"
                    // A space in the destination name checks label encoding on a second label of
                    // the same path.
                    eventDestinationName = "dest 1"
                    eventDestination = EventDestinationDefinition {
                        enabled = true
                        // The enum list serializes to its wire values in list order: "SEND", then
                        // "BOUNCE".
                        matchingEventTypes = listOf(EventType.Send, EventType.Bounce)
                        snsDestination = SnsDestination { topicArn = "arn:t" }
                    }
                },
            )
        }
        assertEquals("PUT /v2/email/configuration-sets/cs/event-destinations/dest%201", b.line)
        assertEquals(json, b.headers["Content-Type"])
        // The two names are path labels and do not appear in the body. Only the nested destination
        // definition does.
        assertEquals(
            """{"EventDestination":{"Enabled":true,"MatchingEventTypes":["SEND","BOUNCE"],"SnsDestination":{"TopicArn":"arn:t"}}}""",
            b.bodyText,
        )

        val d = UpdateConfigurationSetEventDestinationOperationDeserializer()
        assertEquals(UpdateConfigurationSetEventDestinationResponse {}, runBlocking { d.deserialize(context, call(200, "{}")) })
        assertThrows<NotFoundException> { runBlocking { d.deserialize(context, errorCall("NotFoundException", 404)) } }
    }

    @Test
    fun updateContact() {
        val b = runBlocking {
            UpdateContactOperationSerializer().serialize(context, UpdateContactRequest {
                contactListName = "news"
                emailAddress = "a@x.com"
                topicPreferences = listOf(TopicPreference { topicName = "t"; subscriptionStatus = SubscriptionStatus.OptOut })
                unsubscribeAll = false
                // A JSON document held as a string member. It must be sent escaped, not nested.
                attributesData = """{"n":1}"""
            })
        }
        assertEquals("PUT /v2/email/contact-lists/news/contacts/a%40x.com", b.line)
        assertEquals(json, b.headers["Content-Type"])
        // `false` is written out rather than left out. Key order here is TopicPreferences,
        // UnsubscribeAll, AttributesData.
        assertEquals(
            """{"TopicPreferences":[{"TopicName":"t","SubscriptionStatus":"OPT_OUT"}],"UnsubscribeAll":false,"AttributesData":"{\"n\":1}"}""",
            b.bodyText,
        )

        val d = UpdateContactOperationDeserializer()
        assertEquals(UpdateContactResponse {}, runBlocking { d.deserialize(context, call(200, "{}")) })
        assertThrows<ConcurrentModificationException> {
            runBlocking { d.deserialize(context, errorCall("ConcurrentModificationException", 500)) }
        }
    }

    @Test
    fun updateContactList() {
        val b = runBlocking {
            UpdateContactListOperationSerializer().serialize(context, UpdateContactListRequest {
                contactListName = "news"
                description = "d"
                // One topic, with its default subscription status set so that enum writing inside
                // a list element is covered.
                topics = listOf(Topic {
                    topicName = "t"
                    displayName = "T"
                    description = "x"
                    defaultSubscriptionStatus = SubscriptionStatus.OptIn
                })
            })
        }
        assertEquals("PUT /v2/email/contact-lists/news", b.line)
        assertEquals(json, b.headers["Content-Type"])
        // The contact list name is in the path, so the body holds only Description and Topics.
        assertEquals(
            """{"Description":"d","Topics":[{"TopicName":"t","DisplayName":"T","Description":"x","DefaultSubscriptionStatus":"OPT_IN"}]}""",
            b.bodyText,
        )

        val d = UpdateContactListOperationDeserializer()
        assertEquals(UpdateContactListResponse {}, runBlocking { d.deserialize(context, call(200, "{}")) })
        // A throttling code at 429 resolves to the modeled throttling exception.
        assertThrows<TooManyRequestsException> { runBlocking { d.deserialize(context, errorCall("TooManyRequestsException", 429)) } }
    }
}
