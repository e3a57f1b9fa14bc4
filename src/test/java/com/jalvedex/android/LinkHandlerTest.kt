/*
 * Robolectric tests that start MusicService, bind MainActivity to it and pass a song id to
 * playYouTubeSong or playSaavnSong. They then wait for the player to play and check the queued
 * item and its metadata. Each test starts its local music server before binding, and the After
 * hook destroys the activity before stopping the service.
 */
package com.jalvedex.android

import android.content.ComponentName
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvedex.android.playback.MusicService
import com.jalvedex.android.playback.runUntil
import com.jalvedex.android.playback.startService
import com.jalvedex.android.playback.stopService
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import saavn.SaavnServer
import youtube.YouTubeMusicServer

/** Shared links open through the link handlers in MainActivity, bound to a running MusicService. */
@RunWith(AndroidJUnit4::class)
class LinkHandlerTest {
    /**
     * Kept so the After hook can destroy the activity that boundActivity built; it stays null when
     * a test never builds one.
     */
    private var controller: org.robolectric.android.controller.ActivityController<MainActivity>? = null

    @After
    fun stop() {
        controller?.destroy(); org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle() // a playing player sheet left behind would keep later Compose tests from idling
        stopService()
    }

    private fun boundActivity(): Pair<MainActivity, MusicService> {
        val service = startService()
        val app = ApplicationProvider.getApplicationContext<App>()
        // Robolectric performs no real bind, so the service's binder is registered for its
        // component name, and a bindService call for that component receives it.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, MusicService::class.java), service.onBind(Intent()))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { controller = it }.get()
        // Waits until the activity holds a player connection, so the link calls that follow have a
        // player to use.
        runUntil { activity.playerConnection != null }
        return activity to service
    }

    @Test
    fun aSharedYouTubeSongLinkPlaysFromTheStandIn() {
        YouTubeMusicServer.start()
        val (activity, service) = boundActivity()
        // https://music.youtube.com/watch?v=dontknowwh1
        runBlocking { playYouTubeSong("dontknowwh1", activity) }
        runUntil { service.player.isPlaying }
        // The link's song starts the queue (the radio after it may already be playing: the tone is short).
        assertEquals("dontknowwh1", service.player.getMediaItemAt(0).mediaId)
        assertEquals("Don't Know Why", service.player.getMediaItemAt(0).mediaMetadata.title)
    }

    @Test
    fun aSharedSaavnSongLinkPlaysTheSignedStream() {
        SaavnServer.start()
        val (activity, service) = boundActivity()
        // The id keeps its saavn: prefix, and the player's media id is expected to be the same
        // string.
        runBlocking { playSaavnSong("saavn:s1", activity) }
        runUntil { service.player.isPlaying }
        assertEquals("saavn:s1", service.player.currentMediaItem?.mediaId)
        assertEquals("Tum Hi Ho", service.currentMediaMetadata.value?.title)
        assertEquals(262, service.currentMediaMetadata.value?.duration)
    }
}
