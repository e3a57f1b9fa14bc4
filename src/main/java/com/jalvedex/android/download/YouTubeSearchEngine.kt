/*
 * Searches YouTube through the NewPipe extractor for videos matching an artist and title, and
 * turns the chosen stream items into flat SearchResult values. findCorrectVideo builds a query,
 * fetches the first results page on the IO dispatcher, keeps regular video streams and returns the
 * one with the highest additive relevance score. findCorrectVideoWithFallback retries
 * findCorrectVideo with looser queries. advancedSearch returns every video that passes the
 * duration and verified filters, unranked, and findVideoByUrl reads a single video directly.
 * Exceptions thrown during a fetch are caught and become null or an empty list.
 */
package com.jalvedex.android.download

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.schabi.newpipe.extractor.InfoItem
import org.schabi.newpipe.extractor.ServiceList
import org.schabi.newpipe.extractor.stream.StreamInfoItem
import org.schabi.newpipe.extractor.stream.StreamType

/**
 * YouTube search engine with relevance scoring
 */
object YouTubeSearchEngine {

    /**
     * A missing uploader name or thumbnail is stored as an empty string; duration is treated as
     * seconds by the scoring code.
     */
    data class SearchResult(
        val videoUrl: String,
        val title: String,
        val uploaderName: String,
        val duration: Long,
        val viewCount: Long,
        val isVerified: Boolean,
        val thumbnailUrl: String
    )

    /**
     * Search for a video and pick the best match by relevance score
     */
    suspend fun findCorrectVideo(
        artist: String,
        title: String,
        preferOfficial: Boolean = true
    ): SearchResult? = withContext(Dispatchers.IO) {
        try {
            val query = buildQuery(artist, title, preferOfficial)

            val extractor = ServiceList.YouTube.getSearchExtractor(query)
            // fetchPage must run before initialPage is read, because it performs the network
            // request.
            extractor.fetchPage()
            // Only the first page of results is considered, so a match further down the results is
            // never found.
            val items = extractor.initialPage.items

            val bestMatch = findBestMatch(items, title)

            // Null when no regular video stream was on the page.
            bestMatch?.let {
                SearchResult(
                    videoUrl = it.url,
                    title = it.name,
                    uploaderName = it.uploaderName ?: "",
                    duration = it.duration,
                    viewCount = it.viewCount,
                    isVerified = it.isUploaderVerified,
                    thumbnailUrl = it.thumbnails?.firstOrNull()?.url ?: ""
                )
            }

        } catch (e: Exception) {
            // Swallowing the failure as null lets findCorrectVideoWithFallback move on to its next
            // query.
            null
        }
    }

    /**
     * Pick the highest scoring video stream from the search results
     */
    private fun findBestMatch(items: List<InfoItem>, title: String): StreamInfoItem? {
        // Only regular video streams
        val videoItems = items
            .filterIsInstance<StreamInfoItem>()
            .filter { it.streamType == StreamType.VIDEO_STREAM }

        // Avoids scoring when the page held only channels, playlists or live streams.
        if (videoItems.isEmpty()) return null

        // Score each video
        val scoredVideos = videoItems.map { item ->
            val score = calculateRelevanceScore(item, title)
            Pair(item, score)
        }

        // maxByOrNull keeps the first of equal scores, so ties go to the earlier search result.
        return scoredVideos.maxByOrNull { it.second }?.first
    }

    /**
     * Calculate relevance score for a video
     * Higher score = better match
     */
    private fun calculateRelevanceScore(
        item: StreamInfoItem,
        title: String
    ): Double {
        // Example: a verified uploader named "Artist VEVO" with 1,000,000 views and 240 seconds
        // scores 100 + 50 + 6 + 20 = 176.
        var score = 0.0

        // 1. Verified channel badge (most important)
        if (item.isUploaderVerified) score += 100.0

        // 2. Official channel indicators
        val uploaderName = item.uploaderName?.lowercase() ?: ""
        if (uploaderName.contains("official") || uploaderName.contains("vevo")) {
            score += 50.0
        }

        // 3. Uploader name contains the searched title
        if (title.isNotEmpty() && uploaderName.contains(title.lowercase())) {
            score += 50.0
        }

        // 4. View count (logarithmic scale)
        if (item.viewCount > 0) {
            // log10 makes 1,000 views worth 3 and 1,000,000 worth 6, so views mostly break ties
            // between videos with equal badge scores.
            score += Math.log10(item.viewCount.toDouble())
        }

        // 5. Duration reasonableness (2-10 minutes)
        val durationSec = item.duration
        // The range is inclusive, and an unknown duration reported as a negative value earns
        // nothing.
        if (durationSec in 120..600) {
            score += 20.0
        }

        return score
    }

