/*
 * Models the context object embedded in every innertube request and serializes it by hand, handing
 * each part to its own serializer. Deserialization starts from default request and user values and
 * fills in only what the JSON carries; client is the one element that must appear. Serialization
 * always writes client, request and user, and writes thirdParty only when it is set, in the
 * element order fixed by the descriptor.
 */
package com.jalvedex.innertube.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ArraySerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/** The "context" every innertube request carries: who asks (client, locale) and how. */
@Serializable(with = ContextSerializer::class)
data class Context(
    @JvmField val client: Client,
    @JvmField val thirdParty: ThirdParty? = null,
    @JvmField val request: Request = Request(),
    @JvmField val user: User = User(),
) {
    @Serializable(with = ContextClientSerializer::class)
    data class Client(
        @JvmField val clientName: String,
        @JvmField val clientVersion: String,
        @JvmField val osVersion: String?,
        @JvmField val gl: String,
        @JvmField val hl: String,
        @JvmField val visitorData: String?,
    ) {
        /**
         * Mask 0b111111 requires all six elements to have been read. osVersion and visitorData may
         * still be null values, while clientVersion, gl and hl must not be.
         */
        constructor(seen: Int, clientName: String?, clientVersion: String?, osVersion: String?, gl: String?, hl: String?, visitorData: String?) :
            this(required(seen, 0b111111, ContextClientSerializer.INSTANCE.descriptor, clientName), clientVersion!!, osVersion, gl!!, hl!!, visitorData)

        companion object {
            @Suppress("UNCHECKED_CAST")
            fun serializer(): KSerializer<Client> = ContextClientSerializer.INSTANCE as KSerializer<Client>
        }
    }

    @Serializable(with = ContextThirdPartySerializer::class)
    data class ThirdParty(@JvmField val embedUrl: String) {
        constructor(seen: Int, embedUrl: String?) : this(required(seen, 1, ContextThirdPartySerializer.INSTANCE.descriptor, embedUrl))
    }

    @Serializable(with = ContextRequestSerializer::class)
    data class Request(
        @JvmField val internalExperimentFlags: Array<String> = emptyArray(),
        @JvmField val useSsl: Boolean = true,
    ) {
        /** Elements left out keep their defaults. */
        constructor(seen: Int, internalExperimentFlags: Array<String>?, useSsl: Boolean) :
            this(if (seen and 1 != 0) internalExperimentFlags!! else emptyArray(), if (seen and 2 != 0) useSsl else true)

        /**
         * A data class compares array properties by reference, so this compares the flags by
         * content; two Requests with equal flag lists are equal.
         */
        override fun equals(other: Any?) =
            other is Request && internalExperimentFlags.contentEquals(other.internalExperimentFlags) && useSsl == other.useSsl

        /**
         * Built from the same parts as equals, so equal Requests hash alike.
         */
        override fun hashCode() = internalExperimentFlags.contentHashCode() * 31 + useSsl.hashCode()

        companion object {
            // Element serializers by index, created on first use: 0 for the flags array and 1 for
            // useSsl.
            @JvmField
            val serializers: Array<Lazy<KSerializer<*>>> = arrayOf(lazy { ArraySerializer(String.serializer()) }, lazy { Boolean.serializer() })
        }
    }

    /**
     * Its seen-mask constructor takes lockedSafetyMode only when bit 0 of seen is set, falling
     * back to false otherwise, and passes onBehalfOfUser through as given.
     */
    @Serializable(with = UserSerializer::class)
    data class User(
        @JvmField val lockedSafetyMode: Boolean = false,
        @JvmField val onBehalfOfUser: String? = null,
    ) {
        /** Elements left out keep their defaults. */
        constructor(seen: Int, onBehalfOfUser: String?, lockedSafetyMode: Boolean) :
            this(if (seen and 1 != 0) lockedSafetyMode else false, onBehalfOfUser)
    }

    companion object {
        fun serializer(): KSerializer<Context> = ContextSerializer
    }
}

/** Serializer of [Context] (its generated one is not in the tree; its parts' are). */
@Suppress("UNCHECKED_CAST")
object ContextSerializer : KSerializer<Context> {
    private val client = ContextClientSerializer.INSTANCE as KSerializer<Context.Client>
    /**
     * Nullable, so a JSON null under thirdParty decodes to no third party.
     */
    private val thirdParty = (ContextThirdPartySerializer.INSTANCE as KSerializer<Context.ThirdParty>).nullable
    private val request = ContextRequestSerializer.INSTANCE as KSerializer<Context.Request>
    private val user = UserSerializer.INSTANCE as KSerializer<Context.User>

    /**
     * Element indices 0 to 3 come from this order, and deserialize and serialize switch on them,
     * so all three must change together.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.jalvedex.innertube.models.Context") {
        element("client", client.descriptor)
        element("thirdParty", thirdParty.descriptor, isOptional = true)
        element("request", request.descriptor, isOptional = true)
        element("user", user.descriptor, isOptional = true)
    }

    override fun deserialize(decoder: Decoder) = decoder.decodeStructure(descriptor) {
        var c: Context.Client? = null
        var t: Context.ThirdParty? = null
        // Defaults are in place before the loop, so a body without request or user still yields
        // Request() and User().
        var r = Context.Request()
        var u = Context.User()
        while (true) {
            // Elements are taken in whatever order the input has them; any index other than 0 to 3
            // or DECODE_DONE throws.
            when (val i = decodeElementIndex(descriptor)) {
                0 -> c = decodeSerializableElement(descriptor, 0, client)
                1 -> t = decodeNullableSerializableElement(descriptor, 1, thirdParty)
                2 -> r = decodeSerializableElement(descriptor, 2, request)
                3 -> u = decodeSerializableElement(descriptor, 3, user)
                CompositeDecoder.DECODE_DONE -> break
                else -> throw SerializationException("$i is an unknown field index")
            }
        }
        // Client is the only required element; without it, decoding fails here.
        Context(c ?: throw SerializationException("Field 'client' is required"), t, r, u)
    }

    override fun serialize(encoder: Encoder, value: Context) = encoder.encodeStructure(descriptor) {
        encodeSerializableElement(descriptor, 0, client, value.client)
        // A null thirdParty is left out rather than written as null.
        if (value.thirdParty != null) encodeNullableSerializableElement(descriptor, 1, thirdParty, value.thirdParty)
        // Request and user are always written, defaults included.
        encodeSerializableElement(descriptor, 2, request, value.request)
        encodeSerializableElement(descriptor, 3, user, value.user)
    }
}
