/*
 * Checks that SESv2 operation serializers produce the expected HTTP method, path, query and JSON
 * body, and that operation deserializers turn JSON responses into equal response objects or throw
 * the modelled exception. Each test builds a request with the model DSL, serializes it with the
 * shared context and checks the result with assertRequest. It then feeds a 200 call to parse or
 * deserialize and compares the result by equality. Error paths pass errorCall with an error code
 * through assertError or fails, which require the exception type and a message of "m". The
 * tag/TAGS and arn/arnEncoded pairs keep shared fixtures in step between model objects and the
 * expected wire text.
 */
package aws.sdk.kotlin.services.sesv2

import aws.sdk.kotlin.services.sesv2.model.*
import aws.sdk.kotlin.services.sesv2.serde.*
import aws.sdk.kotlin.services.sesv2.transform.CreateImportJobOperationDeserializer as OldCreateImportJobOperationDeserializer
import aws.sdk.kotlin.services.sesv2.transform.PutEmailIdentityDkimAttributesOperationDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.time.Instant
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

/**
 * Runs block and requires it to throw T or a subtype, since assertThrows fails otherwise. It then
 * requires the exception message to be exactly "m", so every errorCall used here must yield an
 * error whose message is that literal.
 */
private inline fun <reified T : SesV2Exception> assertError(block: () -> Unit) = assertEquals("m", assertThrows<T>(block).message)

/**
 * Shared tag fixture whose JSON form is TAGS below. Changing the key or value here needs the same
 * change there, or every Tags comparison breaks.
 */
private val tag = Tag { key = "k"; value = "v" }
/**
 * Interpolated into expected request bodies and into canned response bodies, so one string checks
 * tag serialization and deserialization.
 */
private const val TAGS = """[{"Key":"k","Value":"v"}]"""

/**
 * Each test creates fresh serializer and deserializer instances, so nothing carries between tests
 * through them.
 */
class SerdeOperationsTest {
    /**
     * Contains ':' and '/' characters, which must be escaped wherever the ARN is placed in a URI.
     */
    private val arn = "arn:aws:ses:us-east-1:123456789012:identity/example.com"
    /**
     * The same ARN with each ':' written as %3A and the '/' written as %2F. Tests expect this form
     * in path segments and query values, while JSON bodies carry arn unchanged.
     */
    private val arnEncoded = "arn%3Aaws%3Ases%3Aus-east-1%3A123456789012%3Aidentity%2Fexample.com"

    /** A 400 response whose error code is [code] must throw [E] carrying the service message. */
    private inline fun <reified E : SesV2Exception> fails(code: String, parse: (HttpCall) -> Any?) =
        assertError<E> { parse(errorCall(code)) }

    @Test
    fun createCustomVerificationEmailTemplate() {
        val request = CreateCustomVerificationEmailTemplateRequest {
            templateName = "t"; fromEmailAddress = "a@b.c"; templateSubject = "s"; templateContent = "c"
            successRedirectionUrl = "https://ok"; failureRedirectionUrl = "https://no"; tags = listOf(tag)
        }
        // Every member is set. The expected keys use wire names in alphabetical order, so
        // successRedirectionUrl appears as SuccessRedirectionURL and failureRedirectionUrl as
        // FailureRedirectionURL.
        CreateCustomVerificationEmailTemplateOperationSerializer().serialize(context, request).assertRequest(
            "POST /v2/email/custom-verification-email-templates",
            """{"FailureRedirectionURL":"https://no","FromEmailAddress":"a@b.c","SuccessRedirectionURL":"https://ok",""" +
                """"Tags":$TAGS,"TemplateContent":"c","TemplateName":"t","TemplateSubject":"s"}""",
        )
    }

