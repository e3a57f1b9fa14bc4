/*
 * Serializers of innertube models whose generated serializers are not in the tree (the generated
 * ones that are stand beside their models); written to the same element names, each element
 * optional on reading and left out on writing when null, required ones checked after reading.
 */
package unnamed

import com.jalvedex.innertube.models.BrowseEndpoint
import com.jalvedex.innertube.models.Icon
import com.jalvedex.innertube.models.NavigationEndpoint
import com.jalvedex.innertube.models.QueueAddEndpoint
import com.jalvedex.innertube.models.SearchEndpoint
import com.jalvedex.innertube.models.Thumbnail
import com.jalvedex.innertube.models.WatchEndpoint
import com.jalvedex.innertube.models.Thumbnails
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/** One element: its wire name, its serializer, and whether reading requires it. */
class SerialElement(val name: String, serializer: () -> KSerializer<*>, val required: Boolean = false) {
    val serializer by lazy(serializer)
}

/** A class serializer over [elements]: [make] builds the value from them in order, [parts] gives them back. */
abstract class ElementsSerializer<T>(private val serialName: String, vararg elements: SerialElement) : KSerializer<T> {
    private val elements = elements.toList()

    override val descriptor: SerialDescriptor by lazy {
        buildClassSerialDescriptor(serialName) {
            this@ElementsSerializer.elements.forEach { element(it.name, it.serializer.descriptor, isOptional = !it.required) }
        }
    }

    abstract fun make(values: List<Any?>): T

    abstract fun parts(value: T): List<Any?>

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): T = decoder.decodeStructure(descriptor) {
        val values = arrayOfNulls<Any>(elements.size)
        while (true) {
            when (val i = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                in elements.indices -> values[i] = decodeNullableSerializableElement(descriptor, i, (elements[i].serializer as KSerializer<Any>).nullable, values[i])
                else -> throw SerializationException("$i is an unknown field index")
            }
        }
        elements.forEachIndexed { i, e -> if (e.required && values[i] == null) throw SerializationException("Field '${e.name}' is required for type with serial name '$serialName', but it was missing") }
        make(values.toList())
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: T) = encoder.encodeStructure(descriptor) {
        parts(value).forEachIndexed { i, part ->
            if (part != null) encodeSerializableElement(descriptor, i, elements[i].serializer as KSerializer<Any>, part)
        }
    }
}

object ThumbnailSerializer : ElementsSerializer<Thumbnail>(
    "com.jalvedex.innertube.models.Thumbnail",
    SerialElement("url", { String.serializer() }, required = true), SerialElement("width", { Int.serializer() }), SerialElement("height", { Int.serializer() }),
) {
    override fun make(values: List<Any?>) = Thumbnail(values[0] as String, values[1] as Int?, values[2] as Int?)
    override fun parts(value: Thumbnail) = listOf(value.url, value.width, value.height)
}

object ThumbnailsSerializer : ElementsSerializer<Thumbnails>(
    "com.jalvedex.innertube.models.Thumbnails", SerialElement("thumbnails", { ListSerializer(ThumbnailSerializer) }, required = true),
) {
    @Suppress("UNCHECKED_CAST")
    override fun make(values: List<Any?>) = Thumbnails(values[0] as List<Thumbnail>)
    override fun parts(value: Thumbnails) = listOf(value.thumbnails)
}

object IconSerializer : ElementsSerializer<Icon>(
    "com.jalvedex.innertube.models.Icon", SerialElement("iconType", { String.serializer() }, required = true),
) {
    override fun make(values: List<Any?>) = Icon(values[0] as String)
    override fun parts(value: Icon) = listOf(value.iconType)
}

object NavigationEndpointSerializer : ElementsSerializer<NavigationEndpoint>(
    "com.jalvedex.innertube.models.NavigationEndpoint",
    SerialElement("watchEndpoint", { WatchEndpoint.serializer() }), SerialElement("browseEndpoint", { BrowseEndpoint.serializer() }),
    SerialElement("searchEndpoint", { SearchEndpoint.serializer() }), SerialElement("queueAddEndpoint", { QueueAddEndpoint.serializer() }),
) {
    override fun make(values: List<Any?>) =
        NavigationEndpoint(values[0] as WatchEndpoint?, values[1] as BrowseEndpoint?, values[2] as SearchEndpoint?, values[3] as QueueAddEndpoint?)

    override fun parts(value: NavigationEndpoint) = listOf(value.watchEndpoint, value.browseEndpoint, value.searchEndpoint, value.queueAddEndpoint)
}

@Suppress("UNCHECKED_CAST")
object SearchSuggestionsSectionRendererSerializer : ElementsSerializer<com.jalvedex.innertube.models.SearchSuggestionsSectionRenderer>(
    "com.jalvedex.innertube.models.SearchSuggestionsSectionRenderer",
    SerialElement("contents", { ListSerializer(com.jalvedex.innertube.models.SearchSuggestionsSectionRenderer.Content.serializer()) }, required = true),
) {
    override fun make(values: List<Any?>) =
        com.jalvedex.innertube.models.SearchSuggestionsSectionRenderer(values[0] as List<com.jalvedex.innertube.models.SearchSuggestionsSectionRenderer.Content>)
    override fun parts(value: com.jalvedex.innertube.models.SearchSuggestionsSectionRenderer) = listOf(value.contents)
}

@Suppress("UNCHECKED_CAST")
object PlaylistPanelRendererSerializer : ElementsSerializer<com.jalvedex.innertube.models.PlaylistPanelRenderer>(
    "com.jalvedex.innertube.models.PlaylistPanelRenderer",
    SerialElement("title", { String.serializer() }), SerialElement("titleText", { com.jalvedex.innertube.models.Runs.serializer() }),
    SerialElement("contents", { ListSerializer(com.jalvedex.innertube.models.PlaylistPanelRenderer.Content.serializer()) }, required = true),
    SerialElement("playlistId", { String.serializer() }), SerialElement("isInfinite", { Boolean.serializer() }),
    SerialElement("continuations", { ListSerializer(com.jalvedex.innertube.models.Continuation.serializer()) }),
) {
    override fun make(values: List<Any?>) = com.jalvedex.innertube.models.PlaylistPanelRenderer(
        values[0] as String?, values[1] as com.jalvedex.innertube.models.Runs?, values[2] as List<com.jalvedex.innertube.models.PlaylistPanelRenderer.Content>,
        values[3] as String?, values[4] as Boolean? ?: false, values[5] as List<com.jalvedex.innertube.models.Continuation>?,
    )

    override fun parts(value: com.jalvedex.innertube.models.PlaylistPanelRenderer) =
        with(value) { listOf(title, titleText, contents, playlistId, isInfinite, continuations) }
}
