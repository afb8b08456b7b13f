// Stand-in for the aws.smithy.kotlin.runtime library, written from this project's calls.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.ElementIterator
import aws.smithy.kotlin.runtime.serde.EntryIterator
import aws.smithy.kotlin.runtime.serde.FieldIterator
import aws.smithy.kotlin.runtime.serde.PrimitiveDeserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonToken

/** Reads JSON through one shared cursor, so nested readers continue where their caller stands. */
public class JsonDeserializer(payload: ByteArray) : Deserializer, PrimitiveDeserializer {
    private val parser = JsonFactory().createParser(payload)
    private var peeked: JsonToken? = null

    private fun peek(): JsonToken? {
        if (peeked == null) peeked = parser.nextToken()
        return peeked
    }

    private fun next(): JsonToken? = peek().also { peeked = null }

    private fun expect(token: JsonToken): JsonToken {
        val actual = next()
        if (actual != token) throw DeserializationException("expected $token but found $actual")
        return actual
    }

    override fun deserializeStruct(descriptor: SdkObjectDescriptor, block: FieldIterator.() -> Unit) {
        expect(JsonToken.START_OBJECT)
        StructIterator(descriptor).block()
    }

    override fun <T> deserializeList(descriptor: SdkFieldDescriptor, block: ElementIterator.() -> T): T {
        expect(JsonToken.START_ARRAY)
        return ListIterator().block()
    }

    override fun <T> deserializeMap(descriptor: SdkFieldDescriptor, block: EntryIterator.() -> T): T {
        expect(JsonToken.START_OBJECT)
        return MapIterator().block()
    }

    override fun deserializeString(): String = when (val token = next()) {
        JsonToken.VALUE_STRING, JsonToken.VALUE_NUMBER_INT, JsonToken.VALUE_NUMBER_FLOAT -> parser.text
        else -> throw DeserializationException("expected a string but found $token")
    }

    override fun deserializeBoolean(): Boolean = when (val token = next()) {
        JsonToken.VALUE_TRUE -> true
        JsonToken.VALUE_FALSE -> false
        else -> throw DeserializationException("expected a boolean but found $token")
    }

    override fun deserializeInt(): Int = expect(JsonToken.VALUE_NUMBER_INT).let { parser.intValue }
    override fun deserializeLong(): Long = expect(JsonToken.VALUE_NUMBER_INT).let { parser.longValue }

    override fun deserializeDouble(): Double = when (val token = next()) {
        JsonToken.VALUE_NUMBER_INT, JsonToken.VALUE_NUMBER_FLOAT -> parser.doubleValue
        else -> throw DeserializationException("expected a number but found $token")
    }

    override fun deserializeInstant(format: TimestampFormat): Instant = when (val token = next()) {
        // The format argument is ignored in this stub: only a JSON number, read as epoch seconds,
        // is accepted, and a string throws. This is unlike the smithy-kotlin JSON deserializer,
        // which reads a date-time string when the format calls for one.
        JsonToken.VALUE_NUMBER_INT, JsonToken.VALUE_NUMBER_FLOAT -> Instant.fromEpochSeconds(parser.text)
        else -> throw DeserializationException("expected epoch seconds but found $token")
    }

    override fun deserializeNull(): Nothing? {
        expect(JsonToken.VALUE_NULL)
        return null
    }

    private fun hasValue(): Boolean = peek() != JsonToken.VALUE_NULL

    private inner class StructIterator(private val descriptor: SdkObjectDescriptor) : FieldIterator, PrimitiveDeserializer by this@JsonDeserializer {
        override fun findNextFieldIndex(): Int? {
            while (true) {
                when (val token = next()) {
                    JsonToken.END_OBJECT -> return null
                    JsonToken.FIELD_NAME -> {
                        val name = parser.currentName()
                        // A member whose value is null counts as absent.
                        if (!hasValue()) {
                            next()
                            continue
                        }
                        return descriptor.fields.firstOrNull { it.serialName == name }?.index ?: UNKNOWN_FIELD
                    }
                    else -> throw DeserializationException("expected a key but found $token")
                }
            }
        }

        override fun skipValue() {
            when (next()) {
                JsonToken.START_OBJECT, JsonToken.START_ARRAY -> parser.skipChildren()
                else -> Unit
            }
        }
    }

    private inner class ListIterator : ElementIterator, PrimitiveDeserializer by this@JsonDeserializer {
        private var done = false

        override fun hasNextElement(): Boolean {
            if (!done && peek() == JsonToken.END_ARRAY) {
                next()
                done = true
            }
            return !done
        }

        override fun nextHasValue(): Boolean = hasValue()
    }

    private inner class MapIterator : EntryIterator, PrimitiveDeserializer by this@JsonDeserializer {
        private var done = false

        override fun hasNextEntry(): Boolean {
            if (!done && peek() == JsonToken.END_OBJECT) {
                next()
                done = true
            }
            return !done
        }

        override fun key(): String {
            expect(JsonToken.FIELD_NAME)
            return parser.currentName()
        }

        override fun nextHasValue(): Boolean = hasValue()
    }

    private companion object {
        const val UNKNOWN_FIELD = Int.MIN_VALUE
    }
}