    @Test
    fun createDedicatedIpPool() {
        // ScalingMode.Managed must appear as "MANAGED". The expected keys run PoolName, Tags,
        // ScalingMode, not alphabetically as in most bodies in this class.
        val request = CreateDedicatedIpPoolRequest { poolName = "p"; scalingMode = ScalingMode.Managed; tags = listOf(tag) }
        CreateDedicatedIpPoolOperationSerializer().serialize(context, request)
            .assertRequest("POST /v2/email/dedicated-ip-pools", """{"PoolName":"p","Tags":$TAGS,"ScalingMode":"MANAGED"}""")
        // An empty JSON object must parse to a response with nothing set. Equality with
        // CreateDedicatedIpPoolResponse {} catches any field that picks up a value.
        assertEquals(CreateDedicatedIpPoolResponse {}, CreateDedicatedIpPoolOperationDeserializer().parse(call(200, "{}")))
        assertError<AlreadyExistsException> { CreateDedicatedIpPoolOperationDeserializer().parse(errorCall("AlreadyExistsException")) }
    }

    @Test
    fun createExportJob() {
        val request = CreateExportJobRequest {
            exportDataSource = ExportDataSource {
                messageInsightsDataSource = MessageInsightsDataSource {
                    // Instants are written into the JSON body as whole epoch seconds. The two
                    // values are 86,400 seconds apart and must appear as the bare numbers shown in
                    // the expected body.
                    startDate = Instant.fromEpochSeconds(1700000000); endDate = Instant.fromEpochSeconds(1700086400)
                }
            }
            // DataFormat.Csv serializes as the uppercase wire value "CSV". The nested structures
            // become nested JSON objects.
            exportDestination = ExportDestination { dataFormat = DataFormat.Csv; s3Url = "s3://b/k" }
        }
        CreateExportJobOperationSerializer().serialize(context, request).assertRequest(
            "POST /v2/email/export-jobs",
            """{"ExportDataSource":{"MessageInsightsDataSource":{"StartDate":1700000000,"EndDate":1700086400}},""" +
                """"ExportDestination":{"DataFormat":"CSV","S3Url":"s3://b/k"}}""",
        )
        assertEquals(CreateExportJobResponse { jobId = "j1" }, CreateExportJobOperationDeserializer().parse(call(200, """{"JobId":"j1"}""")))
        assertError<LimitExceededException> { CreateExportJobOperationDeserializer().parse(errorCall("LimitExceededException")) }
    }

    @Test
    fun createImportJob() {
        val request = CreateImportJobRequest {
            // The same DataFormat enum is used for the import source here, so DataFormat.Json
            // becomes "JSON".
            importDataSource = ImportDataSource { s3Url = "s3://b/c.csv"; dataFormat = DataFormat.Json }
            importDestination = ImportDestination {
                // ContactListImportAction.Put must become "PUT" two levels deep inside
                // ImportDestination.
                contactListDestination = ContactListDestination { contactListName = "l"; contactListImportAction = ContactListImportAction.Put }
            }
        }
        CreateImportJobOperationSerializer().serialize(context, request).assertRequest(
            "POST /v2/email/import-jobs",
            """{"ImportDataSource":{"S3Url":"s3://b/c.csv","DataFormat":"JSON"},""" +
                """"ImportDestination":{"ContactListDestination":{"ContactListName":"l","ContactListImportAction":"PUT"}}}""",
        )
        // Shared by both deserializer checks below, so both entry points must build an equal
        // response from the same body.
        val expected = CreateImportJobResponse { jobId = "j2" }
        assertEquals(expected, CreateImportJobOperationDeserializer().parse(call(200, """{"JobId":"j2"}""")))
        assertError<TooManyRequestsException> { CreateImportJobOperationDeserializer().parse(errorCall("TooManyRequestsException")) }
        // The older generation's twin.
        assertEquals(expected, runBlocking { OldCreateImportJobOperationDeserializer().deserialize(context, call(200, """{"JobId":"j2"}""")) })
        // Its error path is tested with LimitExceededException, not the TooManyRequestsException
        // used above, so each deserializer's mapping of a different code is covered.
        assertError<LimitExceededException> {
            runBlocking { OldCreateImportJobOperationDeserializer().deserialize(context, errorCall("LimitExceededException")) }
        }
    }

