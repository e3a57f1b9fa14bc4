/*
 * Converts Supabase row classes to and from JSON objects by reflection over the primary
 * constructor. Decoding reads the row as one JSON object, decodes each parameter's column by the
 * parameter's type and calls the constructor. Encoding reads the property behind each parameter
 * and writes one object. The decoder and encoder are cast to their JSON forms, so only a JSON
 * format works.
 */
package com.jalvedex.android.sync.supabase

import kotlin.reflect.KClass
import kotlin.reflect.full.findAnnotation
import kotlin.reflect.full.memberProperties
import kotlin.reflect.full.primaryConstructor
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.serializer

/**
 * JSON serializer of a Supabase row class, standing for the one the serialization plugin would
 * generate (this build has no such plugin): each primary-constructor property is the column named
 * by its @SerialName (else its own name); a missing column takes the parameter's default, and an
 * optional property that is null is left out when encoding, so the table's default applies.
 */
class RowSerializer<T : Any>(private val type: KClass<T>) : KSerializer<T> {
    /**
     * Throws on construction for a class with no qualified name, such as a local or anonymous one.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(type.qualifiedName!!)
    private val constructor = type.primaryConstructor!!
    private val properties = type.memberProperties.associateBy { it.name }
    private fun column(name: String) = properties[name]?.findAnnotation<SerialName>()?.value ?: name

    override fun deserialize(decoder: Decoder): T {
        val json = (decoder as JsonDecoder).json
        val row = decoder.decodeJsonElement().jsonObject
        val args = constructor.parameters.mapNotNull { p ->
            val value = row[column(p.name!!)]
            when {
                // E.g. a missing created_at is dropped so its default applies, while a missing
                // follower_id throws.
                value == null || (value is JsonNull && !p.type.isMarkedNullable) ->
                    if (p.isOptional) null else if (p.type.isMarkedNullable) p to null
                    else throw SerializationException("Field '${column(p.name!!)}' is required for ${type.simpleName}")
                value is JsonNull -> p to null
                else -> p to json.decodeFromJsonElement(serializer(p.type), value)
            }
        }.toMap()
        // callBy fills every parameter left out of args with its default.
        return constructor.callBy(args)
    }

    override fun serialize(encoder: Encoder, value: T) {
        val json = (encoder as JsonEncoder).json
        val row = constructor.parameters.mapNotNull { p ->
            val v = properties[p.name]!!.get(value)
            // A required nullable parameter holding null is written as JSON null instead.
            if (v == null && p.isOptional) null
            else column(p.name!!) to (v?.let { json.encodeToJsonElement(serializer(p.type), it) } ?: JsonNull)
        }.toMap()
        encoder.encodeJsonElement(JsonObject(row))
    }
}
