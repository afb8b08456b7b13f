package aws.sdk.kotlin.services.sesv2

import aws.sdk.kotlin.services.sesv2.model.*
import aws.sdk.kotlin.services.sesv2.serde.*
import aws.sdk.kotlin.services.sesv2.transform.PutEmailIdentityDkimAttributesOperationDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.time.Instant
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class SerdeOperationsPart2Test {
    private val arn = "arn:aws:ses:us-east-1:123456789012:identity/example.com"
    private val arnEncoded = "arn%3Aaws%3Ases%3Aus-east-1%3A123456789012%3Aidentity%2Fexample.com"

    /** A 400 response whose error code is [code] must throw [E] carrying the service message. */
    private inline fun <reified E : SesV2Exception> fails(code: String, parse: (HttpCall) -> Any?) {
        assertEquals("m", assertThrows<E> { parse(errorCall(code)) }.message)
    }

    @Test
    fun listEmailIdentities() {
        val ok = ListEmailIdentitiesOperationDeserializer().parse(call(200,
            """{"EmailIdentities":[{"IdentityType":"DOMAIN","IdentityName":"example.com","SendingEnabled":true,"VerificationStatus":"SUCCESS"}],"NextToken":"n2"}"""))
        assertEquals(ListEmailIdentitiesResponse {
            emailIdentities = listOf(IdentityInfo {
                identityType = IdentityType.Domain; identityName = "example.com"
                sendingEnabled = true; verificationStatus = VerificationStatus.Success
            })
            nextToken = "n2"
        }, ok)
        fails<BadRequestException>("BadRequestException") { ListEmailIdentitiesOperationDeserializer().parse(it) }
    }

    @Test
    fun listTagsForResource() {
        ListTagsForResourceOperationSerializer().serialize(context, ListTagsForResourceRequest { resourceArn = arn })
            .assertRequest("GET /v2/email/tags?ResourceArn=$arnEncoded")
    }

    @Test
    fun listTenantResources() {
        val request = ListTenantResourcesRequest {
            tenantName = "acme"; pageSize = 10; nextToken = "t1"
            filter = mapOf(ListTenantResourcesFilterKey.ResourceType to "EMAIL_IDENTITY")
        }
        ListTenantResourcesOperationSerializer().serialize(context, request).assertRequest("POST /v2/email/tenants/resources/list",
            """{"Filter":{"RESOURCE_TYPE":"EMAIL_IDENTITY"},"NextToken":"t1","PageSize":10,"TenantName":"acme"}""")
        val ok = ListTenantResourcesOperationDeserializer().parse(call(200,
            """{"TenantResources":[{"ResourceType":"CONFIGURATION_SET","ResourceArn":"arn:cs"}],"NextToken":"t2"}"""))
        assertEquals(ListTenantResourcesResponse {
            tenantResources = listOf(TenantResource { resourceType = ResourceType.ConfigurationSet; resourceArn = "arn:cs" })
            nextToken = "t2"
        }, ok)
        fails<NotFoundException>("NotFoundException") { ListTenantResourcesOperationDeserializer().parse(it) }
    }

    @Test
    fun listTenants() {
        val ok = ListTenantsOperationDeserializer().parse(call(200,
            """{"Tenants":[{"TenantName":"acme","TenantId":"id1","TenantArn":"arn:t","CreatedTimestamp":1700000000}],"NextToken":"n"}"""))
        assertEquals(ListTenantsResponse {
            tenants = listOf(TenantInfo {
                tenantName = "acme"; tenantId = "id1"; tenantArn = "arn:t"
                createdTimestamp = Instant.fromEpochSeconds(1700000000)
            })
            nextToken = "n"
        }, ok)
        fails<TooManyRequestsException>("TooManyRequestsException") { ListTenantsOperationDeserializer().parse(it) }
    }

    @Test
    fun putConfigurationSetArchivingOptions() {
        val request = PutConfigurationSetArchivingOptionsRequest { configurationSetName = "cs/1"; archiveArn = "arn:archive" }
        PutConfigurationSetArchivingOptionsOperationSerializer().serialize(context, request)
            .assertRequest("PUT /v2/email/configuration-sets/cs%2F1/archiving-options", """{"ArchiveArn":"arn:archive"}""")
        val deserializer = PutConfigurationSetArchivingOptionsOperationDeserializer()
        assertEquals(PutConfigurationSetArchivingOptionsResponse {}, runBlocking { deserializer.deserialize(context, call(200, "{}")) })
        fails<NotFoundException>("NotFoundException") { runBlocking { deserializer.deserialize(context, it) } }
    }

    @Test
    fun putConfigurationSetDeliveryOptions() {
        val request = PutConfigurationSetDeliveryOptionsRequest {
            configurationSetName = "cs"; maxDeliverySeconds = 300; sendingPoolName = "pool"; tlsPolicy = TlsPolicy.Require
        }
        PutConfigurationSetDeliveryOptionsOperationSerializer().serialize(context, request).assertRequest(
            "PUT /v2/email/configuration-sets/cs/delivery-options",
            """{"MaxDeliverySeconds":300,"SendingPoolName":"pool","TlsPolicy":"REQUIRE"}""")
        val deserializer = PutConfigurationSetDeliveryOptionsOperationDeserializer()
        assertEquals(PutConfigurationSetDeliveryOptionsResponse {}, deserializer.parse(call(200, "{}")))
        fails<BadRequestException>("BadRequestException") { deserializer.parse(it) }
    }

    @Test
    fun putConfigurationSetReputationOptions() {
        val request = PutConfigurationSetReputationOptionsRequest { configurationSetName = "cs"; reputationMetricsEnabled = true }
        PutConfigurationSetReputationOptionsOperationSerializer().serialize(context, request)
            .assertRequest("PUT /v2/email/configuration-sets/cs/reputation-options", """{"ReputationMetricsEnabled":true}""")
        val deserializer = PutConfigurationSetReputationOptionsOperationDeserializer()
        assertEquals(PutConfigurationSetReputationOptionsResponse {}, deserializer.parse(call(200, "{}")))
        fails<TooManyRequestsException>("TooManyRequestsException") { deserializer.parse(it) }
    }

    @Test
    fun putConfigurationSetSendingOptions() {
        val request = PutConfigurationSetSendingOptionsRequest { configurationSetName = "cs"; sendingEnabled = false }
        PutConfigurationSetSendingOptionsOperationSerializer().serialize(context, request)
            .assertRequest("PUT /v2/email/configuration-sets/cs/sending", """{"SendingEnabled":false}""")
        val deserializer = PutConfigurationSetSendingOptionsOperationDeserializer()
        assertEquals(PutConfigurationSetSendingOptionsResponse {}, deserializer.parse(call(200, "{}")))
        fails<NotFoundException>("NotFoundException") { deserializer.parse(it) }
    }

    @Test
    fun putDedicatedIpWarmupAttributes() {
        val request = PutDedicatedIpWarmupAttributesRequest { ip = "192.0.2.1"; warmupPercentage = 50 }
        PutDedicatedIpWarmupAttributesOperationSerializer().serialize(context, request)
            .assertRequest("PUT /v2/email/dedicated-ips/192.0.2.1/warmup", """{"WarmupPercentage":50}""")
        val deserializer = PutDedicatedIpWarmupAttributesOperationDeserializer()
        assertEquals(PutDedicatedIpWarmupAttributesResponse {}, deserializer.parse(call(200, "{}")))
        fails<NotFoundException>("NotFoundException") { deserializer.parse(it) }
    }

    @Test
    fun putDeliverabilityDashboardOption() {
        val request = PutDeliverabilityDashboardOptionRequest {
            dashboardEnabled = true
            subscribedDomains = listOf(DomainDeliverabilityTrackingOption {
                domain = "example.com"; subscriptionStartDate = Instant.fromEpochSeconds(1700000000)
                inboxPlacementTrackingOption = InboxPlacementTrackingOption { global = true; trackedIsps = listOf("Gmail") }
            })
        }
        PutDeliverabilityDashboardOptionOperationSerializer().serialize(context, request).assertRequest(
            "PUT /v2/email/deliverability-dashboard",
            """{"DashboardEnabled":true,"SubscribedDomains":[{"Domain":"example.com","SubscriptionStartDate":1700000000,""" +
                """"InboxPlacementTrackingOption":{"Global":true,"TrackedIsps":["Gmail"]}}]}""")
        val deserializer = PutDeliverabilityDashboardOptionOperationDeserializer()
        assertEquals(PutDeliverabilityDashboardOptionResponse {}, deserializer.parse(call(200, "{}")))
        fails<LimitExceededException>("LimitExceededException") { deserializer.parse(it) }
    }

    @Test
    fun putEmailIdentityDkimAttributes() {
        val request = PutEmailIdentityDkimAttributesRequest { emailIdentity = "example.com"; signingEnabled = true }
        PutEmailIdentityDkimAttributesOperationSerializer().serialize(context, request)
            .assertRequest("PUT /v2/email/identities/example.com/dkim", """{"SigningEnabled":true}""")
        val deserializer = PutEmailIdentityDkimAttributesOperationDeserializer()
        assertEquals(PutEmailIdentityDkimAttributesResponse {}, runBlocking { deserializer.deserialize(context, call(200, "{}")) })
        fails<BadRequestException>("BadRequestException") { runBlocking { deserializer.deserialize(context, it) } }
    }

    @Test
    fun putEmailIdentityDkimSigningAttributes() {
        val deserializer = PutEmailIdentityDkimSigningAttributesOperationDeserializer()
        val ok = deserializer.parse(call(200, """{"DkimStatus":"PENDING","DkimTokens":["t1","t2"],"SigningHostedZone":"Z1"}"""))
        assertEquals(PutEmailIdentityDkimSigningAttributesResponse {
            dkimStatus = DkimStatus.Pending; dkimTokens = listOf("t1", "t2"); signingHostedZone = "Z1"
        }, ok)
        fails<NotFoundException>("NotFoundException") { deserializer.parse(it) }
    }

    @Test
    fun sendCustomVerificationEmail() {
        val request = SendCustomVerificationEmailRequest { emailAddress = "a@example.com"; templateName = "tpl"; configurationSetName = "cs" }
        SendCustomVerificationEmailOperationSerializer().serialize(context, request).assertRequest(
            "POST /v2/email/outbound-custom-verification-emails",
            """{"ConfigurationSetName":"cs","EmailAddress":"a@example.com","TemplateName":"tpl"}""")
        val deserializer = SendCustomVerificationEmailOperationDeserializer()
        assertEquals(SendCustomVerificationEmailResponse { messageId = "m1" }, deserializer.parse(call(200, """{"MessageId":"m1"}""")))
        fails<SendingPausedException>("SendingPausedException") { deserializer.parse(it) }
        fails<MailFromDomainNotVerifiedException>("MailFromDomainNotVerifiedException") { deserializer.parse(it) }
    }

    @Test
    fun sendEmail() {
        val request = SendEmailRequest {
            fromEmailAddress = "sender@example.com"
            destination = Destination { toAddresses = listOf("alice@example.com", "bob@example.com") }
            content = EmailContent {
                simple = Message { subject = Content { data = "Hello" }; body = Body { text = Content { data = "Hi there." } } }
            }
        }
        SendEmailOperationSerializer().serialize(context, request).assertRequest("POST /v2/email/outbound-emails",
            """{"FromEmailAddress":"sender@example.com","Destination":{"ToAddresses":["alice@example.com","bob@example.com"]},""" +
                """"Content":{"Simple":{"Subject":{"Data":"Hello"},"Body":{"Text":{"Data":"Hi there."}}}}}""")
        val deserializer = SendEmailOperationDeserializer()
        assertEquals(SendEmailResponse { messageId = "0100-a" }, deserializer.parse(call(200, """{"MessageId":"0100-a"}""")))
        fails<AccountSuspendedException>("AccountSuspendedException") { deserializer.parse(it) }
        fails<MessageRejected>("MessageRejected") { deserializer.parse(it) }
    }

    @Test
    fun tagResource() {
        val request = TagResourceRequest { resourceArn = arn; tags = listOf(Tag { key = "team"; value = "mail" }) }
        TagResourceOperationSerializer().serialize(context, request)
            .assertRequest("POST /v2/email/tags", """{"ResourceArn":"$arn","Tags":[{"Key":"team","Value":"mail"}]}""")
    }

    @Test
    fun testRenderEmailTemplate() {
        val request = TestRenderEmailTemplateRequest { templateName = "welcome"; templateData = """{"name":"Ann"}""" }
        TestRenderEmailTemplateOperationSerializer().serialize(context, request)
            .assertRequest("POST /v2/email/templates/welcome/render", """{"TemplateData":"{\"name\":\"Ann\"}"}""")
        val deserializer = TestRenderEmailTemplateOperationDeserializer()
        assertEquals(TestRenderEmailTemplateResponse { renderedTemplate = "Subject: Hi Ann" },
            deserializer.parse(call(200, """{"RenderedTemplate":"Subject: Hi Ann"}""")))
        fails<NotFoundException>("NotFoundException") { deserializer.parse(it) }
    }

    @Test
    fun updateReputationEntityCustomerManagedStatus() {
        val request = UpdateReputationEntityCustomerManagedStatusRequest {
            reputationEntityType = ReputationEntityType.Resource; reputationEntityReference = arn; sendingStatus = SendingStatus.Disabled
        }
        UpdateReputationEntityCustomerManagedStatusOperationSerializer().serialize(context, request).assertRequest(
            "PUT /v2/email/reputation/entities/RESOURCE/$arnEncoded/customer-managed-status", """{"SendingStatus":"DISABLED"}""")
    }

    @Test
    fun updateReputationEntityPolicy() {
        val request = UpdateReputationEntityPolicyRequest {
            reputationEntityType = ReputationEntityType.Resource; reputationEntityReference = arn; reputationEntityPolicy = "arn:policy"
        }
        UpdateReputationEntityPolicyOperationSerializer().serialize(context, request).assertRequest(
            "PUT /v2/email/reputation/entities/RESOURCE/$arnEncoded/policy", """{"ReputationEntityPolicy":"arn:policy"}""")
        val untyped = assertThrows<IllegalArgumentException> {
            UpdateReputationEntityPolicyOperationSerializer().serialize(context, UpdateReputationEntityPolicyRequest { reputationEntityReference = arn })
        }
        assertEquals("reputationEntityType is bound to the URI and must not be null", untyped.message)
        val deserializer = UpdateReputationEntityPolicyOperationDeserializer()
        assertEquals(UpdateReputationEntityPolicyResponse {}, deserializer.parse(call(200, "{}")))
        fails<ConflictException>("ConflictException") { deserializer.parse(it) }
    }
}