    @Test
    fun createMultiRegionEndpoint() {
        val request = CreateMultiRegionEndpointRequest {
            // routesDetails is a list of structures, serialized as a JSON array of objects nested
            // under Details.
            endpointName = "e"; details = Details { routesDetails = listOf(RouteDetails { region = "us-west-2" }) }; tags = listOf(tag)
        }
        CreateMultiRegionEndpointOperationSerializer().serialize(context, request).assertRequest(
            "POST /v2/email/multi-region-endpoints",
            """{"EndpointName":"e","Details":{"RoutesDetails":[{"Region":"us-west-2"}]},"Tags":$TAGS}""",
        )
        // Status.Creating must be matched from the wire string "CREATING".
        assertEquals(
            CreateMultiRegionEndpointResponse { endpointId = "id"; status = Status.Creating },
            CreateMultiRegionEndpointOperationDeserializer().parse(call(200, """{"EndpointId":"id","Status":"CREATING"}""")),
        )
        assertError<BadRequestException> { CreateMultiRegionEndpointOperationDeserializer().parse(errorCall("BadRequestException")) }
    }

    @Test
    fun createTenant() {
        val request = CreateTenantRequest {
            tenantName = "t"; tags = listOf(tag)
            suppressionAttributes = TenantSuppressionAttributes {
                // A list of enum values becomes a JSON array of wire strings, so
                // listOf(SuppressionListReason.Bounce) becomes ["BOUNCE"].
                suppressedReasons = listOf(SuppressionListReason.Bounce); suppressionScope = SuppressionListScope.Tenant
            }
        }
        CreateTenantOperationSerializer().serialize(context, request).assertRequest(
            "POST /v2/email/tenants",
            """{"SuppressionAttributes":{"SuppressedReasons":["BOUNCE"],"SuppressionScope":"TENANT"},"Tags":$TAGS,"TenantName":"t"}""",
        )
        // CreatedTimestamp has a fractional part: 1700000000.5 must parse to 1700000000 seconds
        // plus 500_000_000 nanoseconds, as the expected response builds it.
        val body = """{"TenantName":"t","TenantId":"i","TenantArn":"arn:t","CreatedTimestamp":1700000000.5,"Tags":$TAGS,""" +
            """"SendingStatus":"ENABLED","SuppressionAttributes":{"SuppressedReasons":["COMPLAINT"],"SuppressionScope":"ACCOUNT"}}"""
        val expected = CreateTenantResponse {
            tenantName = "t"; tenantId = "i"; tenantArn = "arn:t"; createdTimestamp = Instant.fromEpochSeconds(1700000000, 500_000_000)
            tags = listOf(tag); sendingStatus = SendingStatus.Enabled
            suppressionAttributes = TenantSuppressionAttributes {
                suppressedReasons = listOf(SuppressionListReason.Complaint); suppressionScope = SuppressionListScope.Account
            }
        }
        assertEquals(expected, CreateTenantOperationDeserializer().parse(call(200, body)))
        assertError<LimitExceededException> { CreateTenantOperationDeserializer().parse(errorCall("LimitExceededException")) }
    }

    @Test
    fun createTenantResourceAssociation() {
        val request = CreateTenantResourceAssociationRequest { tenantName = "t"; resourceArn = "arn:r" }
        // This operation has no path labels, so both tenantName and resourceArn must go into the
        // JSON body.
        CreateTenantResourceAssociationOperationSerializer().serialize(context, request)
            .assertRequest("POST /v2/email/tenants/resources", """{"ResourceArn":"arn:r","TenantName":"t"}""")
        val deserializer = CreateTenantResourceAssociationOperationDeserializer()
        assertEquals(CreateTenantResourceAssociationResponse {}, deserializer.parse(call(200, "{}")))
        assertError<AlreadyExistsException> { deserializer.parse(errorCall("AlreadyExistsException")) }
    }

    @Test
    fun deleteConfigurationSet() {
        // call gets no body argument here, so the deserializer must still return an empty response
        // for this success status.
        assertEquals(DeleteConfigurationSetResponse {}, DeleteConfigurationSetOperationDeserializer().parse(call(200)))
        assertError<ConcurrentModificationException> {
            DeleteConfigurationSetOperationDeserializer().parse(errorCall("ConcurrentModificationException"))
        }
    }

