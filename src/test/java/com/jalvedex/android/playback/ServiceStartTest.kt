package com.jalvedex.android.playback

import android.content.Intent
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvedex.android.extensions.toMediaItem
import com.jalvedex.android.models.MediaMetadata
import com.jalvedex.android.playback.queues.ListQueue
import org.junit.After
import org.junit.Assert.assertFalse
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
        service.streamingEngines["YouTube"] = { file.toURI().toString() }
        val song = MediaMetadata("a", "Get Lucky", listOf(MediaMetadata.Artist(null, "Daft Punk")), 20)
        service.playQueue(ListQueue(null, listOf(song.toMediaItem())))
        runUntil { service.player.isPlaying }

        service.onStartCommand(Intent(), 0, 1)
        runUntil { !service.player.playWhenReady }
        assertFalse(service.player.isPlaying)
    }
}