    /**
     * Build search query from artist and title
     */
    private fun buildQuery(artist: String, title: String, official: Boolean): String {
        val artistClean = artist.trim()
        val titleClean = title.trim()
        
        // Example: "Artist", "Song", true gives "Artist Song official video"; an empty title gives
        // "Artist official video".
        return buildString {
            append(artistClean)
            if (titleClean.isNotEmpty()) {
                append(" ")
                append(titleClean)
            }
            if (official) {
                append(" official video")
            }
        }
    }

    /**
     * Search with fallback strategy:
     * 1. Try "artist title official video"
     * 2. Try "artist title"
     * 3. Try "artist official video"
     */
    suspend fun findCorrectVideoWithFallback(
        artist: String,
        title: String
    ): SearchResult? {
        // Strategy 1: Official video
        var result = findCorrectVideo(artist, title, preferOfficial = true)
        // Each attempt is a separate network request, so up to three requests run in sequence.
        if (result != null) return result

        // Strategy 2: Regular search
        result = findCorrectVideo(artist, title, preferOfficial = false)
        if (result != null) return result

        // Strategy 3: Artist only
        result = findCorrectVideo(artist, "", preferOfficial = true)
        // The empty title drops the title from the query and also disables the uploader-title
        // scoring rule.
        if (result != null) return result

        return null
    }

    /**
     * Extended search with duration and verification filters.
     */
    suspend fun advancedSearch(
        artist: String,
        title: String,
        minDuration: Long,
        maxDuration: Long,
        verifiedOnly: Boolean
    ): List<SearchResult> = withContext(Dispatchers.IO) {
        try {
            // This query always asks for the official video.
            val query = buildQuery(artist, title, true)
            val extractor = ServiceList.YouTube.getSearchExtractor(query)
            extractor.fetchPage()
            val items = extractor.initialPage.items
            
            val results = items
                .filterIsInstance<StreamInfoItem>()
                .filter { it.streamType == StreamType.VIDEO_STREAM }
                .filter { it.duration in minDuration..maxDuration }
                .filter { !verifiedOnly || it.isUploaderVerified }
                .map { item ->
                    SearchResult(
                        videoUrl = item.url,
                        title = item.name,
                        uploaderName = item.uploaderName ?: "",
                        duration = item.duration,
                        viewCount = item.viewCount,
                        isVerified = item.isUploaderVerified,
                        thumbnailUrl = item.thumbnails?.firstOrNull()?.url ?: ""
                    )
                }
            
            // Results keep the search page order because no scoring is applied here.
            results
            
        } catch (e: Exception) {
            emptyList()
        }
    }

    /**
     * If you already have a YouTube URL, skip search and get video info directly.
     */
    suspend fun findVideoByUrl(url: String): SearchResult? = withContext(Dispatchers.IO) {
        try {
            // Duration comes from the extractor's length here rather than from a search item.
            val extractor = ServiceList.YouTube.getStreamExtractor(url)
            extractor.fetchPage()
            
            SearchResult(
                videoUrl = extractor.url,
                title = extractor.name,
                uploaderName = extractor.uploaderName ?: "",
                duration = extractor.length,
                viewCount = extractor.viewCount,
                isVerified = extractor.isUploaderVerified,
                thumbnailUrl = extractor.thumbnails?.firstOrNull()?.url ?: ""
            )
            
        } catch (e: Exception) {
            // Any fetch or parse failure, including a URL the extractor rejects, yields null.
            null
        }
    }
}