    @Test
    fun deleteConfigurationSetEventDestination() {
        // Path labels are percent-encoded: the space in "my set" becomes %20 and the '/' in "d/1"
        // becomes %2F. An escaped slash inside a name cannot add a path segment.
        val request = DeleteConfigurationSetEventDestinationRequest { configurationSetName = "my set"; eventDestinationName = "d/1" }
        // Only a method and path are passed to assertRequest, because both request members bind to
        // the path.
        DeleteConfigurationSetEventDestinationOperationSerializer().serialize(context, request)
            .assertRequest("DELETE /v2/email/configuration-sets/my%20set/event-destinations/d%2F1")
        val deserializer = DeleteConfigurationSetEventDestinationOperationDeserializer()
        assertEquals(DeleteConfigurationSetEventDestinationResponse {}, deserializer.parse(call(200)))
        assertError<NotFoundException> { deserializer.parse(errorCall("NotFoundException")) }
    }

    @Test
    fun getContact() {
        // In the emailAddress label, '+' becomes %2B and '@' becomes %40. A raw '+' could be read
        // as a space by form-style decoders.
        GetContactOperationSerializer().serialize(context, GetContactRequest { contactListName = "l"; emailAddress = "a+b@x.com" })
            .assertRequest("GET /v2/email/contact-lists/l/contacts/a%2Bb%40x.com")
        val body = """{"ContactListName":"l","EmailAddress":"a@x.com","TopicPreferences":[{"TopicName":"n","SubscriptionStatus":"OPT_IN"}],""" +
            """"TopicDefaultPreferences":[{"TopicName":"n","SubscriptionStatus":"OPT_OUT"}],"UnsubscribeAll":true,""" +
            """"AttributesData":"x","CreatedTimestamp":1700000000,"LastUpdatedTimestamp":1700000001}"""
        // TopicPreferences and TopicDefaultPreferences share an element type but fill separate
        // fields. UnsubscribeAll arrives as a JSON boolean, and both timestamps arrive as epoch
        // seconds.
        val expected = GetContactResponse {
            contactListName = "l"; emailAddress = "a@x.com"; unsubscribeAll = true; attributesData = "x"
            topicPreferences = listOf(TopicPreference { topicName = "n"; subscriptionStatus = SubscriptionStatus.OptIn })
            topicDefaultPreferences = listOf(TopicPreference { topicName = "n"; subscriptionStatus = SubscriptionStatus.OptOut })
            createdTimestamp = Instant.fromEpochSeconds(1700000000); lastUpdatedTimestamp = Instant.fromEpochSeconds(1700000001)
        }
        // Equality covers every field, so a member that is not read, or is read into the wrong
        // field, shows up as a mismatch.
        assertEquals(expected, GetContactOperationDeserializer().parse(call(200, body)))
        assertError<TooManyRequestsException> { GetContactOperationDeserializer().parse(errorCall("TooManyRequestsException")) }
    }

    @Test
    fun getCustomVerificationEmailTemplate() {
        val body = """{"TemplateName":"t","FromEmailAddress":"a@b.c","TemplateSubject":"s","TemplateContent":"c","Tags":$TAGS,""" +
            """"SuccessRedirectionURL":"https://ok","FailureRedirectionURL":"https://no"}"""
        val expected = GetCustomVerificationEmailTemplateResponse {
            templateName = "t"; fromEmailAddress = "a@b.c"; templateSubject = "s"; templateContent = "c"; tags = listOf(tag)
            successRedirectionUrl = "https://ok"; failureRedirectionUrl = "https://no"
        }
        val deserializer = GetCustomVerificationEmailTemplateOperationDeserializer()
        assertEquals(expected, deserializer.parse(call(200, body)))
        assertError<NotFoundException> { deserializer.parse(errorCall("NotFoundException")) }
    }

