package com.jalvedex.android.utils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.schabi.newpipe.extractor.InfoItem
import org.schabi.newpipe.extractor.ServiceList
import org.schabi.newpipe.extractor.services.youtube.extractors.YoutubeStreamExtractor
import org.schabi.newpipe.extractor.stream.StreamInfo
import org.schabi.newpipe.extractor.stream.StreamInfoItem
import org.schabi.newpipe.extractor.stream.StreamType
import org.schabi.newpipe.extractor.stream.VideoStream
import unnamed.Logger

/**
 * YouTube Music Video Finder - Filter to find REAL music videos
 *
 * This utility finds official music videos (MP4) instead of audio-only streams,
 * thumbnails, or lyric videos.
 */
object YouTubeMusicVideoFinder {

    // Keywords that mark a real music video
    private val REAL_VIDEO_KEYWORDS = listOf(
        "official video",
        "official music video",
        "music video",
        "mv",
        "official mv",
        "(official video)",
        "[official video]",
        "videoclip",
        "video clip"
    )

    // Keywords that mark audio-only, lyric or otherwise non-official uploads
    private val SKIP_VIDEO_KEYWORDS = listOf(
        "topic",
        "official audio",
        "audio only",
        "lyric video",
        "lyrics video",
        "lyrics",
        "lyric",
        "audio visualizer",
        "visualizer",
        "album",
        "cover",
        "karaoke",
        "instrumental",
        "remix",
        "live performance",
        "concert"
    )

    /**
     * Build search query for finding official music video
     */
    private fun buildSearchQuery(title: String, artist: String?): String {
        // The artist is normalised the same way, so bracketed parts like "(feat. X)" drop out of
        // both.
        val normalizedTitle = normalizeTitle(title)
        val normalizedArtist = artist?.let { normalizeTitle(it) }

        return if (normalizedArtist != null) {
            // Only the first template is ever used; the others in the list are not read anywhere
            // in this object.
            searchQueryTemplates[0].format(normalizedTitle, normalizedArtist) // Most specific first
        } else {
            "$normalizedTitle official music video"
        }
    }

    /**
     * Declared after buildSearchQuery but initialised with the object, before any call can reach
     * it.
     */
    private val searchQueryTemplates = listOf(
        "%s %s official music video",
        "%s %s official video",
        "%s %s music video",
        "%s %s mv",
        "%s %s" // Last resort
    )

    /**
     * Parse resolution from VideoStream to get numeric height (e.g., "720p" → 720)
     */
    private fun parseResolution(stream: VideoStream): Int {
        // A missing or non-numeric resolution counts as 0, so such streams sort last but are still
        // chosen when nothing else is MP4. A value like "1080p60" reads as 1080, the same as plain
        // 1080p.
        return stream.resolution?.substringBefore("p")?.toIntOrNull() ?: 0
    }

