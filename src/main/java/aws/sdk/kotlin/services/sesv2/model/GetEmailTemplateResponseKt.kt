/*
 * Holds a reference to EmailTemplateContent that
 * GetEmailTemplateResponse.Builder.templateContent(block) calls invoke on to build nested content.
 */
@file:JvmName("GetEmailTemplateResponseKt")

package aws.sdk.kotlin.services.sesv2.model

@PublishedApi internal val awsSdkKotlinServicesSesv2ModelEmailTemplateContentDslBuilderRef = EmailTemplateContent