    @Test
    fun getDedicatedIp() {
        // The dots in an IP are unreserved characters, so the label goes into the path unchanged.
        GetDedicatedIpOperationSerializer().serialize(context, GetDedicatedIpRequest { ip = "192.0.2.1" })
            .assertRequest("GET /v2/email/dedicated-ips/192.0.2.1")
    }

    @Test
    fun getDedicatedIpPool() {
        GetDedicatedIpPoolOperationSerializer().serialize(context, GetDedicatedIpPoolRequest { poolName = "p" })
            .assertRequest("GET /v2/email/dedicated-ip-pools/p")
        // ScalingMode.Standard must parse from "STANDARD" inside the nested DedicatedIpPool
        // object.
        assertEquals(
            GetDedicatedIpPoolResponse { dedicatedIpPool = DedicatedIpPool { poolName = "p"; scalingMode = ScalingMode.Standard } },
            GetDedicatedIpPoolOperationDeserializer().parse(call(200, """{"DedicatedIpPool":{"PoolName":"p","ScalingMode":"STANDARD"}}""")),
        )
        assertError<BadRequestException> { GetDedicatedIpPoolOperationDeserializer().parse(errorCall("BadRequestException")) }
    }

    @Test
    fun getDedicatedIps() {
        // WarmupStatus "IN_PROGRESS" maps to WarmupStatus.InProgress and WarmupPercentage arrives
        // as the integer 40. NextToken sits beside the list at the top level.
        val body = """{"DedicatedIps":[{"Ip":"192.0.2.1","WarmupStatus":"IN_PROGRESS","WarmupPercentage":40,"PoolName":"p"}],"NextToken":"n"}"""
        val expected = GetDedicatedIpsResponse {
            dedicatedIps = listOf(DedicatedIp { ip = "192.0.2.1"; warmupStatus = WarmupStatus.InProgress; warmupPercentage = 40; poolName = "p" })
            nextToken = "n"
        }
        assertEquals(expected, GetDedicatedIpsOperationDeserializer().parse(call(200, body)))
        assertError<TooManyRequestsException> { GetDedicatedIpsOperationDeserializer().parse(errorCall("TooManyRequestsException")) }
    }

    @Test
    fun getDeliverabilityTestReport() {
        GetDeliverabilityTestReportOperationSerializer().serialize(context, GetDeliverabilityTestReportRequest { reportId = "r1" })
            .assertRequest("GET /v2/email/deliverability-dashboard/test-reports/r1")
        // Percentages are JSON numbers read as doubles, such as 90.5 and 5.0. The IspPlacements
        // element carries only InboxPercentage.
        val body = """{"DeliverabilityTestReport":{"ReportId":"r1","ReportName":"n","Subject":"s","FromEmailAddress":"a@b.c",""" +
            """"CreateDate":1700000000,"DeliverabilityTestStatus":"COMPLETED"},"OverallPlacement":{"InboxPercentage":90.5,""" +
            """"SpamPercentage":5.0,"MissingPercentage":4.5,"SpfPercentage":100.0,"DkimPercentage":99.0},""" +
            """"IspPlacements":[{"IspName":"g","PlacementStatistics":{"InboxPercentage":100.0}}],"Message":"done","Tags":$TAGS}"""
        val expected = GetDeliverabilityTestReportResponse {
            deliverabilityTestReport = DeliverabilityTestReport {
                reportId = "r1"; reportName = "n"; subject = "s"; fromEmailAddress = "a@b.c"
                createDate = Instant.fromEpochSeconds(1700000000); deliverabilityTestStatus = DeliverabilityTestStatus.Completed
            }
            overallPlacement = PlacementStatistics {
                inboxPercentage = 90.5; spamPercentage = 5.0; missingPercentage = 4.5; spfPercentage = 100.0; dkimPercentage = 99.0
            }
            // Only inboxPercentage is set, so equality requires the other statistics to stay unset
            // after the partial object is parsed.
            ispPlacements = listOf(IspPlacement { ispName = "g"; placementStatistics = PlacementStatistics { inboxPercentage = 100.0 } })
            message = "done"; tags = listOf(tag)
        }
        val deserializer = GetDeliverabilityTestReportOperationDeserializer()
        assertEquals(expected, deserializer.parse(call(200, body)))
        assertError<NotFoundException> { deserializer.parse(errorCall("NotFoundException")) }
    }