    /**
     * Extract best MP4 video stream from YouTube StreamInfo
     *
     * IMPORTANT: Only returns video/mp4 streams
     * - Prefers mixed streams (video + audio)
     * - Falls back to video-only streams (requires audio merge)
     * - NEVER returns audio-only streams
     *
     * @param info StreamInfo from YouTube extractor
     * @return MP4 video URL or null if none found
     */
    fun extractBestMp4Video(info: StreamInfo): String? {
        Logger.setTag("MusicVideoFinder")
        Logger.d("🎬 Extracting BEST MP4 video stream")

        val videoStreams = info.videoStreams
        val videoOnlyStreams = info.videoOnlyStreams

        Logger.setTag("MusicVideoFinder").d("Available: ${videoStreams.size} mixed, ${videoOnlyStreams.size} video-only")

        // 1. Try mixed streams (video + audio)
        val mixed = videoStreams
            .filter { isMp4Stream(it) }
            .sortedByDescending { parseResolution(it) }

        // Combined streams win over any video-only stream, even one of higher resolution, because
        // they already carry audio.
        if (mixed.isNotEmpty()) {
            val best = mixed.first()
            Logger.setTag("MusicVideoFinder").d("✅ SELECTED: Mixed MP4 stream (${best.resolution ?: "unknown"})")
            // The URL is cut to 80 characters for the log only; the full URL is returned.
            Logger.setTag("MusicVideoFinder").d("URL: ${best.url?.take(80)}...")
            return best.url
        }

        // 2. Fallback: video-only streams (requires audio merge)
        val videoOnly = videoOnlyStreams
            .filter { isMp4Stream(it) }
            .sortedByDescending { parseResolution(it) }

        if (videoOnly.isNotEmpty()) {
            val best = videoOnly.first()
            Logger.setTag("MusicVideoFinder").d("✅ SELECTED: Video-only MP4 stream (${best.resolution ?: "unknown"}) [needs audio merge]")
            Logger.setTag("MusicVideoFinder").d("URL: ${best.url?.take(80)}...")
            return best.url
        }

        Logger.setTag("MusicVideoFinder").w("❌ No MP4 video streams found")
        Logger.setTag("MusicVideoFinder").w("❌ NEVER using audio streams (correct behavior)")
        return null
    }

    /**
     * Pick best music video from general search results.
     * Only video stream items are scored; audio, lyric and similar uploads are rejected.
     */
    fun pickBestMusicVideo(items: List<Any>): InfoItem? {
        if (items.isEmpty()) return null

        Logger.setTag("MusicVideoFinder").d("🎯 Filtering ${items.size} results for REAL music video")

        // Only process StreamInfoItem (video), skip PlaylistInfoItem
        val videoResults = items.filterIsInstance<StreamInfoItem>()
            .filter { it.streamType == StreamType.VIDEO_STREAM }

        if (videoResults.isEmpty()) {
            Logger.setTag("MusicVideoFinder").w("⚠️ No video results found")
            return null
        }

        Logger.setTag("MusicVideoFinder").d("Found ${videoResults.size} video results")

        // Bad keywords to REJECT immediately
        val rejectKeywords = listOf(
            "topic",
            "official audio",
            "audio only",
            "audio",
            "lyric",
            "lyrics",
            "lyric video",
            "lyrics video",
            "visualizer",
            "audio visualizer",
            "slowed",
            "reverb",
            "slowed + reverb",
            "cover",
            "karaoke",
            "instrumental",
            "remix"
        )

        // Score all candidates first, so we can compare them
        val scored = videoResults.map { item ->
            val name = item.name?.lowercase().orEmpty()
            val uploader = item.uploaderName?.lowercase().orEmpty()

            // An empty title gets -1000 so it can never pass the score > 0 check below, the same
            // value as an outright reject.
            val score = if (name.isEmpty()) {
                -1000
            } else if (rejectKeywords.any { name.contains(it) }) {
                Logger.setTag("MusicVideoFinder").d("❌ REJECT: ${item.name} (contains reject keyword)")
                -1000
            } else {
                var s = 0
                // High priority keywords (REAL music video)
                for ((kw, pts) in mapOf(
                    "official music video" to 50,
                    "official video" to 45,
                    "music video" to 40,
                    "mv" to 35,
                    "hd video" to 30,
                    "(official video)" to 45,
                    "[official video]" to 45,
                    "videoclip" to 35
                )) {
                    if (name.contains(kw)) {
                        s += pts
                        Logger.setTag("MusicVideoFinder").d("✅ +$pts: ${item.name} (has '$kw')")
                    }
                }

                // Verified artist channel (huge boost)
                if (item.isUploaderVerified || uploader.contains("official") || uploader.contains("vevo")) {
                    s += 50
                    Logger.setTag("MusicVideoFinder").d("✅ +50: Verified channel (${item.uploaderName})")
                }

                // High view count = popular official video
                val views = item.viewCount
                // The three view thresholds stack: 150M views gives 10 + 5 + 5 = 20.
                if (views > 1_000_000) s += 10   // 1M+ views
                if (views > 10_000_000) s += 5   // 10M+ views
                if (views > 100_000_000) s += 5  // 100M+ views

                Logger.setTag("MusicVideoFinder").d("Score $s: ${item.name}")
                s
            }

            item to score
        }

        // maxByOrNull keeps the first of equal scores, so ties go to the earlier search result.
        val best = scored.maxByOrNull { it.second }

        // Requiring a positive score means an item with no keyword, channel or view bonus (score
        // 0) is never picked, nor is a list where everything was rejected.
        if (best != null && best.second > 0) {
            Logger.setTag("MusicVideoFinder").d("🏆 BEST (score ${best.second}): ${best.first.name}")
            return best.first
        }

        Logger.setTag("MusicVideoFinder").w("⚠️ No suitable music video found (all rejected)")
        return null
    }

