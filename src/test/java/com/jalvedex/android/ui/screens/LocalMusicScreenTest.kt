/*
 * Tests the way from an empty Library to playing a device file. It writes two generated audio
 * files into a temporary Music folder, points MediaStoreProvider at that folder, registers the
 * provider as the media store and grants the audio permission. It also binds a started
 * MusicService to the app and sets the Library filter before launching. The Local music button's
 * intent is read back from Robolectric's record of started activities. The test checks that intent
 * and launches it in a second scenario. There a search narrows the list and a tap starts playback.
 */
package com.jalvedex.android.ui.screens

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.datastore.preferences.core.edit
import androidx.media3.common.Player
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvedex.android.App
import com.jalvedex.android.MainActivity
import com.jalvedex.android.constants.LIBRARY_FILTER_KEY
import com.jalvedex.android.playback.MusicService
import com.jalvedex.android.playback.sineFile
import com.jalvedex.android.playback.startService
import com.jalvedex.android.playback.stopService
import com.jalvedex.android.ui.LocalMusicActivity
import com.jalvedex.android.ui.shown
import com.jalvedex.android.ui.waitFor
import com.jalvedex.android.utils.dataStore
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import mediastore.MediaStoreProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The empty Library's "Local music" opens the device's songs (the media store stand-in); a search finds one and a tap plays its file. */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h2400dp")
class LocalMusicScreenTest {
    /**
     * The rule is empty because the test launches two activities in turn, and each one attaches to
     * it while its scenario is open.
     */
    @get:Rule
    val rule = createEmptyComposeRule()

    @After
    fun stop() = stopService()

    @Test
    fun localSongsAreListedSearchedAndPlayed() {
        // The files go in a Music folder inside a fresh temporary directory, and the parent is
        // what the provider is given.
        val music = File(Files.createTempDirectory("device").toFile(), "Music").apply { mkdirs() }
        sineFile(music, "Blue Monday", 2)
        sineFile(music, "Sunrise", 2)
        // Set before the provider is registered on the next line.
        System.setProperty("mediastore.dir", music.parent)
        // The authority "media" is MediaStore's own, so queries the app makes to MediaStore URIs
        // reach this provider.
        Robolectric.setupContentProvider(MediaStoreProvider::class.java, "media")
        val app = ApplicationProvider.getApplicationContext<App>()
        // The user allows the audio permission the screen asks for.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO)
        val service = startService()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, MusicService::class.java), service.onBind(null))
        // Written on IO and awaited before launch, so the Library opens on this filter.
        runBlocking(Dispatchers.IO) { app.dataStore.edit { it[LIBRARY_FILTER_KEY] = "LIBRARY" } }

        // The use block's last value, the recorded intent, becomes started.
        val started: Intent = ActivityScenario.launch(MainActivity::class.java).use {
            rule.onNodeWithText("Library").performClick()
            rule.waitFor { rule.shown("Local music") }
            rule.onNodeWithText("Local music").performClick()
            // nextStartedActivity gives one recorded intent per call and null once none remain;
            // generateSequence stops at that null and last() keeps the newest, throwing if no
            // activity was started.
            generateSequence { shadowOf(app).nextStartedActivity }.last()
        }
        assertEquals(LocalMusicActivity::class.java.name, started.component?.className)
        // Launched from the captured intent, because Robolectric only records a started activity
        // and does not run it.
        ActivityScenario.launch<LocalMusicActivity>(started).use {
            rule.waitFor { rule.shown("Blue Monday") && rule.shown("Sunrise") }
            rule.onNode(hasSetTextAction()).performTextInput("sun")
            // Waiting for Blue Monday to vanish makes sure the filter applied before the tap, so
            // Sunrise is tapped in the filtered list.
            rule.waitFor { !rule.shown("Blue Monday") }
            rule.onNodeWithText("Sunrise").performClick()
            rule.waitFor {
                // STATE_ENDED is accepted too, because the short file may finish before the wait
                // checks it.
                service.player.currentMediaItem?.mediaId == "local:2" &&
                    service.player.playbackState in setOf(Player.STATE_READY, Player.STATE_ENDED)
            }
        }
    }
}