    @Test
    fun getDomainDeliverabilityCampaign() {
        val body = """{"DomainDeliverabilityCampaign":{"CampaignId":"c","ImageUrl":"https://i","Subject":"s","FromAddress":"a@b.c",""" +
            """"SendingIps":["192.0.2.1"],"FirstSeenDateTime":1700000000,"LastSeenDateTime":1700003600,"InboxCount":7,"SpamCount":2,""" +
            """"ReadRate":0.5,"DeleteRate":0.25,"ReadDeleteRate":0.125,"ProjectedVolume":9000000000,"Esps":["e"]}}"""
        val expected = GetDomainDeliverabilityCampaignResponse {
            domainDeliverabilityCampaign = DomainDeliverabilityCampaign {
                campaignId = "c"; imageUrl = "https://i"; subject = "s"; fromAddress = "a@b.c"; sendingIps = listOf("192.0.2.1")
                firstSeenDateTime = Instant.fromEpochSeconds(1700000000); lastSeenDateTime = Instant.fromEpochSeconds(1700003600)
                // Counts parse as integers and rates as doubles, such as 0.125.
                inboxCount = 7; spamCount = 2; readRate = 0.5; deleteRate = 0.25; readDeleteRate = 0.125
                // 9000000000 exceeds Int.MAX_VALUE (2147483647), so projectedVolume must be a Long
                // for this literal and the parsed value to fit.
                projectedVolume = 9000000000; esps = listOf("e")
            }
        }
        val deserializer = GetDomainDeliverabilityCampaignOperationDeserializer()
        assertEquals(expected, deserializer.parse(call(200, body)))
        assertError<BadRequestException> { deserializer.parse(errorCall("BadRequestException")) }
    }

    @Test
    fun listDomainDeliverabilityCampaigns() {
        val request = ListDomainDeliverabilityCampaignsRequest {
            subscribedDomain = "example.com"; startDate = Instant.fromEpochSeconds(1577836800)
            endDate = Instant.fromEpochSeconds(1580515200); nextToken = "t"; pageSize = 10
        }
        // Query parameters appear in name order. Instants go into the query as ISO-8601 text with
        // each ':' percent-encoded as %3A, unlike JSON bodies, where they are epoch seconds.
        ListDomainDeliverabilityCampaignsOperationSerializer().serialize(context, request).assertRequest(
            "GET /v2/email/deliverability-dashboard/domains/example.com/campaigns" +
                "?EndDate=2020-02-01T00%3A00%3A00Z&NextToken=t&PageSize=10&StartDate=2020-01-01T00%3A00%3A00Z",
        )
        val deserializer = ListDomainDeliverabilityCampaignsOperationDeserializer()
        assertEquals(
            ListDomainDeliverabilityCampaignsResponse {
                domainDeliverabilityCampaigns = listOf(DomainDeliverabilityCampaign { campaignId = "c" }); nextToken = "n"
            },
            deserializer.parse(call(200, """{"DomainDeliverabilityCampaigns":[{"CampaignId":"c"}],"NextToken":"n"}""")),
        )
        assertError<NotFoundException> { deserializer.parse(errorCall("NotFoundException")) }
    }

    @Test
    fun listEmailIdentities() {
        // IdentityType "DOMAIN" and VerificationStatus "SUCCESS" map to their enum constants, and
        // SendingEnabled maps to a Boolean.
        val ok = ListEmailIdentitiesOperationDeserializer().parse(call(200,
            """{"EmailIdentities":[{"IdentityType":"DOMAIN","IdentityName":"example.com","SendingEnabled":true,"VerificationStatus":"SUCCESS"}],"NextToken":"n2"}"""))
        assertEquals(ListEmailIdentitiesResponse {
            emailIdentities = listOf(IdentityInfo {
                identityType = IdentityType.Domain; identityName = "example.com"
                sendingEnabled = true; verificationStatus = VerificationStatus.Success
            })
            nextToken = "n2"
        }, ok)
        // fails builds the call with errorCall for this code and hands it to the lambda as it. The
        // same helper therefore serves both the parse and deserialize entry points.
        fails<BadRequestException>("BadRequestException") { ListEmailIdentitiesOperationDeserializer().parse(it) }
    }