    /**
     * Fetch StreamInfo for a YouTube video URL
     */
    suspend fun getStreamInfoForVideo(url: String): StreamInfo = withContext(Dispatchers.IO) {
        Logger.setTag("MusicVideoFinder").d("📹 Fetching StreamInfo for: $url")
        // Throws on network or extraction failure; callers must catch.
        val info = StreamInfo.getInfo(ServiceList.YouTube, url)
        Logger.setTag("MusicVideoFinder").d("✅ StreamInfo loaded")
        Logger.setTag("MusicVideoFinder").d("Title: ${info.name}")
        Logger.setTag("MusicVideoFinder").d("Video streams: ${info.videoStreams.size}")
        Logger.setTag("MusicVideoFinder").d("Video-only streams: ${info.videoOnlyStreams.size}")
        Logger.setTag("MusicVideoFinder").d("Audio streams: ${info.audioStreams.size}")
        info
    }

    /**
     * Search YouTube for a query and return filtered search results
     */
    suspend fun searchYouTube(query: String): List<StreamInfoItem> = withContext(Dispatchers.IO) {
        try {
            val searchExtractor = ServiceList.YouTube.getSearchExtractor(query)
            searchExtractor.fetchPage()

            val results = searchExtractor.initialPage.items
                .filterIsInstance<StreamInfoItem>()
                .filter { it.streamType == StreamType.VIDEO_STREAM }

            Logger.setTag("MusicVideoFinder").d("Search returned ${results.size} video results")
            results
        } catch (e: Exception) {
            Logger.setTag("MusicVideoFinder").e(e, "Search failed")
            emptyList()
        }
    }

    /**
     * Search YouTube for a song's music video and return the raw search results
     */
    suspend fun searchSongVideo(title: String, artist: String): List<InfoItem> = withContext(Dispatchers.IO) {
        try {
            Logger.setTag("MusicVideoFinder").d("🔍 Searching YouTube for: $title by $artist")
            val query = buildSearchQuery(title, artist)
            Logger.setTag("MusicVideoFinder").d("Query: $query")
            val searchExtractor = ServiceList.YouTube.getSearchExtractor(query)
            searchExtractor.fetchPage()
            val results = searchExtractor.initialPage.items
            Logger.setTag("MusicVideoFinder").d("Found ${results.size} total results")
            results
        } catch (e: Exception) {
            Logger.setTag("MusicVideoFinder").e(e, "❌ Search failed")
            emptyList()
        }
    }

