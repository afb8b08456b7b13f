/*
 * Holds Tenant's companion so the response builder's tenant block can invoke it.
 */
@file:JvmName("GetTenantResponseKt")

package aws.sdk.kotlin.services.sesv2.model

internal val awsSdkKotlinServicesSesv2ModelTenantDslBuilderRef = Tenant
