/*
 * Checks MusicService.toggleLike on the song in the player. A first like stores the song with its
 * artists and a library date. A second clears the like both in the database and in the current
 * media item's metadata.
 */
package com.jalvedex.android.playback

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvedex.android.extensions.metadata
import com.jalvedex.android.extensions.toMediaItem
import com.jalvedex.android.models.MediaMetadata
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class LikeTest {
    @After
    fun stop() = stopService()

    /**
     * Reads the song on the IO dispatcher and blocks until the query returns; the result is null
     * until the song is stored.
     */
    private fun stored(service: MusicService) = runBlocking(Dispatchers.IO) { service.database.songById("a") }

    @Test
    fun aFirstLikeStoresTheSongAndAnUnlikeKeepsItUnliked() {
        val service = startService()
        val song = MediaMetadata("a", "Get Lucky", listOf(MediaMetadata.Artist("UCdaftpunk", "Daft Punk")), 3)
        service.player.setMediaItem(song.toMediaItem())

        service.toggleLike()
        // The database write happens after toggleLike returns, so runUntil waits for it while the
        // clock and looper move.
        runUntil { stored(service)?.song?.liked == true }
        val stored = stored(service)!!
        assertEquals(listOf("Daft Punk"), stored.artists.map { it.name })
        assertNotNull(stored.song.inLibrary)

        service.toggleLike()
        runUntil { stored(service)?.song?.liked == false }
        assertEquals(null, stored(service)!!.song.likedDate)
        assertFalse(service.player.currentMediaItem!!.metadata!!.liked)
    }
}
