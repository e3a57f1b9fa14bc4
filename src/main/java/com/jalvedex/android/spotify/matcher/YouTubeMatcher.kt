package com.jalvedex.android.spotify.matcher

import com.jalvedex.android.models.MediaMetadata
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.schabi.newpipe.extractor.NewPipe
import org.schabi.newpipe.extractor.ServiceList
import org.schabi.newpipe.extractor.downloader.Downloader
import org.schabi.newpipe.extractor.downloader.Request
import org.schabi.newpipe.extractor.downloader.Response
import org.schabi.newpipe.extractor.stream.StreamInfoItem
import org.schabi.newpipe.extractor.stream.StreamType
import timber.log.Timber

/**
 * Searches YouTube via NewPipeExtractor for the best matching track.
 */
class YouTubeMatcher {

    companion object {
        @Volatile
        private var initialized = false

        fun initNewPipe() {
            if (!initialized) {
                // Double-checked locking. The @Volatile flag lets later callers skip the lock, and
                // the second check stops two threads that both saw false from both calling init.
                synchronized(this) {
                    if (!initialized) {
                        try {
                            NewPipe.init(OkHttpDownloader())
                            // This flag is set even when init throws, so a failed init is never
                            // retried and later calls skip straight past this block.
                            initialized = true
                            Timber.d("YouTubeMatcher: NewPipe initialized successfully")
                        } catch (e: Exception) {
                            // May throw if already initialized, that's OK
                            initialized = true
                            Timber.w(e, "YouTubeMatcher: NewPipe init warning (may already be initialized)")
                        }
                    }
                }
            }
        }

        /**
         * Simple OkHttp-based downloader for NewPipeExtractor.
         */
        class OkHttpDownloader : Downloader() {
            private val client = OkHttpClient.Builder()
                .connectTimeout(30, java.util.concurrent.TimeUnit.SECONDS)
                .readTimeout(30, java.util.concurrent.TimeUnit.SECONDS)
                .writeTimeout(30, java.util.concurrent.TimeUnit.SECONDS)
                .followRedirects(true)
                .followSslRedirects(true)
                .build()

            override fun execute(request: Request): Response {
                val builder = okhttp3.Request.Builder()
                    .url(request.url())

                // Copy headers from the NewPipe request
                request.headers().forEach { (key, values) ->
                    values.forEach { value ->
                        builder.addHeader(key, value)
                    }
                }

                // Set a default User-Agent if none provided
                if (!request.headers().containsKey("User-Agent")) {
                    builder.addHeader("User-Agent",
                        "Mozilla/5.0 (Windows NT 10.0; Win64; x64; rv:140.0) Gecko/20100101 Firefox/140.0")
                }

                // Handle request body for POST, PUT and PATCH requests
                val httpMethod = request.httpMethod()
                // OkHttp rejects a body on GET or HEAD and requires one on POST, PUT or PATCH, so
                // other methods get null and a missing payload becomes an empty array.
                val body: RequestBody? = when {
                    httpMethod.equals("POST", ignoreCase = true) ||
                    httpMethod.equals("PUT", ignoreCase = true) ||
                    httpMethod.equals("PATCH", ignoreCase = true) -> {
                        val dataToSend = request.dataToSend()
                        // Only the first Content-Type value is used, and form encoding is assumed
                        // when the request names none.
                        val contentType = request.headers()["Content-Type"]?.firstOrNull()
                            ?: "application/x-www-form-urlencoded"
                        (dataToSend ?: ByteArray(0))
                            .toRequestBody(contentType.toMediaType())
                    }
                    else -> null
                }
                builder.method(httpMethod, body)

                // This is a blocking call. Callers reach it through searchYouTubeMusic, which runs
                // on Dispatchers.IO.
                val response = client.newCall(builder.build()).execute()

                // string() reads the whole body into memory and closes it, so the OkHttp response
                // needs no separate close.
                return Response(
                    response.code,
                    response.message,
                    response.headers.toMultimap(),
                    response.body?.string(),
                    response.request.url.toString()
                )
            }
        }
    }

