/*
 * Pairs an import data source with an import destination to start an import job; a caller sets
 * both on the Builder inside the invoke block, and build copies them into read-only properties.
 */
package aws.sdk.kotlin.services.sesv2.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateImportJobRequest private constructor(builder: Builder) {
    public val importDataSource: ImportDataSource? = builder.importDataSource
    public val importDestination: ImportDestination? = builder.importDestination

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): CreateImportJobRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateImportJobRequest(")
        append("importDataSource=$importDataSource,")
        append("importDestination=$importDestination")
        append(")")
    }

    override fun hashCode(): Int {
        // Folds source then destination with multiplier 31, so a source of hash s and a
        // destination of hash d give 31 * s + d.
        var result = importDataSource?.hashCode() ?: 0
        result = 31 * result + (importDestination?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null argument or an object of another class returns false before the cast, so the cast
        // below cannot throw.
        if (other == null || this::class != other::class) return false

        other as CreateImportJobRequest

        if (importDataSource != other.importDataSource) return false
        if (importDestination != other.importDestination) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var importDataSource: ImportDataSource? = null
        public var importDestination: ImportDestination? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreateImportJobRequest = CreateImportJobRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
