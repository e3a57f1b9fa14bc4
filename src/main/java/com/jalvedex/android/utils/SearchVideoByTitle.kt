package com.jalvedex.android.utils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.schabi.newpipe.extractor.ServiceList
import timber.log.Timber

/**
 * Search for a video by title, returning its URL
 */
suspend fun NewPipeVideoDownloader.searchVideoByTitle(
    title: String
): Result<String> = withContext(Dispatchers.IO) {
    // Blocking search work is moved onto the IO dispatcher; failures come back in the Result.
    findVideoByTitle(title)
}

/**
 * Searches YouTube for a video matching the given title, trying several query variants,
 * and returns the URL of the first result found.
 */
suspend fun findVideoByTitle(title: String): Result<String> = withContext(Dispatchers.IO) {
    // Any throw inside this block, including the final one, becomes a failed Result instead of
    // escaping to the caller.
    kotlin.runCatching {
        Timber.tag("NewPipeVideoDownloader").d("Searching for video: $title")
        val youtubeService = ServiceList.YouTube
        val searchQueries = mutableListOf<String>()
        
        // Try multiple search queries in priority order
        searchQueries.add(title) // Exact title first
        
        // Try the part after " - " on its own and with the song keyword
        if (title.contains(" - ")) {
            // The " - " check above guarantees a match, so the fallback is never used; for "Artist
            // - Song" this yields "Song".
            val songName = title.substringAfter(" - ", title).trim()
            searchQueries.add(songName)
            searchQueries.add("$songName song")
        }
        
        // Add variations with keywords
        searchQueries.add("$title song")
        searchQueries.add("$title video")
        
        // Try a simplified version (first 3 words)
        val words: List<String> = title.split(Regex("\\s+|\\s*-\\s*"))
                .filter { it.isNotBlank() }
        // Splitting on whitespace and hyphens means "A - B C D" gives four words and adds "A B C".
        if (words.size > 3) {
            searchQueries.add(words.take(3).joinToString(" "))
        }
        
        for (query in searchQueries) {
            // A failure for one query is only logged so the remaining variants still get tried.
            try {
                Timber.tag("NewPipeVideoDownloader").d("Trying search: $query")
                val extractor = youtubeService.getSearchExtractor(query)
                
                extractor.fetchPage()
                val searchInfo = extractor.initialPage
                
                if (!searchInfo.items.isEmpty()) {
                    // Prefers an item with a URL; otherwise the first item is returned even if its
                    // URL is null.
                    val firstVideo = searchInfo.items.firstOrNull { 
                        it.url != null 
                    } ?: searchInfo.items.firstOrNull()
                    
                    if (firstVideo != null) {
                        Timber.tag("NewPipeVideoDownloader").d("\u2713 Found video: ${firstVideo.name} (${firstVideo.url})")
                        return@runCatching firstVideo.url
                    }
                }
            } catch (e: Exception) {
                Timber.tag("NewPipeVideoDownloader").e("Search failed for '$query': ${e.message}")
            }
        }
        
        // Reached only when every query failed or returned no items.
        throw Exception("No video found after trying ${searchQueries.size} different search queries for: $title")
    }
}
