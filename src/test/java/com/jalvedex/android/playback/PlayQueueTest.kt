/*
 * Drives a MusicService through PlayerConnection, the binder-based client, with two engines set by
 * the test that map song ids to local WAV files. The first test takes one queue through play,
 * pause, seek, skip, like, repeat, an engine switch and the end-of-track sleep timer, checking
 * history, URL cache and current engine along the way. The second holds one engine's lookup open
 * with a CompletableDeferred, to show that a skip during a switch wins and the queue stays
 * unchanged.
 */
package com.jalvedex.android.playback

import android.os.Looper
import androidx.media3.common.Player
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvedex.android.extensions.metadata
import com.jalvedex.android.extensions.toMediaItem
import com.jalvedex.android.models.MediaMetadata
import com.jalvedex.android.playback.queues.ListQueue
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.After
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class PlayQueueTest {
    @After
    fun stop() = stopService()

    @get:Rule
    val tmp = TemporaryFolder()

    private fun song(id: String, title: String) = MediaMetadata(id, title, listOf(MediaMetadata.Artist(null, "Daft Punk")), 3)

    @Test
    fun aQueuePlaysPausesSeeksSkipsLikesSleepsAndSwitchesEngine() = runBlocking {
        // Long songs: on a loaded machine one burst can play tens of seconds (Robolectric's AudioTrack takes the
        // sound as fast as it is written), and a song that plays out would leave nothing to skip or switch.
        val files = mapOf("a" to sineFile(tmp.root, "a", 900), "b" to sineFile(tmp.root, "b", 900))
        // At 880 Hz instead of the default 440 Hz, so the other engine's stream is a distinct
        // file.
        val other = sineFile(tmp.root, "other", 900, 880)
        val service = startService()
        // YouTube resolves only a and b; JioSaavn returns its single file for any id.
        service.streamingEngines["YouTube"] = { id -> files[id]?.toURI()?.toString() }
        service.streamingEngines["JioSaavn"] = { other.toURI().toString() }
        val connection = PlayerConnection(
            ApplicationProvider.getApplicationContext(),
            service.onBind(null) as MusicService.MusicBinder,
            MainScope(),
        )
        val player = connection.player

        connection.playQueue(ListQueue("Mix", listOf(song("a", "Get Lucky").toMediaItem(), song("b", "One More Time").toMediaItem())))
        runUntil { player.isPlaying }
        assertEquals("Mix", service.queueTitle)
        assertEquals("Get Lucky", connection.mediaMetadata.value?.title)
        // The cache keeps the resolved URL as the first element of each entry.
        assertEquals(files["a"]!!.toURI().toString(), service.songUrlCache["a"]?.first)

        connection.togglePlayPause()
        runUntil { !connection.isPlaying.value }
        // The seek happens while paused, so the position must survive the resume.
        player.seekTo(1500)
        connection.togglePlayPause()
        runUntil { player.isPlaying }
        assertTrue(player.currentPosition >= 1500)
        runUntil { player.currentPosition >= 2500 }
        // Play time for the history: ten steps of Robolectric's clock, each taken while the song plays with its
        // events delivered (the sound comes in bursts, and the song may buffer between them).
        var played = 0
        // The condition itself counts: a step counts only while playing with the main looper idle,
        // so ten counted steps are ten clock steps of actual play.
        runUntil { if (player.isPlaying && shadowOf(Looper.getMainLooper()).isIdle) played++; played >= 10 }

        connection.seekToNext()
        runUntil { player.isPlaying && player.currentMediaItemIndex == 1 }
        assertEquals("One More Time", connection.mediaMetadata.value?.title)

        // The skipped song's play is recorded: an event in the history, and its total play time.
        // (Awaited with the clock kept: moving it meanwhile could play song b out.)
        runUntil(moveClock = false) { runBlocking(Dispatchers.IO) { service.database.songHistory().first() }.isNotEmpty() }
        assertEquals(listOf("a"), runBlocking(Dispatchers.IO) { service.database.songHistory().first() }.map { it.event.songId })
        assertTrue(runBlocking(Dispatchers.IO) { service.database.songById("a")!!.song.totalPlayTime } > 0)

        // On the last song, Repeat all lets Next go on.
        assertFalse(connection.canSkipNext.value)
        // Repeat all turns canSkipNext true on the last song; it is reset so the rest of the test
        // runs with a plain queue.
        player.repeatMode = Player.REPEAT_MODE_ALL
        assertTrue(connection.canSkipNext.value)
        player.repeatMode = Player.REPEAT_MODE_OFF

        connection.toggleLike()
        // The like shows in the item's metadata at once, with no wait.
        assertTrue(player.currentMediaItem!!.metadata!!.liked)
        runUntil { player.isPlaying }

        // The other engine's stream plays the same song from where it was.
        player.seekTo(1000)
        assertEquals(listOf("YouTube", "JioSaavn"), connection.engine.getAvailableEngines())
        // The switch must keep item b and at least the 1000 ms position set just before it.
        assertTrue(connection.engine.switchToStreamingEngine("JioSaavn"))
        runUntil { player.isPlaying }
        assertEquals("JioSaavn", service.currentEngine.value)
        assertEquals(other.toURI().toString(), service.songUrlCache["b"]?.first)
        assertEquals("b", player.currentMediaItem!!.mediaId)
        assertTrue(player.currentPosition >= 1000)

        // Sleep at the end of the track: the player pauses when the song ends.
        service.sleepTimer.start(-1)
        // With -1 the timer waits for the track's end, and this seek puts that end half a second
        // away.
        player.seekTo(player.duration - 500)
        // Waits up to 15 s for the pause; once paused, the timer no longer holds an end-of-track
        // suspend.
        runUntil(15_000) { !player.playWhenReady }
        assertFalse(service.sleepTimer.isEndOfTrackSuspend)
        connection.dispose()
    }

    @Test
    fun aSkipDuringAnEngineLookupLeavesTheNextSongAsItIs() = runBlocking {
        val files = mapOf("a" to sineFile(tmp.root, "a", 900), "b" to sineFile(tmp.root, "b", 900))
        val other = sineFile(tmp.root, "other", 900, 880)
        val service = startService()
        val lookup = CompletableDeferred<Unit>()
        service.streamingEngines["YouTube"] = { id -> files[id]?.toURI()?.toString() }
        // The JioSaavn lookup suspends until lookup is completed, which keeps the switch in
        // flight.
        service.streamingEngines["JioSaavn"] = { lookup.await(); other.toURI().toString() }
        val connection = PlayerConnection(
            ApplicationProvider.getApplicationContext(),
            service.onBind(null) as MusicService.MusicBinder,
            MainScope(),
        )
        val player = connection.player
        connection.playQueue(ListQueue("Mix", listOf(song("a", "Get Lucky").toMediaItem(), song("b", "One More Time").toMediaItem())))
        runUntil { player.isPlaying }

        // Next is tapped while the other engine still looks the first song up.
        val switched = async { connection.engine.switchToStreamingEngine("JioSaavn") }
        // yield lets the async switch start and suspend on the lookup before Next is tapped.
        yield()
        connection.seekToNext()
        runUntil { player.currentMediaItemIndex == 1 }
        lookup.complete(Unit)
        // The lookup finishes only after the skip, so the switch reports false and leaves the ids
        // and the current title as they were.
        assertFalse(switched.await())
        assertEquals(listOf("a", "b"), (0 until player.mediaItemCount).map { player.getMediaItemAt(it).mediaId })
        assertEquals("One More Time", player.currentMediaItem!!.metadata!!.title)
        connection.dispose()
    }
}
