/*
 * Drives MainActivity's full player in the SPOTIFY layout while a song plays through the test
 * service, then opens More options and picks each streaming engine in turn. After each choice it
 * waits for the service to report the new engine and checks the media item's URI, which carries
 * the song id and the engine after a '#'. The JioSaavn switch also starts that engine's server
 * first, then checks the cached stream URL and that playback went on at or after the seek
 * position.
 */
package com.jalvedex.android.ui.menu

import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.datastore.preferences.core.edit
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvedex.android.MainActivity
import com.jalvedex.android.constants.PlayerLayoutStyle
import com.jalvedex.android.constants.PlayerLayoutStyleKey
import com.jalvedex.android.models.MediaMetadata
import com.jalvedex.android.playback.runUntil
import com.jalvedex.android.playback.stopService
import com.jalvedex.android.ui.player.playSongs
import com.jalvedex.android.ui.player.showPlayerSheet
import com.jalvedex.android.ui.shown
import com.jalvedex.android.utils.dataStore
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The full player's "More options" menu switches the playing song's streaming engine. */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h891dp")
class PlayerMenuTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val tmp = TemporaryFolder()

    @After
    fun stop() = stopService()

    @Test
    fun switchesTheEngineAndKeepsPlaying() {
        // The layout is stored before the sheet is shown, so the full player opens in this style.
        runBlocking { rule.activity.dataStore.edit { it[PlayerLayoutStyleKey] = PlayerLayoutStyle.SPOTIFY.name } }
        val connection = playSongs(tmp.root, MediaMetadata("a", "Get Lucky", listOf(MediaMetadata.Artist(null, "Daft Punk")), 30))
        rule.showPlayerSheet(connection)
        runUntil { connection.player.isPlaying }
        // Clicking the title in the sheet opens the full player, where the More options button
        // then appears.
        rule.onNodeWithText("Get Lucky").performClick()
        runUntil { rule.onAllNodes(hasContentDescription("More options")).fetchSemanticsNodes().isNotEmpty() }

        rule.onNodeWithContentDescription("More options").performClick()
        runUntil { rule.shown("YouTube") && rule.shown("JioSaavn") }
        rule.onNodeWithText("YouTube").performClick()
        // The song is resolved again from the chosen engine and plays on.
        runUntil { connection.service.currentEngine.value == "YouTube" && connection.player.isPlaying }
        assertEquals("a#YouTube", connection.player.currentMediaItem?.localConfiguration?.uri.toString())
        // Waiting for the menu to close before the next step keeps its earlier entries from
        // matching when it is opened again.
        runUntil { !rule.shown("JioSaavn") }

        // The YouTube song is looked up on the JioSaavn stand-in (title and artist) and plays its stream from the same position.
        saavn.SaavnServer.start()
        rule.onNodeWithContentDescription("More options").performClick()
        runUntil { rule.shown("JioSaavn") }
        // The seek runs on the UI thread. Seeking to 500 ms before the switch is what the final
        // currentPosition check measures against.
        rule.runOnUiThread { connection.player.seekTo(500) }
        rule.onNodeWithText("JioSaavn").performClick()
        runUntil { connection.service.currentEngine.value == "JioSaavn" }
        assertEquals("a#JioSaavn", connection.player.currentMediaItem?.localConfiguration?.uri.toString())
        // songUrlCache is keyed by song id, and the first value of the pair is the stream URL
        // resolved from the JioSaavn server.
        assertEquals(System.getProperty("saavn.url") + "/stream/s7.wav", connection.service.songUrlCache["a"]?.first)
        assertTrue(connection.player.currentPosition >= 500)
    }
}