    /**
     * Score a candidate against the query.
     * Higher = better match.
     */
    private fun pickBestMatch(
        candidates: List<StreamInfoItem>,
        query: String
    ): StreamInfoItem? {
        val queryLower = query.lowercase()
        // Extract just "artist - title" or the core track name before any suffixes
        val coreTitle = queryLower.substringBefore("(").trim()

        data class ScoredResult(val item: StreamInfoItem, val score: Int)

        val scored = candidates.map { item ->
            val name = item.name?.lowercase() ?: ""
            // The full query, not the core, must appear in the uploader name, so any suffix in the
            // query makes this match unlikely.
            val uploader = item.uploaderName?.lowercase() ?: ""
            var score = 0

            // Prefer title matches
            if (name.contains(coreTitle)) score += 50

            // Prefer uploads whose uploader name contains the query
            if (uploader.contains(queryLower)) score += 40

            // Prefer verified uploaders
            if (item.isUploaderVerified) score += 30

            // Prefer "official" in the title
            if (name.contains("official") && !name.contains("audio")) score += 25
            // Penalize non-audio content
            if (name.contains("cover") && !queryLower.contains("cover")) score -= 30
            // Each penalty applies only when the query itself lacks the word, so asking for a live
            // or remix version is not punished.
            if (name.contains("live") && !queryLower.contains("live")) score -= 20
            if (name.contains("remix") && !queryLower.contains("remix")) score -= 25
            if (name.contains("karaoke")) score -= 40

            ScoredResult(item, score)
        }

        // Pick the best scoring result
        val best = scored.maxByOrNull { it.score }

        // If the best score is very low, fall back to first result
        return if (best != null && best.score >= 30) best.item else candidates.firstOrNull()
    }

    /**
     * Convert a NewPipe StreamInfoItem to our MediaMetadata.
     */
    private fun toMediaMetadata(item: StreamInfoItem): MediaMetadata {
        // Try to extract a YouTube video ID from the URL
        val id = item.url.substringAfter("watch?v=", item.url).substringBefore("&").takeIf { it.isNotBlank() }
            ?: item.url.substringAfterLast("/", item.url)
        // Reading thumbnails can throw, so both failure and absence fall back to the standard
        // mqdefault image built from the id.
        val thumbnailUrl = try {
            item.thumbnails?.firstOrNull()?.url
                ?: "https://img.youtube.com/vi/$id/mqdefault.jpg"
        } catch (_: Exception) {
            "https://img.youtube.com/vi/$id/mqdefault.jpg"
        }
        val title = item.name ?: "Unknown"
        val artistName = item.uploaderName ?: "Unknown Artist"
        return MediaMetadata(
            id = id,
            title = title,
            artists = listOf(MediaMetadata.Artist(name = artistName, id = null)),
            duration = item.duration.toInt(),
            thumbnailUrl = thumbnailUrl
        )
    }

    /**
     * Search YouTube for video streams matching the query.
     * Returns an empty list if the search fails.
     */
    private suspend fun searchYouTubeMusic(query: String): List<StreamInfoItem> = withContext(Dispatchers.IO) {
        try {
            initNewPipe()

            val searchExtractor = ServiceList.YouTube.getSearchExtractor(query)
            // Only the first result page is fetched. Later pages are never read.
            searchExtractor.fetchPage()

            // Only VIDEO_STREAM items are kept, which drops channels, playlists and live streams.
            val results = searchExtractor.initialPage.items
                .filterIsInstance<StreamInfoItem>()
                .filter { it.streamType == StreamType.VIDEO_STREAM }

            Timber.d("Found ${results.size} results for query: $query")
            results
        } catch (e: Exception) {
            Timber.e(e, "Error searching YouTube: $query")
            emptyList()
        }
    }

    /**
     * Search YouTube for a query and return the best matching track.
     * @param query The search query (e.g., "Artist - Title")
     * @return A MediaMetadata for the best match, or null if not found
     */
    suspend fun match(query: String): MediaMetadata? = withContext(Dispatchers.IO) {
        // Scoring is switched off, so the first result is used
        val preferOfficial = false
        try {
            val results = searchYouTubeMusic(query)

            if (results.isEmpty()) {
                Timber.d("No results found for query: $query")
                return@withContext null
            }

            // A single result is returned as-is without scoring.
            if (results.size == 1) {
                return@withContext toMediaMetadata(results[0])
            }

            // Use scoring algorithm to pick the best match
            val best = if (preferOfficial && results.size > 1) {
                pickBestMatch(results, query)
            } else {
                results[0]
            }

            // This is null only if pickBestMatch gets an empty list, and an empty list has already
            // returned above.
            if (best == null) return@withContext null
            toMediaMetadata(best)
        } catch (e: Exception) {
            Timber.e(e, "Error matching track: $query")
            null
        }
    }
}
