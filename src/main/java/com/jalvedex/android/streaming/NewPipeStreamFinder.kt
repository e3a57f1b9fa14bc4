/*
 * Searches YouTube through the NewPipe extractor for a video matching a track title and an
 * optional artist. An OkHttp-backed Downloader is registered with NewPipe, so every extractor HTTP
 * request passes through it. Both public searches run on the IO dispatcher. They build an ordered
 * list of query strings, keep only non-Topic video streams from each result page, and rank
 * candidates by adding and subtracting points for keywords. findCorrectVideo stops at the first
 * query that yields a candidate and returns one URL, while getAllSearchResults merges up to three
 * pages into a deduplicated list sorted by score. NewPipe initialization is tried when the object
 * is first used and again at the start of each public search.
 */
package com.jalvedex.android.streaming

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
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
 * Finds YouTube videos for a track using NewPipe
 */
object NewPipeStreamFinder {

    /**
     * Custom OkHttp Downloader for NewPipe
     */
    class OkHttpDownloader : Downloader() {
        /**
         * Each downloader instance owns its own client, with 30 second connect, read and write
         * timeouts. Redirects are followed, including between HTTP and HTTPS, so the final URL can
         * differ from the requested one.
         */
        private val client = OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .followRedirects(true)
            .followSslRedirects(true)
            .build()

        /**
         * Translates a NewPipe Request into an OkHttp call, runs it synchronously on the calling
         * thread and converts the reply back. Because it blocks, the public searches switch to
         * Dispatchers.IO before NewPipe reaches this method.
         */
        override fun execute(request: Request): Response {
            // Each header value is added with addHeader rather than header, so multi-valued
            // headers keep every value instead of the last one overwriting the rest.
            val okHttpRequest = okhttp3.Request.Builder()
                .url(request.url())
                .apply {
                    // Add headers
                    request.headers().forEach { (key, values) ->
                        values.forEach { value ->
                            addHeader(key, value)
                        }
                    }
                    // Add a browser-like user agent if not present
                    if (!request.headers().containsKey("User-Agent")) {
                        // The fallback agent is added only when the request's header map has no
                        // "User-Agent" key, so a caller-supplied agent is never duplicated.
                        addHeader("User-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64; rv:140.0) Gecko/20100101 Firefox/140.0")
                    }
                }

            // Add body for POST, PUT and PATCH requests
            val httpMethod = request.httpMethod()
            // OkHttp rejects a null body for POST, PUT and PATCH, and rejects any body for GET or
            // HEAD. That is why these three methods always get a body, even an empty one, and
            // every other method gets null.
            val requestBody = when {
                httpMethod.equals("POST", ignoreCase = true) ||
                httpMethod.equals("PUT", ignoreCase = true) ||
                httpMethod.equals("PATCH", ignoreCase = true) -> {
                    val data = request.dataToSend()
                    // Only the first Content-Type value is used, and form encoding is assumed when
                    // the header is absent. toMediaType throws IllegalArgumentException on a
                    // malformed value, and that error reaches NewPipe.
                    val contentTypeHeader = request.headers()["Content-Type"]?.firstOrNull()
                        ?: "application/x-www-form-urlencoded"
                    val mediaType = contentTypeHeader.toMediaType()
                    if (data != null && data.isNotEmpty()) {
                        data.toRequestBody(mediaType)
                    } else {
                        // Requests without data get an empty body with the content type
                        ByteArray(0).toRequestBody(mediaType)
                    }
                }
                else -> null
            }

            // The method string is passed through unchanged, so its body must agree with the rule
            // applied above.
            okHttpRequest.method(httpMethod, requestBody)

            // Network failures surface as IOException from execute and propagate to the NewPipe
            // caller, where the search loops catch them.
            val response = client.newCall(okHttpRequest.build()).execute()

            // OkHttp's toMultimap lower-cases header names, so NewPipe sees keys such as
            // "content-type".
            val headers = response.headers.toMultimap()
            // string() reads the whole body into memory and closes it.
            val body = response.body?.string()

            // The last argument is the URL after any redirects, not the one requested.
            return Response(
                response.code,
                response.message,
                headers,
                body,
                response.request.url.toString()
            )
        }
    }

    /**
     * Initialize NewPipe with our custom downloader
     */
    init {
        // Runs once, when the object is first accessed. Failures are only logged, so the object
        // still loads, and initNewPipe tries again before each search.
        try {
            NewPipe.init(OkHttpDownloader())
            // Timber.tag applies only to the next log call, which is why the tag is set again
            // before every message in this object.
            Timber.tag("NewPipeStreamFinder")
            Timber.d("NewPipe initialized successfully")
        } catch (e: Exception) {
            Timber.tag("NewPipeStreamFinder")
            Timber.e(e, "Failed to initialize NewPipe")
        }
    }

