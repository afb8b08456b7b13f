// Stand-in for the aws.smithy.kotlin.runtime library, written from this project's calls.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.ListSerializer
import aws.smithy.kotlin.runtime.serde.MapSerializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SdkSerializable
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.StructSerializer
import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat
import com.fasterxml.jackson.core.JsonFactory
import java.io.ByteArrayOutputStream
import java.util.Base64

/** Writes compact JSON, keys in call order. */
public class JsonSerializer : Serializer, StructSerializer, ListSerializer, MapSerializer {
    private val out = ByteArrayOutputStream()
    private val gen = JsonFactory().createGenerator(out)

    override fun beginStruct(descriptor: SdkObjectDescriptor): StructSerializer {
        gen.writeStartObject()
        return this
    }

    override fun serializeStruct(descriptor: SdkObjectDescriptor, block: StructSerializer.() -> Unit) {
        beginStruct(descriptor).apply(block).endStruct()
    }

    override fun endStruct(): Unit = gen.writeEndObject()

    override fun field(descriptor: SdkFieldDescriptor, value: String): Unit = gen.writeStringField(descriptor.serialName, value)
    override fun field(descriptor: SdkFieldDescriptor, value: Boolean): Unit = gen.writeBooleanField(descriptor.serialName, value)
    override fun field(descriptor: SdkFieldDescriptor, value: Int): Unit = gen.writeNumberField(descriptor.serialName, value)
    override fun field(descriptor: SdkFieldDescriptor, value: Long): Unit = gen.writeNumberField(descriptor.serialName, value)
    override fun field(descriptor: SdkFieldDescriptor, value: Double): Unit = gen.writeNumberField(descriptor.serialName, value)

    override fun field(descriptor: SdkFieldDescriptor, value: ByteArray): Unit =
        gen.writeStringField(descriptor.serialName, Base64.getEncoder().encodeToString(value))

    override fun field(descriptor: SdkFieldDescriptor, value: Instant, format: TimestampFormat) {
        gen.writeFieldName(descriptor.serialName)
        when (format) {
            TimestampFormat.EPOCH_SECONDS -> gen.writeNumber(value.format(format))
            TimestampFormat.ISO_8601 -> gen.writeString(value.format(format))
        }
    }

    override fun field(descriptor: SdkFieldDescriptor, value: SdkSerializable) {
        gen.writeFieldName(descriptor.serialName)
        value.serialize(this)
    }

    override fun listField(descriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit) {
        gen.writeFieldName(descriptor.serialName)
        writeList(block)
    }

    override fun mapField(descriptor: SdkFieldDescriptor, block: MapSerializer.() -> Unit) {
        gen.writeFieldName(descriptor.serialName)
        gen.writeStartObject()
        block()
        gen.writeEndObject()
    }

    override fun serializeString(value: String): Unit = gen.writeString(value)
    override fun serializeSdkSerializable(value: SdkSerializable): Unit = value.serialize(this)

    override fun entry(key: String, value: String): Unit = gen.writeStringField(key, value)

    override fun listEntry(key: String, listDescriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit) {
        gen.writeFieldName(key)
        writeList(block)
    }

    private fun writeList(block: ListSerializer.() -> Unit) {
        gen.writeStartArray()
        block()
        gen.writeEndArray()
    }

    /** The bytes written so far; structs must be closed first. */
    public fun toByteArray(): ByteArray {
        gen.flush()
        return out.toByteArray()
    }
}
