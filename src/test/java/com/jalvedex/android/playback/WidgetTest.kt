/*
 * Drives a music widget end to end under Robolectric. A service is started with its "YouTube"
 * streaming engine pointed at a local sine-wave file, a widget is created through the shadow
 * AppWidgetManager, and a one-song queue is played. The widget's view is checked for the song's
 * title and artist. Each tapped button is then followed from the broadcast it sends, through
 * UniversalMusicWidget.onReceive, to the service intent it starts, and finally into
 * onStartCommand. The @After hook stops the service so each test begins without one.
 */
package com.jalvedex.android.playback

import com.jalvedex.android.App
import android.appwidget.AppWidgetManager
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvedex.android.R
import com.jalvedex.android.UniversalMusicWidget
import com.jalvedex.android.extensions.metadata
import com.jalvedex.android.extensions.toMediaItem
import com.jalvedex.android.models.MediaMetadata
import com.jalvedex.android.playback.queues.ListQueue
import com.jalvedex.android.ui.widgets.BaseMusicWidget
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
class WidgetTest {
    @After
    fun stop() = stopService()

    @get:Rule
    val tmp = TemporaryFolder()

    @Test
    fun theWidgetShowsThePlayerAndItsButtonsReachTheService() {
        val app = ApplicationProvider.getApplicationContext<App>()
        val file = sineFile(tmp.root, "a", 20)
        val service = startService()
        // Every song id resolves to the same file URI, so the queued song "a" plays without
        // network access.
        service.streamingEngines["YouTube"] = { file.toURI().toString() }
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        val id = widgets.createWidget(UniversalMusicWidget::class.java, R.layout.widget_universal)

        val song = MediaMetadata("a", "Get Lucky", listOf(MediaMetadata.Artist(null, "Daft Punk")), 3)
        service.playQueue(ListQueue(null, listOf(song.toMediaItem())))
        // The widget view is read only once playback has started, so its title and artist reflect
        // the queued song.
        runUntil { service.player.isPlaying }
        val view = widgets.getViewFor(id)!!
        assertEquals("Get Lucky", view.findViewById<TextView>(R.id.title)!!.text)
        assertEquals("Daft Punk", view.findViewById<TextView>(R.id.artist)!!.text)

        // A tap sends the widget's broadcast; the widget passes it on to the service.
        fun tap(viewId: Int, action: String) {
            widgets.getViewFor(id)!!.findViewById<android.view.View>(viewId)!!.performClick()
            val broadcast = shadowOf(app).broadcastIntents.last()
            assertEquals(action, broadcast.action)
            // The recorded broadcast is handed to a widget instance directly, and the intent it
            // starts is passed to onStartCommand by hand, so each tap finishes within this call.
            UniversalMusicWidget().onReceive(app, broadcast)
            val started = shadowOf(app).nextStartedService
            // The default here is false, so an intent without the "user_initiated" extra fails the
            // check.
            assertTrue(started.getBooleanExtra("user_initiated", false))
            service.onStartCommand(started, 0, 1)
        }
        tap(R.id.like_button, BaseMusicWidget.ACTION_LIKE)
        assertTrue(service.player.currentMediaItem!!.metadata!!.liked)
        tap(R.id.play_pause, BaseMusicWidget.ACTION_PLAY_PAUSE)
        // Pausing is checked both ways: isPlaying becomes false and playWhenReady is cleared.
        runUntil { !service.player.isPlaying }
        assertFalse(service.player.playWhenReady)
        tap(R.id.shuffle, BaseMusicWidget.ACTION_SHUFFLE)
        assertTrue(service.player.shuffleModeEnabled)
        // The shuffle icon's alpha reaches 1f only once the widget redraws with shuffle on, so the
        // test waits instead of asserting at once.
        runUntil { widgets.getViewFor(id)!!.findViewById<android.view.View>(R.id.shuffle)!!.alpha == 1f }
    }
}
