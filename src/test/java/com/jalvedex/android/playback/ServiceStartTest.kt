/*
 * Checks how the playback service handles onStartCommand intents and being stopped, using this
 * package's startService, stopService, sineFile and runUntil. The first two tests route every
 * "YouTube" stream to a local sine file, load a one-song queue, then send either an intent with no
 * action or a media-button play intent. The last reads AiDspController's private analysisJob by
 * reflection and checks that stopping the service cancels it.
 */
package com.jalvedex.android.playback

import android.content.Intent
import android.os.SystemClock
import android.view.KeyEvent
import androidx.media3.common.Player
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvedex.android.extensions.toMediaItem
import com.jalvedex.android.models.MediaMetadata
import com.jalvedex.android.playback.queues.ListQueue
import kotlinx.coroutines.Job
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.Rule
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class ServiceStartTest {
    @get:Rule
    val tmp = TemporaryFolder()

    @After
    fun stop() = stopService()

    @Test
    fun aStartThatIsNoUserCommandDoesNotKeepALoadedQueuePlaying() {
        val file = sineFile(tmp.root, "a", 20)
        val service = startService()
        // The lambda ignores its input, so every song resolves to the local file's URI.
        service.streamingEngines["YouTube"] = { file.toURI().toString() }
        val song = MediaMetadata("a", "Get Lucky", listOf(MediaMetadata.Artist(null, "Daft Punk")), 20)
        service.playQueue(ListQueue(null, listOf(song.toMediaItem())))
        runUntil { service.player.isPlaying }

        // An Intent with no action is no user command, so playWhenReady must fall to false.
        service.onStartCommand(Intent(), 0, 1)
        runUntil { !service.player.playWhenReady }
        assertFalse(service.player.isPlaying)
    }

    @Test
    fun aMediaButtonPlayFromTheNotificationKeepsPlaying() {
        val file = sineFile(tmp.root, "a", 20)
        val service = startService()
        service.streamingEngines["YouTube"] = { file.toURI().toString() }
        val song = MediaMetadata("a", "Get Lucky", listOf(MediaMetadata.Artist(null, "Daft Punk")), 20)
        // Loaded paused, so only the media-button intent below can set playWhenReady.
        service.playQueue(ListQueue(null, listOf(song.toMediaItem())), playWhenReady = false)
        runUntil { service.player.playbackState == Player.STATE_READY }

        // The media notification's play button starts the service with a media-button intent.
        val play = Intent(Intent.ACTION_MEDIA_BUTTON)
            .putExtra(Intent.EXTRA_KEY_EVENT, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PLAY))
        service.onStartCommand(play, 0, 1)
        runUntil { service.player.playWhenReady }
        // Waits half a second of uptime to show nothing pauses playback shortly after the button.
        val later = SystemClock.uptimeMillis() + 500
        runUntil { SystemClock.uptimeMillis() >= later }
        assertTrue(service.player.playWhenReady)
    }

    @Test
    fun destroyingTheServiceStopsTheAiDspTick() {
        val service = startService()
        // analysisJob is private, so it is read by reflection; it must already be active right
        // after start.
        val tick = AiDspController::class.java.getDeclaredField("analysisJob").apply { isAccessible = true }
            .get(service.aiDspController) as Job
        assertTrue(tick.isActive)
        stopService()
        assertTrue(tick.isCancelled)
    }
}
