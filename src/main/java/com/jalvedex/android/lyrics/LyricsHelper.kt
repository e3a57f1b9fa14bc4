/*
 * Queries the available providers for lyrics one after another. getLyrics waits for every
 * provider, validates what each returns and picks the best valid text. getAllLyrics passes each
 * candidate to a callback as it arrives and returns them all at the end.
 */
package com.jalvedex.android.lyrics

import android.content.Context
import com.jalvedex.android.models.MediaMetadata
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Fetches a song's lyrics from every available provider, validates each and keeps the valid one
 * with the highest confidence. A single space stands for a song without lyrics; the callers store
 * what it returns.
 */
class LyricsHelper @Inject constructor(
    @ApplicationContext private val context: Context,
) {
    private val lyricsProviders = listOf(LrcLibLyricsProvider, KuGouLyricsProvider)

    suspend fun getLyrics(mediaMetadata: MediaMetadata): String {
        // Several artists are joined with a comma and a space into one search string, so two
        // artists A and B give "A, B".
        val artist = mediaMetadata.artists.joinToString { it.name }
        // Providers are queried in turn, not in parallel. getOrNull drops a failed fetch, so one
        // provider's failure does not stop the others.
        val validated =
            lyricsProviders.filter { it.isAvailable(context) }.mapNotNull { provider ->
                provider.fetchLyrics(mediaMetadata.title, artist, mediaMetadata.album?.title, mediaMetadata.duration)
                    .getOrNull()
                    ?.let { Triple(provider, it, LyricsValidator.validateLyrics(it, mediaMetadata, provider.name)) }
            }
        // Invalid results are removed before ranking; when none are left, the not-found
        // placeholder is returned instead of null.
        return validated.filter { it.third.isValid }.sortedWith(PickBestLyricsComparator()).firstOrNull()?.second ?: LYRICS_NOT_FOUND
    }

    /**
     * Every lyrics text the providers find; a text is kept only if it is not blank, not a single
     * space and longer than 10 characters, added to the list before callback sees it.
     */
    suspend fun getAllLyrics(
        mediaMetadata: MediaMetadata,
        callback: (LyricsResult) -> Unit,
    ): List<LyricsResult> {
        val results = mutableListOf<LyricsResult>()
        lyricsProviders.filter { it.isAvailable(context) }.forEach { provider ->
            provider.getAllLyrics(mediaMetadata.title, mediaMetadata.artists.joinToString { it.name }, mediaMetadata.album?.title, mediaMetadata.duration) { lyrics ->
                if (!lyrics.isBlank() && lyrics != " " && lyrics.length > 10) {
                    val result = LyricsResult(provider.name, lyrics)
                    results.add(result)
                    callback(result)
                }
            }
        }
        return results
    }

    companion object {
        /** What a song without lyrics gets (LyricsFetcher stores the same). */
        const val LYRICS_NOT_FOUND = " "
    }
}