    @Test
    fun listTagsForResource() {
        // The ARN goes into the ResourceArn query value, so it must appear in its encoded form,
        // arnEncoded.
        ListTagsForResourceOperationSerializer().serialize(context, ListTagsForResourceRequest { resourceArn = arn })
            .assertRequest("GET /v2/email/tags?ResourceArn=$arnEncoded")
    }

    @Test
    fun listTenantResources() {
        val request = ListTenantResourcesRequest {
            tenantName = "acme"; pageSize = 10; nextToken = "t1"
            // Filter is a map keyed by an enum. ListTenantResourcesFilterKey.ResourceType becomes
            // the JSON object key "RESOURCE_TYPE", while the value string passes through
            // unchanged.
            filter = mapOf(ListTenantResourcesFilterKey.ResourceType to "EMAIL_IDENTITY")
        }
        // This list operation is a POST with every member in the body, unlike the GET list call
        // above, whose inputs go into the query.
        ListTenantResourcesOperationSerializer().serialize(context, request).assertRequest("POST /v2/email/tenants/resources/list",
            """{"Filter":{"RESOURCE_TYPE":"EMAIL_IDENTITY"},"NextToken":"t1","PageSize":10,"TenantName":"acme"}""")
        val ok = ListTenantResourcesOperationDeserializer().parse(call(200,
            """{"TenantResources":[{"ResourceType":"CONFIGURATION_SET","ResourceArn":"arn:cs"}],"NextToken":"t2"}"""))
        assertEquals(ListTenantResourcesResponse {
            // ResourceType "CONFIGURATION_SET" maps to ResourceType.ConfigurationSet.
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
        // The '/' in the configuration set name must be escaped to %2F in the path.
        val request = PutConfigurationSetArchivingOptionsRequest { configurationSetName = "cs/1"; archiveArn = "arn:archive" }
        // configurationSetName binds to the path, so the body holds only ArchiveArn.
        PutConfigurationSetArchivingOptionsOperationSerializer().serialize(context, request)
            .assertRequest("PUT /v2/email/configuration-sets/cs%2F1/archiving-options", """{"ArchiveArn":"arn:archive"}""")
        val deserializer = PutConfigurationSetArchivingOptionsOperationDeserializer()
        // This deserializer is driven through deserialize with context inside runBlocking rather
        // than parse. Both the success path and the error path use that entry point.
        assertEquals(PutConfigurationSetArchivingOptionsResponse {}, runBlocking { deserializer.deserialize(context, call(200, "{}")) })
        fails<NotFoundException>("NotFoundException") { runBlocking { deserializer.deserialize(context, it) } }
    }

    @Test
    fun putConfigurationSetDeliveryOptions() {
        val request = PutConfigurationSetDeliveryOptionsRequest {
            // maxDeliverySeconds is written as a number and TlsPolicy.Require as "REQUIRE".
            // configurationSetName fills the path label and stays out of the body.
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
        // false must be written, not dropped. The serializers skip only null members, so an
        // explicit false appears in the body.
        val request = PutConfigurationSetSendingOptionsRequest { configurationSetName = "cs"; sendingEnabled = false }
        PutConfigurationSetSendingOptionsOperationSerializer().serialize(context, request)
            .assertRequest("PUT /v2/email/configuration-sets/cs/sending", """{"SendingEnabled":false}""")
        val deserializer = PutConfigurationSetSendingOptionsOperationDeserializer()
        assertEquals(PutConfigurationSetSendingOptionsResponse {}, deserializer.parse(call(200, "{}")))
        fails<NotFoundException>("NotFoundException") { deserializer.parse(it) }
    }

    @Test
    fun putDedicatedIpWarmupAttributes() {
        // The IP fills the path label, and warmupPercentage 50 is the only body member.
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
            // subscribedDomains is a list of structures. Each holds an Instant written as epoch
            // seconds and a nested option object with a boolean and a string list.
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
        // emailIdentity binds to the path, so signingEnabled is the only body member.
        val request = PutEmailIdentityDkimAttributesRequest { emailIdentity = "example.com"; signingEnabled = true }
        PutEmailIdentityDkimAttributesOperationSerializer().serialize(context, request)
            .assertRequest("PUT /v2/email/identities/example.com/dkim", """{"SigningEnabled":true}""")
        // This deserializer comes from the transform package through an explicit import and is
        // driven by deserialize inside runBlocking.
        val deserializer = PutEmailIdentityDkimAttributesOperationDeserializer()
        assertEquals(PutEmailIdentityDkimAttributesResponse {}, runBlocking { deserializer.deserialize(context, call(200, "{}")) })
        fails<BadRequestException>("BadRequestException") { runBlocking { deserializer.deserialize(context, it) } }
    }

    @Test
    fun putEmailIdentityDkimSigningAttributes() {
        val deserializer = PutEmailIdentityDkimSigningAttributesOperationDeserializer()
        // DkimTokens must keep their order, because listOf("t1", "t2") equals only a list in the
        // same sequence.
        val ok = deserializer.parse(call(200, """{"DkimStatus":"PENDING","DkimTokens":["t1","t2"],"SigningHostedZone":"Z1"}"""))
        assertEquals(PutEmailIdentityDkimSigningAttributesResponse {
            dkimStatus = DkimStatus.Pending; dkimTokens = listOf("t1", "t2"); signingHostedZone = "Z1"
        }, ok)
        fails<NotFoundException>("NotFoundException") { deserializer.parse(it) }
    }

    @Test
    fun sendCustomVerificationEmail() {
        // Here configurationSetName is a body member rather than a path label, so it appears in
        // the JSON.
        val request = SendCustomVerificationEmailRequest { emailAddress = "a@example.com"; templateName = "tpl"; configurationSetName = "cs" }
        SendCustomVerificationEmailOperationSerializer().serialize(context, request).assertRequest(
            "POST /v2/email/outbound-custom-verification-emails",
            """{"ConfigurationSetName":"cs","EmailAddress":"a@example.com","TemplateName":"tpl"}""")
        val deserializer = SendCustomVerificationEmailOperationDeserializer()
        assertEquals(SendCustomVerificationEmailResponse { messageId = "m1" }, deserializer.parse(call(200, """{"MessageId":"m1"}""")))
        // One deserializer maps several error codes to distinct exception types. Each fails call
        // checks one code against its class.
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
        // The code string and the exception class are both MessageRejected, with no Exception
        // suffix.
        fails<MessageRejected>("MessageRejected") { deserializer.parse(it) }
    }

    @Test
    fun tagResource() {
        // Unlike the URI cases, the ARN appears raw in the JSON body. JSON strings need no
        // percent-encoding, and the expected text leaves the '/' unescaped.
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
            // ReputationEntityType.Resource becomes "RESOURCE" in the path and the ARN reference
            // becomes arnEncoded. Only SendingStatus goes into the body.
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
        // Only reputationEntityReference is set. Serializing throws IllegalArgumentException, and
        // the failure names reputationEntityType, the member that fills a path label, even though
        // reputationEntityPolicy is also absent.
        val untyped = assertThrows<IllegalArgumentException> {
            UpdateReputationEntityPolicyOperationSerializer().serialize(context, UpdateReputationEntityPolicyRequest { reputationEntityReference = arn })
        }
        // The message is compared exactly, so rewording it in the serializer breaks this test.
        assertEquals("reputationEntityType is bound to the URI and must not be null", untyped.message)
        val deserializer = UpdateReputationEntityPolicyOperationDeserializer()
        assertEquals(UpdateReputationEntityPolicyResponse {}, deserializer.parse(call(200, "{}")))
        fails<ConflictException>("ConflictException") { deserializer.parse(it) }
    }
}