    /**
     * Pick best music video from video search results, scored against the
     * query and artist words.
     */
    fun pickBestMatch(query: String, artist: String?, results: List<StreamInfoItem>): StreamInfoItem? {
        if (results.isEmpty()) return null

        Logger.setTag("MusicVideoFinder").d("🎯 Filtering best music video from ${results.size} results")

        // Score and filter results
        val scored = results.map { item ->
            val name = item.name?.lowercase().orEmpty()
            val uploader = item.uploaderName?.lowercase().orEmpty()

            // Same -1000 floor as in pickBestMusicVideo, so nameless items can never be the best
            // match.
            if (name.isEmpty()) {
                return@map item to -1000
            }

            var score = 0

            // EXCLUDE audio-only / lyric / non-video uploads immediately
            val shouldSkip = SKIP_VIDEO_KEYWORDS.any { name.contains(it) }

            if (shouldSkip) {
                Logger.setTag("MusicVideoFinder").d("❌ SKIP: ${item.name} (contains skip keywords)")
                return@map item to -1000
            }

            // +40 if REAL music video keywords found
            if (REAL_VIDEO_KEYWORDS.any { name.contains(it) }) {
                score += 40
                Logger.setTag("MusicVideoFinder").d("✅ REAL VIDEO: ${item.name} (+40)")
            }

            // +50 if verified channel (official artist account)
            if (item.isUploaderVerified || uploader.contains("official") || uploader.contains("vevo")) {
                score += 50
                Logger.setTag("MusicVideoFinder").d("✅ VERIFIED: ${item.uploaderName} (+50)")
            }

            // +5 for each query word in title
            val queryWords = query.lowercase().split(" ")
            // Each query word in the title adds 5, counted once per occurrence in the query. For
            // "Blue Sky Dream" a title containing all three words gains 15.
            queryWords.forEach { word ->
                if (word.length > 2 && name.contains(word)) {
                    score += 5
                }
            }

            // +10 for each artist word in title or channel
            artist?.lowercase()?.split(" ")?.forEach { word ->
                if (word.length > 2 && (name.contains(word) || uploader.contains(word))) {
                    score += 10
                }
            }

            // High view count bonus
            val views = item.viewCount
            // Only two view tiers here, so the maximum view bonus is 15, against 20 in
            // pickBestMusicVideo.
            if (views > 1_000_000) score += 10
            if (views > 10_000_000) score += 5

            Logger.setTag("MusicVideoFinder").d("Score $score: ${item.name} by ${item.uploaderName}")
            item to score
        }

        // Return highest scored result
        val best = scored.maxByOrNull { it.second }

        if (best != null && best.second > 0) {
            Logger.setTag("MusicVideoFinder").d("🏆 BEST MATCH (score ${best.second}): ${best.first.name}")
            return best.first
        }

        Logger.setTag("MusicVideoFinder").w("⚠️ No good match found (all scores <= 0)")
        return null
    }

    /**
     * Check if a stream is MP4 format
     */
    private fun isMp4Stream(stream: VideoStream): Boolean {
        // Both fields are lowercased here, so "MP4" matches; extractBestMp4VideoUrl below filters
        // with its own case-sensitive check instead of this function.
        val mimeType = stream.format?.mimeType?.lowercase().orEmpty()
        val suffix = stream.format?.suffix?.lowercase().orEmpty()

        return mimeType.contains("mp4") || suffix == "mp4"
    }

    /**
     * Normalize title for search query
     * Remove brackets, extra spaces, quotes
     */
    private fun normalizeTitle(title: String): String {
        return title
            .trim()
            .replace(Regex("\\([^)]*\\)"), "")  // Remove (content)
            .replace(Regex("\\[[^]]*\\]"), "")  // Remove [content]
            .replace("\"", "")                   // Remove quotes
            .replace("'", "")                    // Remove single quotes
            .replace(Regex("\\s+"), " ")        // Normalize spaces
            .trim()
    }

