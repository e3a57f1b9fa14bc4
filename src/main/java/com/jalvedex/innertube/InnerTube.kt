/*
 * Sends JSON requests to the innertube endpoints of one YouTubeClient and hands back the parsed
 * answer. Every public method builds a body around the client's context and funnels it through
 * post, which adds the base URL, the client headers and any continuation query parameters. search
 * and next build their bodies by hand and leave out any null argument: next("abc") sends only
 * context and videoId. Non-success HTTP statuses become exceptions, so callers get either a JSON
 * object or a thrown error.
 */
package com.jalvedex.innertube

import com.jalvedex.innertube.models.Context
import com.jalvedex.innertube.models.YouTubeClient
import com.jalvedex.innertube.models.body.BrowseBody
import com.jalvedex.innertube.models.body.GetSearchSuggestionsBody
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject

/** Posts innertube requests (`/youtubei/v1/<endpoint>`) for a [YouTubeClient] and returns the JSON answer. */
class InnerTube(private val client: YouTubeClient = YouTubeClient.WEB_REMIX) {
    /**
     * expectSuccess makes Ktor throw on non-2xx responses before the body is read.
     */
    private val http = HttpClient(OkHttp) { expectSuccess = true }

    /**
     * Read on every request, so setting the youtube.url system property redirects later calls
     * without a new instance.
     */
    private val baseUrl: String get() = System.getProperty("youtube.url") ?: "https://music.youtube.com"

    /**
     * Rebuilt from client on each read; every request body embeds it.
     */
    private val context: Context get() = client.toContext()

    /**
     * A continuation token is sent as ctoken and as continuation, together with type=next. Without
     * a token, only prettyPrint=false is added.
     */
    private suspend fun post(endpoint: String, body: JsonElement, continuation: String? = null): JsonObject {
        val text = http.post("$baseUrl/youtubei/v1/$endpoint") {
            parameter("prettyPrint", false)
            if (continuation != null) {
                parameter("ctoken", continuation)
                parameter("continuation", continuation)
                parameter("type", "next")
            }
            header("X-YouTube-Client-Name", client.clientId)
            header("X-YouTube-Client-Version", client.clientVersion)
            header("User-Agent", client.userAgent)
            contentType(ContentType.Application.Json)
            setBody(body.toString())
        }.bodyAsText()
        // Throws if the answer is not valid JSON or if its top level is not an object.
        return Json.parseToJsonElement(text).jsonObject
    }

    /**
     * The continuation goes both into the body and into the query string.
     */
    suspend fun browse(browseId: String? = null, params: String? = null, continuation: String? = null) =
        post("browse", Json.encodeToJsonElement(BrowseBody.serializer(), BrowseBody(context, browseId, params, continuation)), continuation)

    suspend fun getSearchSuggestions(input: String) =
        post("music/get_search_suggestions", Json.encodeToJsonElement(GetSearchSuggestionsBody.serializer(), GetSearchSuggestionsBody(context, input)))

    /** The search body's serializer is not in the tree: {context, query, params}. */
    suspend fun search(query: String, params: String? = null) = post(
        "search",
        JsonObject(
            mapOf("context" to Json.encodeToJsonElement(Context.serializer(), context), "query" to JsonPrimitive(query)) +
                (if (params != null) mapOf("params" to JsonPrimitive(params)) else emptyMap())
        ),
    )

    /** The watch queue after a song (its radio, or the playlist it plays from); the next body's serializer is not in the tree. */
    suspend fun next(videoId: String?, playlistId: String? = null, continuation: String? = null) = post(
        "next",
        JsonObject(
            listOfNotNull(
                "context" to Json.encodeToJsonElement(Context.serializer(), context),
                videoId?.let { "videoId" to JsonPrimitive(it) },
                playlistId?.let { "playlistId" to JsonPrimitive(it) },
                continuation?.let { "continuation" to JsonPrimitive(it) },
            ).toMap()
        ),
    )
}
