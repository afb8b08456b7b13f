// Stand-in for the aws.smithy.kotlin.runtime library, written from this project's calls.
package aws.smithy.kotlin.runtime.serde

/** The wire kind of a field. */
public enum class SerialKind { Boolean, Integer, Long, Double, String, Blob, Timestamp, Enum, List, Map, Struct }

/** A trait attached to a field descriptor. */
public interface FieldTrait

/** Describes one field; its index is assigned when an object descriptor registers it. */
public class SdkFieldDescriptor(public val kind: SerialKind, vararg traits: FieldTrait) {
    public val traits: List<FieldTrait> = traits.toList()
    public var index: Int = -1
}

/** The fields of one object, in registration order. */
public class SdkObjectDescriptor private constructor(public val fields: List<SdkFieldDescriptor>) {
    public class Builder {
        private val fields = mutableListOf<SdkFieldDescriptor>()

        public fun field(field: SdkFieldDescriptor) {
            field.index = fields.size
            fields.add(field)
        }

        public fun build(): SdkObjectDescriptor = SdkObjectDescriptor(fields.toList())
    }

    public companion object {
        public fun build(block: Builder.() -> Unit): SdkObjectDescriptor = Builder().apply(block).build()
        public operator fun invoke(block: Builder.() -> Unit): SdkObjectDescriptor = build(block)
    }
}