    /**
     * Extract best MP4 video stream from a specific YouTube video URL.
     */
    suspend fun extractBestMp4VideoUrl(videoUrl: String): String? = withContext(Dispatchers.IO) {
        try {
            Logger.setTag("MusicVideoFinder").d("📹 Extracting best MP4 video URL")
            Logger.setTag("MusicVideoFinder").d("From: $videoUrl")

            val youtubeService = ServiceList.YouTube
            val linkHandlerFactory = youtubeService.streamLHFactory
            // The cast fails with ClassCastException for any non-YouTube extractor; the catch
            // below turns that into null.
            val extractor = youtubeService.getStreamExtractor(linkHandlerFactory.fromUrl(videoUrl)) as YoutubeStreamExtractor
            extractor.fetchPage()

            val videoStreams = extractor.videoStreams
            val videoOnlyStreams = extractor.videoOnlyStreams

            Logger.setTag("MusicVideoFinder").d("Found ${videoStreams.size} combined streams")
            Logger.setTag("MusicVideoFinder").d("Found ${videoOnlyStreams.size} video-only streams")

            // Case-sensitive comparison, unlike isMp4Stream, so a mimeType or suffix in upper case
            // is not treated as MP4 here.
            val mp4Combined = videoStreams.filter { it.format?.mimeType?.contains("mp4") == true || it.format?.suffix == "mp4" }
            val mp4VideoOnly = videoOnlyStreams.filter { it.format?.mimeType?.contains("mp4") == true || it.format?.suffix == "mp4" }

            Logger.setTag("MusicVideoFinder").d("Filtered: ${mp4Combined.size} MP4 combined, ${mp4VideoOnly.size} MP4 video-only")

            if (mp4Combined.isNotEmpty()) {
                val bestCombined = mp4Combined.sortedByDescending { parseResolution(it) }.first()
                Logger.setTag("MusicVideoFinder").d("✅ Selected combined stream: ${bestCombined.resolution}")
                return@withContext bestCombined.url
            }

            if (mp4VideoOnly.isNotEmpty()) {
                val bestVideoOnly = mp4VideoOnly.sortedByDescending { parseResolution(it) }.first()
                Logger.setTag("MusicVideoFinder").d("✅ Selected video-only stream: ${bestVideoOnly.resolution} (needs audio merge)")
                return@withContext bestVideoOnly.url
            }

            Logger.setTag("MusicVideoFinder").w("⚠️ No MP4 streams found")
            null
        } catch (e: Exception) {
            Logger.setTag("MusicVideoFinder").e(e, "❌ Failed to extract video URL")
            null
        }
    }

    /**
     * Main entry point - Get REAL music video
     *
     * 1. Search YouTube for official music video
     * 2. Pick best result (REAL music video channel, not topic/audio)
     * 3. Get StreamInfo
     * 4. Extract EXISTING MP4 video stream
     * 5. Return video URL (NOT audio, NOT thumbnail)
     *
     * @param title Song title
     * @param artist Artist name
     * @return MP4 video URL or null
     */
    suspend fun getRealMusicVideoUrl(title: String, artist: String): String? = withContext(Dispatchers.IO) {
        try {
            Logger.setTag("MusicVideoFinder").d("🎯 PIPELINE START: Getting real music video")
            Logger.setTag("MusicVideoFinder").d("Title: $title")
            Logger.setTag("MusicVideoFinder").d("Artist: $artist")

            // 1. Search YouTube
            val searchResults = searchSongVideo(title, artist)

            if (searchResults.isEmpty()) {
                Logger.setTag("MusicVideoFinder").w("⚠️ No search results")
                return@withContext null
            }

            // 2. Pick best music video
            val bestResult = pickBestMusicVideo(searchResults)
            // searchSongVideo returns unfiltered items, so pickBestMusicVideo narrows them to
            // video StreamInfoItems itself; the type check here also lets the smart cast reach
            // bestResult.url below.
            if (bestResult == null || bestResult !is StreamInfoItem) {
                Logger.setTag("MusicVideoFinder").w("⚠️ No suitable music video found")
                return@withContext null
            }

            Logger.setTag("MusicVideoFinder").d("✅ Selected: ${bestResult.name}")
            Logger.setTag("MusicVideoFinder").d("Uploader: ${bestResult.uploaderName}")

            // 3. Get StreamInfo
            val streamInfo = getStreamInfoForVideo(bestResult.url)

            // 4. Extract EXISTING MP4 video stream
            val videoUrl = extractBestMp4Video(streamInfo)

            if (videoUrl != null) {
                Logger.setTag("MusicVideoFinder").d("🎉 SUCCESS: Real music video URL obtained")
                Logger.setTag("MusicVideoFinder").d("🎉 This is a REAL video (MP4), NOT audio+thumbnail")
                videoUrl
            } else {
                Logger.setTag("MusicVideoFinder").w("⚠️ No MP4 video stream available")
                null
            }

        } catch (e: Exception) {
            Logger.setTag("MusicVideoFinder").e(e, "❌ Pipeline failed")
            null
        }
    }