    /**
     * Build multiple search queries using simple fallback patterns.
     */
    private fun buildSearchQueries(title: String, artist: String?): List<String> {
        // Queries go from most to least specific, and callers consume them in this order.
        // Parenthesized and bracketed segments are stripped without nesting, so "Song (Live) [HD]"
        // becomes "Song".
        val queries = mutableListOf<String>()

        // Clean up the title
        val cleanTitle = title
            .replace(Regex("\\([^)]*\\)"), "")
            .replace(Regex("\\[[^]]*\\]"), "")
            .trim()

        // Prioritize official video queries with the most specific terms
        if (artist != null) {
            // With an artist, this gives 7 queries plus 3 title-only ones, 10 in total, and up to
            // 14 with the shortened forms. Without an artist, there are 3 title-only queries, or 5
            // with the shortened forms.
            queries.add("$cleanTitle $artist official music video")
            queries.add("$cleanTitle $artist official video")
            queries.add("$artist $cleanTitle official music video")
            queries.add("$artist $cleanTitle official video")
            queries.add("$cleanTitle $artist")
            queries.add("$artist $cleanTitle")
            queries.add("$cleanTitle $artist official audio")
        }

        // Title-only queries
        queries.add("$cleanTitle official music video")
        queries.add("$cleanTitle official video")
        queries.add(cleanTitle)

        // Shortened title from the first four words
        val words = cleanTitle.split(Regex("\\s+|\\s*-\\s*")).filter { it.isNotBlank() }
        // The split treats whitespace and hyphens as separators and drops blanks. For example, "A
        // B - C D E" yields five words, which is more than four, so short becomes "A B C D".
        if (words.size > 4) {
            val short = words.take(4).joinToString(" ")
            if (artist != null) queries.add("$short $artist official music video")
            if (artist != null) queries.add("$short $artist")
            queries.add("$short official music video")
            queries.add(short)
        }

        Timber.tag("NewPipeStreamFinder")
        Timber.d("Built ${queries.size} search queries")
        queries.forEachIndexed { index, query ->
            Timber.tag("NewPipeStreamFinder")
            Timber.d("  Query ${index + 1}: $query")
        }

        // Duplicate queries are not removed, so the same search can run twice.
        return queries
    }

    /**
     * Score a video based on how likely it is to be the official music video
     */
    private fun scoreVideo(
        item: StreamInfoItem,
        title: String,
        artist: String?
    ): Int {
        // Builds an additive score from substring checks on the lowercased video name and
        // uploader; only getAllSearchResults uses it. For an unverified "x official music video"
        // with no artist match, the name scores 200 + 100 + 60 = 360 from keywords alone.
        var score = 0
        val itemName = item.name?.lowercase() ?: ""
        val uploaderName = item.uploaderName?.lowercase() ?: ""
        val verified = item.isUploaderVerified

        // Highest priority: "Official Music Video" in title
        if ("official music video" in itemName) {
            // "official music video" does not contain "official video", so both phrases are
            // checked, but at most one of the two awards its 200 points.
            score += 200
        } else if ("official video" in itemName) {
            score += 200
        }

        // High priority: Verified channel
        if (verified) {
            score += 150
        }

        // Medium-high: "Official" in title
        if ("official" in itemName && "audio" !in itemName) {
            score += 100
        }

        // Avoid audio-only versions
        if ("audio" in itemName && "video" !in itemName) {
            // Titles that mention audio are penalized only when "video" is absent. "Official
            // Audio" therefore gets -100 and misses the +100 official bonus.
            score -= 100
        }

        // Avoid lyrics videos if we want official video
        if ("lyrics" in itemName || "lyric" in itemName) {
            score -= 50
        }

        // Title closeness
        val cleanTitle = title.lowercase()
            .replace(Regex("\\([^)]*\\)"), "")
            .replace(Regex("\\[[^]]*\\]"), "")
            .trim()

        // The title is cleaned the same way as in buildSearchQueries. A title made only of
        // bracketed text cleans to an empty string, and an empty string is contained in every
        // name, so it always earns these 50 points.
        if (cleanTitle in itemName) {
            score += 50
        }

        // Artist verification
        if (artist != null) {
            val artistLower = artist.lowercase()
            // The artist earns 80 points for appearing in the uploader name and 30 for appearing
            // in the video name; these stack to 110.
            if (artistLower in uploaderName) {
                score += 80
            }
            if (artistLower in itemName) {
                score += 30
            }
        }

        // Avoid live/concert versions
        if ("live" in itemName || "concert" in itemName) {
            // These are substring tests, so any name containing these letters, such as "alive",
            // gets the penalty.
            score -= 30
        }

        // Avoid covers
        if ("cover" in itemName) {
            score -= 40
        }

        // View count bonus (slight preference for popular videos)
        if (item.viewCount > 0) {
            // One point per million views, by integer division and capped at 20. For example,
            // 3,500,000 views gives 3, under a million gives 0, and 50,000,000 gives 20.
            score += minOf(20, (item.viewCount / 1_000_000).toInt())
        }

        // Bonus for "music video" or "MV" in title
        if ("music video" in itemName || "mv" in itemName) {
            score += 60
        }

        return score
    }

