/*
 * Checks that a YouTubeQueue started from one video id fills the player page by page from
 * YouTubeMusicServer. The first page gives three items, and reaching its last item appends three
 * more. The test then seeks into the appended page and waits for its first song to play, with that
 * song's metadata published.
 */
package com.jalvedex.android.playback

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvedex.android.playback.queues.YouTubeQueue
import com.jalvedex.innertube.models.WatchEndpoint
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import youtube.YouTubeMusicServer

@RunWith(AndroidJUnit4::class)
class YouTubeRadioTest {
    @After
    fun stop() = stopService()

    @Test
    fun theRadioContinuesWithTheSongsNextGivesPageByPage() {
        YouTubeMusicServer.start()
        val service = startService()
        service.playQueue(YouTubeQueue(WatchEndpoint(videoId = "getlucky001")))
        // Waits for both conditions because the first page's items may arrive after playback has
        // already started.
        runUntil { service.player.isPlaying && service.player.mediaItemCount == 3 }
        // the radio: same artists and album first
        assertEquals(listOf("getlucky001", "instantcr01", "onemoretim1"), (0 until 3).map { service.player.getMediaItemAt(it).mediaId })

        // reaching the page's last song appends the continuation's songs
        service.player.seekTo(2, 0)
        // Six is the first page of three plus a continuation page of three.
        runUntil { service.player.mediaItemCount == 6 }
        // the stand-in's songs are short: the player may have moved on by itself, so the page's first song by its index
        service.player.seekTo(3, 0)
        runUntil { service.player.isPlaying && service.player.currentMediaItem?.mediaId == "harderbett1" }
        // The title is read after the mediaId wait, so it belongs to the song the player reports
        // as current.
        assertEquals("Harder, Better, Faster, Stronger", service.currentMediaMetadata.value?.title)
    }
}
