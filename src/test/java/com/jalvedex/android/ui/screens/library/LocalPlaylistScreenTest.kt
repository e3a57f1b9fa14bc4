/*
 * Runs a full import-and-play path. The test servers spotify.SpotifyServer and
 * youtube.YouTubeMusicServer are started, and a Spotify playlist is imported into the started
 * MusicService's database. A launched MainActivity then opens that playlist from the Library and
 * plays a tapped song. Robolectric's bindService shadow hands the activity that same service, so
 * the UI and the test observe one player. Playback is checked through the tapped song becoming
 * current and through the queue order.
 */
package com.jalvedex.android.ui.screens.library

import android.content.ComponentName
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvedex.android.App
import com.jalvedex.android.MainActivity
import com.jalvedex.android.constants.LIBRARY_FILTER_KEY
import com.jalvedex.android.playback.MusicService
import com.jalvedex.android.playback.startService
import com.jalvedex.android.playback.stopService
import com.jalvedex.android.spotify.SpotifyPlaylistImporter
import com.jalvedex.android.ui.waitFor
import com.jalvedex.android.utils.dataStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** An imported Spotify playlist opens from the Library with its songs in order; a tapped song plays the playlist from it. */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h2400dp")
class LocalPlaylistScreenTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @After
    fun stop() = stopService()

    /**
     * Returns each matching node's text in tree order. With an empty part, it returns every text
     * on screen.
     */
    private fun texts(part: String) = rule.onAllNodesWithText(part, substring = true, useUnmergedTree = true).fetchSemanticsNodes()
        .map { it.config[SemanticsProperties.Text].joinToString() }

    @Test
    fun importedPlaylistOpensAndPlaysFromATappedSong() {
        spotify.SpotifyServer.start()
        youtube.YouTubeMusicServer.start()
        val app = ApplicationProvider.getApplicationContext<App>()
        val service = startService()
        // Any bindService call for MusicService receives this service's binder, so playback
        // started from the UI happens in service.player.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, MusicService::class.java), service.onBind(null))
        runBlocking(Dispatchers.IO) {
            // The Library filter is set to the whole library, so the imported playlist appears
            // among the Library's rows.
            app.dataStore.edit { it[LIBRARY_FILTER_KEY] = "LIBRARY" }
            // The import emits progress as a flow. All of it is collected and the last item must
            // be done, or check throws before the UI is launched.
            check(SpotifyPlaylistImporter(service.database).import("https://open.spotify.com/playlist/37i9dQZF1DXfrench01").toList().last().isDone)
        }
        // use closes the scenario when the block ends.
        ActivityScenario.launch(MainActivity::class.java).use {
            rule.onNodeWithText("Library").performClick()
            rule.waitFor { texts("French Touch (Spotify)").isNotEmpty() }
            rule.onNodeWithText("French Touch (Spotify)").performClick()
            rule.waitFor { texts("Harder, Better, Faster, Stronger").isNotEmpty() }
            // texts("") lists every node's text. The filter keeps only the three titles and
            // preserves their screen order.
            assertEquals(listOf("One More Time", "Get Lucky", "Harder, Better, Faster, Stronger"),
                texts("").filter { it in setOf("One More Time", "Get Lucky", "Harder, Better, Faster, Stronger") })

            rule.onNodeWithText("Get Lucky").performClick()
            // Waits until the tapped song's id is the player's current item.
            rule.waitFor { service.player.currentMediaItem?.mediaId == "getlucky001" }
            // The whole playlist is queued in its own order, not just the tapped song.
            assertEquals(listOf("onemoretim1", "getlucky001", "harderbett1"),
                (0 until service.player.mediaItemCount).map { service.player.getMediaItemAt(it).mediaId })
        }
    }
}