    /**
     * Search YouTube using NewPipe and get the best video
     */
    suspend fun findCorrectVideo(
        title: String,
        artist: String?
    ): Result<String> = withContext(Dispatchers.IO) {
        // Any exception thrown inside, including the final throw, becomes a failed Result instead
        // of propagating to the caller.
        runCatching {
            initNewPipe()

            Timber.tag("NewPipeStreamFinder")
            Timber.d("🔍 Searching for: $title by ${artist ?: "Unknown"}")

            // Build multiple search queries
            val queries = buildSearchQueries(title, artist)

            // Try each query until we get good results
            var lastException: Exception? = null

            // Queries run in order, and the first one whose page yields a selectable video ends
            // the search, so later queries are never sent.
            for (query in queries) {
                try {
                    Timber.tag("NewPipeStreamFinder")
                    Timber.d("Trying search query: $query")

                    // Search YouTube with NewPipe
                    val searchExtractor = ServiceList.YouTube.getSearchExtractor(query)
                    // The page fetch performs network requests through OkHttpDownloader.execute.
                    searchExtractor.fetchPage()

                    val searchResults = searchExtractor.initialPage

                    Timber.tag("NewPipeStreamFinder")
                    Timber.d("Found ${searchResults.items.size} results")

                    // An empty page, or a page where selectBestVideo filters everything out, moves
                    // on to the next query without recording an exception.
                    if (searchResults.items.isNotEmpty()) {
                        // Score and filter results
                        val bestItem = selectBestVideo(searchResults.items, title, artist)

                        if (bestItem != null) {
                            Timber.tag("NewPipeStreamFinder")
                            Timber.d("✅ Found video: ${bestItem.name}")
                            Timber.tag("NewPipeStreamFinder")
                            Timber.d("   Uploader: ${bestItem.uploaderName}")
                            Timber.tag("NewPipeStreamFinder")
                            Timber.d("   URL: ${bestItem.url}")

                            // Labeled return from the runCatching lambda, so the URL becomes a
                            // successful Result.
                            return@runCatching bestItem.url
                        }
                    }
                } catch (e: Exception) {
                    // Only the most recent failure is kept for the final throw; earlier ones
                    // appear only in the log.
                    lastException = e
                    Timber.tag("NewPipeStreamFinder")
                    Timber.w("Search failed for '$query': ${e.message}")
                    // Continue to next query
                }
            }

            // If all queries failed, throw the last exception
            throw lastException ?: Exception("No video found after trying ${queries.size} search queries")
        }
    }

    /**
     * Search result data class for returning multiple options
     */
    data class VideoSearchResult(
        val title: String,
        val url: String,
        val uploaderName: String?,
        val thumbnailUrl: String?,
        val duration: Long,
        val viewCount: Long,
        val isVerified: Boolean,
        val score: Int = 0
    )

