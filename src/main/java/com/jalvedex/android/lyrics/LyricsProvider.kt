/*
 * Declares what a lyrics source provides: a name, an availability check and a suspending fetch
 * that returns a Result, plus a default getAllLyrics built on that fetch.
 */
package com.jalvedex.android.lyrics

import android.content.Context

/**
 * Interface for lyrics providers
 */
interface LyricsProvider {
    val name: String

    fun isAvailable(context: Context): Boolean

    suspend fun fetchLyrics(
        title: String,
        artist: String,
        album: String?,
        duration: Int,
    ): Result<String>

    suspend fun getAllLyrics(
        title: String,
        artist: String,
        album: String?,
        duration: Int,
        callback: (String) -> Unit,
    ) {
        // A failed fetch is dropped without calling the callback, so by default it runs at most
        // once.
        fetchLyrics(title, artist, album, duration).onSuccess { lyrics ->
            callback(lyrics)
        }
    }
}