    suspend fun getRealVideoFromTitleAndArtist(
        title: String,
        artist: String?
    ): String? = withContext(Dispatchers.IO) {
        try {
            Logger.setTag("MusicVideoFinder").d("🔍 Searching for REAL music video")
            Logger.setTag("MusicVideoFinder").d("Title: $title")
            Logger.setTag("MusicVideoFinder").d("Artist: ${artist ?: "Unknown"}")

            val query = buildSearchQuery(title, artist)
            Logger.setTag("MusicVideoFinder").d("Search query: $query")

            // Search YouTube
            val searchResults = searchYouTube(query)

            if (searchResults.isEmpty()) {
                Logger.setTag("MusicVideoFinder").w("⚠️ No search results found")
                return@withContext null
            }

            Logger.setTag("MusicVideoFinder").d("Found ${searchResults.size} search results")

            // Pick best match
            val bestMatch = pickBestMatch(title, artist, searchResults)
            if (bestMatch == null) {
                Logger.setTag("MusicVideoFinder").w("⚠️ No suitable music video found after filtering")
                return@withContext null
            }

            Logger.setTag("MusicVideoFinder").d("✅ Selected video: ${bestMatch.name}")
            Logger.setTag("MusicVideoFinder").d("Uploader: ${bestMatch.uploaderName}")
            Logger.setTag("MusicVideoFinder").d("Video ID: ${bestMatch.url}")

            val videoUrl = extractBestMp4VideoUrl(bestMatch.url)

            if (videoUrl != null) {
                Logger.setTag("MusicVideoFinder").d("✅ SUCCESS: Found real music video URL")
                Logger.setTag("MusicVideoFinder").d("URL: ${videoUrl.take(100)}...")
                videoUrl
            } else {
                Logger.setTag("MusicVideoFinder").w("⚠️ Failed to extract video URL")
                // videoUrl is null on this branch, so this returns null.
                videoUrl
            }
        } catch (e: Exception) {
            Logger.setTag("MusicVideoFinder").e(e, "❌ Error finding music video")
            null
        }
    }

    /**
     * Finds a music video URL, retrying with a plain "title artist" search
     * when the first attempt finds nothing.
     */
    suspend fun getRealVideoWithFallback(
        title: String,
        artist: String?
    ): String? {
        val result = getRealVideoFromTitleAndArtist(title, artist)
        if (result != null) return result
        // Without an artist the fallback query would be the bare title, so no second search is
        // made.
        if (artist == null) return result

        // Fallback: try without "official music video" suffix for edge cases.
        Logger.setTag("MusicVideoFinder").d("🔄 Trying fallback search without 'official music video'")
        // Uses the raw title and artist, not normalised, so bracketed parts and quotes stay in
        // this query.
        val fallbackQuery = "$title $artist"
        // searchYouTube catches its own errors and returns an empty list, which pickBestMatch
        // turns into null.
        val fallbackResults = searchYouTube(fallbackQuery)
        // The original title, not fallbackQuery, is scored against, so artist words in the query
        // are counted only once, by the artist check.
        val fallbackBest = pickBestMatch(title, artist, fallbackResults)
        return if (fallbackBest != null) {
            // Whatever extraction returns is the result, including null.
            extractBestMp4VideoUrl(fallbackBest.url)
        } else {
            result
        }
    }
}
