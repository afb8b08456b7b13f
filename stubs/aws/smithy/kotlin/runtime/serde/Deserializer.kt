// Stand-in for the aws.smithy.kotlin.runtime library, written from this project's calls.
package aws.smithy.kotlin.runtime.serde

import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat

/** Thrown when the input does not have the shape the reader expects. */
public class DeserializationException(message: String?) : RuntimeException(message)

/** Reads a document; nested readers share one cursor. */
public interface Deserializer {
    public fun deserializeStruct(descriptor: SdkObjectDescriptor, block: FieldIterator.() -> Unit)
    public fun <T> deserializeList(descriptor: SdkFieldDescriptor, block: ElementIterator.() -> T): T
    public fun <T> deserializeMap(descriptor: SdkFieldDescriptor, block: EntryIterator.() -> T): T
}

/** Reads the next single value. */
public interface PrimitiveDeserializer {
    public fun deserializeString(): String
    public fun deserializeBoolean(): Boolean
    public fun deserializeInt(): Int
    public fun deserializeLong(): Long
    public fun deserializeDouble(): Double
    public fun deserializeInstant(format: TimestampFormat): Instant
    public fun deserializeNull(): Nothing?
}

/** Walks the members of a struct: null at its end, a non-matching index for an unknown key. */
public interface FieldIterator : PrimitiveDeserializer {
    public fun findNextFieldIndex(): Int?
    public fun skipValue()
}

/** Walks the elements of a list. */
public interface ElementIterator : PrimitiveDeserializer {
    public fun hasNextElement(): Boolean
    public fun nextHasValue(): Boolean
}

/** Walks the entries of a map. */
public interface EntryIterator : PrimitiveDeserializer {
    public fun hasNextEntry(): Boolean
    public fun key(): String
    public fun nextHasValue(): Boolean
}

public fun Deserializer.deserializeStruct(descriptor: SdkObjectDescriptor, block: FieldIterator.() -> Unit): Unit =
    deserializeStruct(descriptor, block)

public fun <T> Deserializer.deserializeList(descriptor: SdkFieldDescriptor, block: ElementIterator.() -> T): T =
    deserializeList(descriptor, block)

public fun <T> Deserializer.deserializeMap(descriptor: SdkFieldDescriptor, block: EntryIterator.() -> T): T =
    deserializeMap(descriptor, block)
