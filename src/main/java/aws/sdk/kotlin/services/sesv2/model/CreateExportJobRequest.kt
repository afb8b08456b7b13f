/*
 * Pairs an export data source with an export destination to start an export job; the invoke block
 * fills a mutable Builder, and build copies both into read-only properties.
 */
package aws.sdk.kotlin.services.sesv2.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateExportJobRequest private constructor(builder: Builder) {
    public val exportDataSource: ExportDataSource? = builder.exportDataSource
    public val exportDestination: ExportDestination? = builder.exportDestination

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): CreateExportJobRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateExportJobRequest(")
        append("exportDataSource=$exportDataSource,")
        append("exportDestination=$exportDestination")
        append(")")
    }

    override fun hashCode(): Int {
        // With source hash s and a null destination the result is 31 * s; with both null it is 0.
        var result = exportDataSource?.hashCode() ?: 0
        result = 31 * result + (exportDestination?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateExportJobRequest

        // Each side is compared with its own equals, so two requests match only when both nested
        // objects are equal or both are null.
        if (exportDataSource != other.exportDataSource) return false
        if (exportDestination != other.exportDestination) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var exportDataSource: ExportDataSource? = null
        public var exportDestination: ExportDestination? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreateExportJobRequest = CreateExportJobRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
