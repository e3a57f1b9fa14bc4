/*
 * Offers KuGou as a lyrics source that is always available, forwarding the title, artist and
 * duration; the album argument is not sent.
 */
package com.jalvedex.android.lyrics

import android.content.Context
import com.jalvedex.kugou.KuGou

/**
 * Lyrics from KuGou through the KuGou client.
 */
object KuGouLyricsProvider : LyricsProvider {
    override val name = "Kugou"

    override fun isAvailable(context: Context) = true

    override suspend fun fetchLyrics(title: String, artist: String, album: String?, duration: Int) =
        KuGou.fetchLyrics(title, artist, duration)
}