    /**
     * Search YouTube using NewPipe and return all relevant video options
     */
    suspend fun getAllSearchResults(
        title: String,
        artist: String?
    ): Result<List<VideoSearchResult>> = withContext(Dispatchers.IO) {
        runCatching {
            initNewPipe()

            Timber.tag("NewPipeStreamFinder")
            Timber.d("🔍 Searching for all videos: $title by ${artist ?: "Unknown"}")

            // Build multiple search queries
            val queries = buildSearchQueries(title, artist)
            // seenUrls deduplicates across all searched queries, keeping the first occurrence of
            // each URL and its score.
            val allResults = mutableListOf<VideoSearchResult>()
            val seenUrls = mutableSetOf<String>()

            // Use the first 3 queries
            for (query in queries.take(3)) {
                // take(3) selects the first three title-plus-artist queries when an artist is
                // given, and all three title-only queries otherwise.
                try {
                    Timber.tag("NewPipeStreamFinder")
                    Timber.d("Trying search query: $query")

                    // May throw NoSuchMethodError on older Android versions
                    val searchExtractor = try {
                        // NoSuchMethodError is an Error, not an Exception, so the generic catch
                        // below cannot swallow it. It is logged here and rethrown to the dedicated
                        // outer handler.
                        ServiceList.YouTube.getSearchExtractor(query)
                    } catch (e: NoSuchMethodError) {
                        Timber.tag("NewPipeStreamFinder")
                        Timber.e(e, "URLEncoder compatibility error - this may occur on Android < 13")
                        throw e
                    }

                    searchExtractor.fetchPage()

                    val searchResults = searchExtractor.initialPage

                    Timber.tag("NewPipeStreamFinder")
                    Timber.d("Found ${searchResults.items.size} results")

                    val videoItems = searchResults.items
                        .filterIsInstance<StreamInfoItem>()
                        .filter { it.streamType == StreamType.VIDEO_STREAM }
                        .filter {
                            val uploaderName = it.uploaderName?.lowercase() ?: ""
                            // Uploaders whose lowercased name contains "topic" are excluded, the
                            // same filter selectBestVideo applies.
                            !("topic" in uploaderName || "- topic" in uploaderName)
                        }

                    for (item in videoItems) {
                        val url = item.url
                        if (url in seenUrls) continue
                        seenUrls.add(url)

                        // This uses scoreVideo, which lacks the "by" penalty in selectBestVideo,
                        // so the same item can score differently in the two searches.
                        val score = scoreVideo(item, title, artist)

                        val thumbnailUrl = try {
                            // A null or empty thumbnail list yields null. The constructed URL is
                            // used only when reading the thumbnails throws.
                            item.thumbnails?.firstOrNull()?.url
                        } catch (e: Exception) {
                            // Fallback: construct YouTube thumbnail URL
                            try {
                                // A URL ending in watch?v=abc&t=5 gives abc. If "v=" is absent,
                                // substringAfter returns the whole URL.
                                val videoId = url.substringAfter("v=").substringBefore("&")
                                "https://img.youtube.com/vi/$videoId/mqdefault.jpg"
                            } catch (e2: Exception) {
                                null
                            }
                        }

                        // A null video name is stored as "Unknown".
                        allResults.add(
                            VideoSearchResult(
                                title = item.name ?: "Unknown",
                                url = url,
                                uploaderName = item.uploaderName,
                                thumbnailUrl = thumbnailUrl,
                                duration = item.duration,
                                viewCount = item.viewCount,
                                isVerified = item.isUploaderVerified,
                                score = score
                            )
                        )
                    }
                } catch (e: NoSuchMethodError) {
                    Timber.tag("NewPipeStreamFinder")
                    Timber.e(e, "URLEncoder not available on this Android version")
                    // Rewrapping as an Exception turns the whole call into a failed Result with
                    // this message and skips the remaining queries.
                    throw Exception("Video search requires Android 13 or newer. Please use direct video URLs.", e)
                } catch (e: Exception) {
                    Timber.tag("NewPipeStreamFinder")
                    // Any other failure skips to the next query. The continue also bypasses the
                    // early stop, which fires only after a page is fully processed with at least
                    // 10 results, so more than 10 can accumulate.
                    Timber.w("Search failed for '$query': ${e.message}")
                    // Continue to next query
                    continue
                }

                // If we have enough results, stop early
                if (allResults.size >= 10) break
            }

            // Sort by score descending and take top 15
            val sortedResults = allResults
                .sortedByDescending { it.score }
                .take(15)

            Timber.tag("NewPipeStreamFinder")
            Timber.d("✅ Found ${sortedResults.size} unique videos")

            // sortedByDescending is stable, so equal scores keep their discovery order; at most 15
            // results are returned.
            sortedResults
        }
    }

