/*
 * Publishes four companion objects as internal top-level values; the JvmName annotation fixes the
 * name of the JVM class that holds these top-level properties.
 */
@file:JvmName("GetExportJobResponseKt")

package aws.sdk.kotlin.services.sesv2.model

/** The companions that the DSL setters of GetExportJobResponse.Builder invoke. */
internal val awsSdkKotlinServicesSesv2ModelExportDataSourceDslBuilderRef = ExportDataSource
internal val awsSdkKotlinServicesSesv2ModelExportDestinationDslBuilderRef = ExportDestination
internal val awsSdkKotlinServicesSesv2ModelFailureInfoDslBuilderRef = FailureInfo
internal val awsSdkKotlinServicesSesv2ModelExportStatisticsDslBuilderRef = ExportStatistics
