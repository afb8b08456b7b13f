/*
 * Reads a tenant's suppression attributes JSON object into a TenantSuppressionAttributes: a list
 * of suppression reasons and a suppression scope, both carried as enum strings. The tenant reader
 * calls it with its own shared deserializer, and it returns once the nested object ends, after
 * which the tenant reader's loop looks for its next key.
 */
package aws.sdk.kotlin.services.sesv2.serde

import aws.sdk.kotlin.services.sesv2.model.SuppressionListReason
import aws.sdk.kotlin.services.sesv2.model.SuppressionListScope
import aws.sdk.kotlin.services.sesv2.model.TenantSuppressionAttributes
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeTenantSuppressionAttributesDocument(deserializer: Deserializer): TenantSuppressionAttributes {
    val builder = TenantSuppressionAttributes.Builder()
    val SUPPRESSEDREASONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SuppressedReasons"))
    val SUPPRESSIONSCOPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("SuppressionScope"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SUPPRESSEDREASONS_DESCRIPTOR)
        field(SUPPRESSIONSCOPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Each array element is converted with SuppressionListReason.fromValue; an empty
                // array gives an empty list, and a null element throws DeserializationException
                // rather than being dropped.
                SUPPRESSEDREASONS_DESCRIPTOR.index -> builder.suppressedReasons =
                    deserializer.deserializeList(SUPPRESSEDREASONS_DESCRIPTOR) {
                        val col0 = mutableListOf<SuppressionListReason>()
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) { SuppressionListReason.fromValue(deserializeString()) } else { throw DeserializationException("Invalid server response, missing required field from 'SuppressedReasons'.") }
                            col0.add(el0)
                        }
                        col0
                    }
                SUPPRESSIONSCOPE_DESCRIPTOR.index -> builder.suppressionScope = SuppressionListScope.fromValue(deserializeString())
                // Null ends this nested object only; unknown keys inside it are skipped here, so
                // they are never seen by the tenant reader.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after the nested object is fully read, just before build returns the value to the
    // caller.
    builder.correctErrors()
    return builder.build()
}
