package com.jalvedex.innertube

import com.jalvedex.innertube.models.Context
import com.jalvedex.innertube.models.YouTubeClient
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
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

/** Posts innertube requests (`/youtubei/v1/<endpoint>`) for a [YouTubeClient] and returns the JSON answer. */
class InnerTube(private val client: YouTubeClient = YouTubeClient.WEB_REMIX) {
    private val http = HttpClient(OkHttp) { expectSuccess = true }

    private val baseUrl: String get() = System.getProperty("youtube.url") ?: "https://music.youtube.com"

    suspend fun post(endpoint: String, body: Map<String, Any?>, continuation: String? = null): JsonObject {
        val json = JsonObject(
            mapOf("context" to Json.encodeToJsonElement(Context.serializer(), client.toContext())) +
                body.filterValues { it != null }.mapValues { kotlinx.serialization.json.JsonPrimitive(it.value as String) }
        )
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
            setBody(json.toString())
        }.bodyAsText()
        return Json.parseToJsonElement(text).jsonObject
    }
}
