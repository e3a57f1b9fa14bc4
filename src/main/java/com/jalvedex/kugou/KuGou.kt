/*
 * Wraps three KuGou HTTP endpoints in suspend functions that share one lazily built Ktor client,
 * and chains them. searchLyricsCandidates narrows songs and lyrics candidates by duration, and
 * fetchLyrics downloads the first candidate and decodes its Base64 content into text.
 */
package com.jalvedex.kugou

import com.jalvedex.kugou.models.DownloadLyricsResponse
import com.jalvedex.kugou.models.SearchLyricsResponse
import com.jalvedex.kugou.models.SearchSongResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.http.ContentType
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json
import java.util.Base64
import kotlin.math.abs

/**
 * KuGou lyrics client: searches the song, then the lyrics candidates of its hash (or of the
 * keyword when no song matches), and downloads the first candidate's LRC text. Base addresses
 * come from the `kugou.url` setting when given.
 */
object KuGou {
    /** Seconds a song's or candidate's duration may differ from the requested one. */
    const val DURATION_TOLERANCE = 8

    /**
     * Created on the first request and reused by every later call.
     */
    private val client by lazy {
        HttpClient {
            install(ContentNegotiation) {
                // Registered for any content type, so bodies are parsed as JSON whatever type the
                // server declares.
                json(
                    Json {
                        ignoreUnknownKeys = true
                        // coerceInputValues replaces nulls and unknown enum values with the
                        // declared default wherever a property has one.
                        coerceInputValues = true
                    },
                    ContentType.Any,
                )
            }
            // Non-2xx responses throw, and fetchLyrics's runCatching reports that as a failure.
            expectSuccess = true
        }
    }

    /**
     * Read on every call. The property replaces only the scheme and host, because each function
     * appends its own path.
     */
    private fun baseUrl(default: String) = System.getProperty("kugou.url") ?: default

    suspend fun searchSongs(keyword: String): SearchSongResponse =
        client.get("${baseUrl("https://mobileservice.kugou.com")}/api/v3/search/song") {
            parameter("version", 9108)
            parameter("plat", 0)
            parameter("pagesize", 8)
            parameter("showtype", 0)
            parameter("keyword", keyword)
        }.body()

    /** Lyrics candidates by song hash, or by keyword and duration (milliseconds) when hash is null. */
    suspend fun searchLyrics(keyword: String, duration: Int, hash: String?): SearchLyricsResponse =
        client.get("${baseUrl("https://lyrics.kugou.com")}/search") {
            parameter("ver", 1)
            parameter("man", "yes")
            parameter("client", "pc")
            parameter("keyword", keyword)
            // Seconds in, milliseconds out: a duration of 225 is sent as 225000.
            parameter("duration", duration * 1000)
            // The hash parameter is sent only when one is given.
            hash?.let { parameter("hash", it) }
        }.body()

    suspend fun downloadLyrics(id: Long, accessKey: String): DownloadLyricsResponse =
        client.get("${baseUrl("https://lyrics.kugou.com")}/download") {
            parameter("fmt", "lrc")
            parameter("charset", "utf8")
            parameter("client", "pc")
            parameter("ver", 1)
            parameter("id", id)
            parameter("accesskey", accessKey)
        }.body()

    /** Candidates of the songs whose duration is near; a duration of -1 takes every song. */
    suspend fun searchLyricsCandidates(title: String, artist: String, duration: Int): List<SearchLyricsResponse.Candidate> {
        // The same keyword drives the song search and every lyrics search.
        val keyword = "$title - $artist"
        // Songs report seconds. For a request of 225, a 230-second song passes (5 ≤ 8) and a
        // 234-second song does not (9).
        val near = { seconds: Long -> duration == -1 || abs(seconds - duration) <= DURATION_TOLERANCE }
        // Runs one lyrics search per matching song, one after another, and concatenates their
        // candidates.
        val byHash =
            searchSongs(keyword).data.info
                .filter { near(it.duration.toLong()) }
                .flatMap { searchLyrics(keyword, it.duration, it.hash).candidates }
        // The keyword search runs only when no song yields candidates. Candidate durations are in
        // milliseconds, so 231500 becomes 231 by integer division before the same check.
        return byHash.ifEmpty { searchLyrics(keyword, duration, null).candidates }
            .filter { near(it.duration / 1000) }
    }

    suspend fun fetchLyrics(title: String, artist: String, duration: Int): Result<String> =
        runCatching {
            // Only the first surviving candidate is downloaded; when there are none, the call
            // fails with "Lyrics unavailable".
            val candidate = searchLyricsCandidates(title, artist, duration).firstOrNull()
                ?: throw IllegalStateException("Lyrics unavailable")
            // A malformed Base64 body throws, and runCatching turns that into a failure as well.
            String(Base64.getDecoder().decode(downloadLyrics(candidate.id, candidate.accesskey).content))
        }
}
