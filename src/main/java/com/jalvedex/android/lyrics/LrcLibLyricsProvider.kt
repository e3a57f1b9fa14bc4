/*
 * Offers LrcLib as a lyrics source that is always available. fetchLyrics returns one result, while
 * getAllLyrics passes each text the client finds for the title, artist and duration to the
 * callback; the album is not sent.
 */
package com.jalvedex.android.lyrics

import android.content.Context
import unnamed.LrcLibClient

/**
 * Lyrics from LrcLib through LrcLibClient.
 */
object LrcLibLyricsProvider : LyricsProvider {
    override val name = "LrcLib"

    override fun isAvailable(context: Context) = true

    override suspend fun fetchLyrics(title: String, artist: String, album: String?, duration: Int) =
        LrcLibClient.fetchLyrics(title, artist, duration)

    override suspend fun getAllLyrics(title: String, artist: String, album: String?, duration: Int, callback: (String) -> Unit) =
        LrcLibClient.forEachTrackName(title, artist, duration, callback)
}