    /**
     * Select the best video from search results based on scoring
     */
    private fun selectBestVideo(
        items: List<org.schabi.newpipe.extractor.InfoItem>,
        title: String,
        artist: String?
    ): StreamInfoItem? {
        // The same stream-type and Topic filters used in getAllSearchResults.
        val videoItems = items
            .filterIsInstance<StreamInfoItem>()
            .filter { it.streamType == StreamType.VIDEO_STREAM }
            .filter {
                // Exclude YouTube Topic channels
                val uploaderName = it.uploaderName?.lowercase() ?: ""
                !("topic" in uploaderName || "- topic" in uploaderName)
            }

        // Returning null makes findCorrectVideo try its next query.
        if (videoItems.isEmpty()) {
            Timber.tag("NewPipeStreamFinder")
            Timber.w("No video streams found (only audio or topic channels)")
            return null
        }

        Timber.tag("NewPipeStreamFinder")
        Timber.d("Found ${videoItems.size} potential video streams")

        // Score candidates and pick the highest
        val scored = videoItems.map { item ->
            var score = 0
            // The rules follow scoreVideo, except that both official phrases share one condition,
            // most matches are logged and the "by" penalty below is added.
            val itemName = item.name?.lowercase() ?: ""
            val uploaderName = item.uploaderName?.lowercase() ?: ""
            val verified = item.isUploaderVerified

            if ("official music video" in itemName || "official video" in itemName) {
                Timber.tag("NewPipeStreamFinder")
                Timber.d("  ⭐⭐⭐ Official Music Video: ${item.name}")
                score += 200
            }

            if (verified) {
                score += 150
                Timber.tag("NewPipeStreamFinder")
                Timber.d("  ✓ Verified channel: ${item.uploaderName}")
            }

            if ("official" in itemName && "audio" !in itemName) {
                score += 100
                Timber.tag("NewPipeStreamFinder")
                Timber.d("  ✓ Official video (not audio): ${item.name}")
            }

            if ("audio" in itemName && "video" !in itemName) {
                score -= 100
                Timber.tag("NewPipeStreamFinder")
                Timber.d("  ❌ Audio-only detected: ${item.name}")
            }

            if ("lyrics" in itemName || "lyric" in itemName) {
                score -= 50
                Timber.tag("NewPipeStreamFinder")
                Timber.d("  ❌ Lyrics video: ${item.name}")
            }

            val cleanTitle = title.lowercase()
                .replace(Regex("\\([^)]*\\)"), "")
                .replace(Regex("\\[[^]]*\\]"), "")
                .trim()

            if (cleanTitle in itemName) {
                score += 50
                Timber.tag("NewPipeStreamFinder")
                Timber.d("  ✓ Title matches")
            }

            if (artist != null) {
                val artistLower = artist.lowercase()
                if (artistLower in uploaderName) {
                    score += 80
                    Timber.tag("NewPipeStreamFinder")
                    Timber.d("  ✓ Artist in uploader: ${item.uploaderName}")
                }
                if (artistLower in itemName) {
                    score += 30
                }
            }

            if ("live" in itemName || "concert" in itemName) {
                score -= 30
            }

            // Penalize covers and uploads "by" someone other than the artist
            if ("cover" in itemName) {
                score -= 40
            } else if ("by" in itemName && uploaderName != artist?.lowercase()) {
                score -= 40
            }

            if (item.viewCount > 0) {
                score += minOf(20, (item.viewCount / 1_000_000).toInt())
            }

            if ("music video" in itemName || "mv" in itemName) {
                score += 60
                Timber.tag("NewPipeStreamFinder")
                Timber.d("  ✓ Music video keyword found")
            }

            Timber.tag("NewPipeStreamFinder")
            Timber.d("  📊 Score: $score - ${item.name} by ${item.uploaderName}")
            // maxByOrNull returns the first item with the highest score, so ties favour the
            // search's own ordering. There is no minimum score, so a negative best is still
            // chosen.
            item to score
        }.maxByOrNull { it.second }

        // scored is non-null here because videoItems is non-empty; the fallback of 0 only affects
        // logging.
        val bestItem: StreamInfoItem? = scored?.first
        val bestScore: Int = scored?.second ?: 0

        if (bestItem != null) {
            Timber.tag("NewPipeStreamFinder")
            Timber.d("✅ Selected video: ${bestItem.name}")
            Timber.tag("NewPipeStreamFinder")
            Timber.d("   Uploader: ${bestItem.uploaderName}")
            Timber.tag("NewPipeStreamFinder")
            Timber.d("   URL: ${bestItem.url}")
            Timber.tag("NewPipeStreamFinder")
            Timber.d("   Final Score: $bestScore")
        }

        return bestItem
    }

    /**
     * Initialize NewPipe if not already initialized
     */
    private fun initNewPipe() {
        // Registers a fresh OkHttpDownloader on every call, and any exception is only logged, so
        // searching proceeds either way.
        try {
            NewPipe.init(OkHttpDownloader())
        } catch (e: Exception) {
            Timber.tag("NewPipeStreamFinder")
            Timber.w(e, "NewPipe initialization check failed (may already be initialized)")
        }
    }
}
