/*
 * Checks that lyrics fetched from the local lyrics servers are stored and shown in step with
 * playback. fetchAndShow runs LyricsFetcher directly for a playing song, then replaces the
 * activity's content with LyricsOverlay alone under the test's player connection. openFullPlayer
 * instead stores a layout style and opens the full player, leaving that layout to fetch the lyrics
 * itself. The synced tests pause at fixed positions and look for the selected line in the unmerged
 * tree, and the last test covers a song with no lyrics.
 */
package com.jalvedex.android.ui.player

import com.jalvedex.android.MainActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.assertIsNotSelected
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelected
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performTouchInput
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvedex.android.models.MediaMetadata
import com.jalvedex.android.playback.LocalPlayerConnection
import com.jalvedex.android.playback.PlayerConnection
import com.jalvedex.android.playback.runUntil
import com.jalvedex.android.playback.stopService
import com.jalvedex.android.ui.player.layouts.LyricsFetcher
import com.jalvedex.android.ui.player.layouts.LyricsOverlay
import kotlinx.coroutines.runBlocking
import androidx.compose.ui.test.performClick
import androidx.datastore.preferences.core.edit
import com.jalvedex.android.constants.PlayerLayoutStyle
import com.jalvedex.android.constants.PlayerLayoutStyleKey
import com.jalvedex.android.utils.dataStore
import org.junit.Assert.assertNull
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import stubs.lyrics.KuGouServer
import stubs.lyrics.LrcLibServer

/** Lyrics fetched from the stand-ins through LyricsHelper, stored in the database, shown by the overlay. */
@RunWith(AndroidJUnit4::class)
class LyricsOverlayTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val tmp = TemporaryFolder()

    @After
    fun stop() {
        stopService()
        // The stored layout outlives the test: later ones start from the default.
        runBlocking { rule.activity.dataStore.edit { it.remove(PlayerLayoutStyleKey) } }
    }

    private fun song(title: String, artist: String, duration: Int) =
        MediaMetadata(title.lowercase().replace(' ', '_'), title, listOf(MediaMetadata.Artist(null, artist)), duration)

    private fun fetchAndShow(song: MediaMetadata): PlayerConnection {
        LrcLibServer.start()
        KuGouServer.start()
        val connection = playSongs(tmp.root, song)
        // checking starts true, and the assertion after the fetch expects the fetcher to have set
        // it false.
        val checking = mutableStateOf(true)
        // runBlocking returns only after coroutines the fetcher starts in this scope have
        // finished, so the fetch is complete before the overlay is shown.
        runBlocking { LyricsFetcher(connection.service.database, song.id, rule.activity, song, checking).invoke(this) }
        assertTrue(!checking.value)
        rule.runOnUiThread {
            // The overlay reads its player from LocalPlayerConnection, so the test's connection is
            // provided here. setContent replaces the activity's whole UI.
            rule.activity.setContent { CompositionLocalProvider(LocalPlayerConnection provides connection) { LyricsOverlay() } }
        }
        return connection
    }

    @Test
    fun showsTheSyncedLineAtThePosition() {
        val connection = fetchAndShow(song("Paper Lanterns", "The Quiet Hours", 210))
        runUntil { connection.player.isPlaying }
        // Pausing keeps the position fixed at 20 s while the selected line is checked.
        rule.runOnUiThread { connection.player.pause(); connection.player.seekTo(20_000) }
        rule.waitUntil(10_000) { rule.onAllNodesWithText("Long press for lyrics", useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() }
        // The hint text is the long-press target that opens the synced lyrics.
        rule.onNodeWithText("Long press for lyrics", useUnmergedTree = true).performTouchInput { longClick() }
        runUntil { connection.player.currentPosition == 20_000L }
        // At 20 s this line is expected to be selected while the next line, checked just below, is
        // not.
        rule.waitUntil(10_000) { rule.onAllNodes(hasText("And hung them on the wires above the street") and isSelected(), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Every window humming with a different answer", useUnmergedTree = true).assertIsNotSelected()
        // The active line follows the position: at 26 s the next line is marked.
        rule.runOnUiThread { connection.player.seekTo(26_000) }
        rule.waitUntil(10_000) { rule.onAllNodes(hasText("Every window humming with a different answer") and isSelected(), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() }
        // Once 26 s is reached, the earlier line must no longer be selected, so exactly one line
        // is active at a time.
        rule.onAllNodes(hasText("And hung them on the wires above the street") and isSelected(), useUnmergedTree = true).assertCountEquals(0)
    }

    /** Plays [song] under the player sheet in [style] (nothing stored yet) and opens the full player. */
    private fun openFullPlayer(style: PlayerLayoutStyle, song: MediaMetadata): PlayerConnection {
        LrcLibServer.start()
        KuGouServer.start()
        runBlocking { rule.activity.dataStore.edit { it[PlayerLayoutStyleKey] = style.name } }
        val connection = playSongs(tmp.root, song)
        // Nothing is stored for this song yet, so any lyrics shown later must come from the
        // layout's own fetch.
        assertNull(runBlocking { connection.service.database.getLyrics(song.id) })
        rule.showPlayerSheet(connection)
        runUntil { connection.player.isPlaying }
        rule.runOnUiThread { connection.player.pause(); connection.player.seekTo(20_000) }
        // Clicking the title in the sheet opens the full player in the stored style.
        rule.onNodeWithText(song.title).performClick()
        return connection
    }

    /**
     * True when a node with this line's text is selected, searched in the unmerged tree so single
     * lyric lines are found on their own.
     */
    private fun selected(line: String) =
        rule.onAllNodes(hasText(line) and isSelected(), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun spotifyLayoutFetchesTheLyricsAndShowsThemSynced() {
        openFullPlayer(PlayerLayoutStyle.SPOTIFY, song("Paper Lanterns", "The Quiet Hours", 210))
        rule.waitUntil(30_000) { rule.onAllNodesWithText("Long press for lyrics", useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() }
        // The lyrics show while the artwork is held.
        rule.onNodeWithText("Long press for lyrics", useUnmergedTree = true).performTouchInput { down(center); advanceEventTime(1_000); move() }
        rule.waitUntil(30_000) { selected("And hung them on the wires above the street") }
        assertTrue(!selected("Every window humming with a different answer"))
    }

    @Test
    fun bloomeLyricsTabFetchesTheLyricsAndShowsThemSynced() {
        openFullPlayer(PlayerLayoutStyle.BLOOME, song("Paper Lanterns", "The Quiet Hours", 210))
        // In this layout the lyrics sit behind a Lyrics tab that must appear before it can be
        // clicked.
        rule.waitUntil(30_000) { rule.onAllNodesWithText("Lyrics").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Lyrics").performClick()
        rule.waitUntil(30_000) { selected("And hung them on the wires above the street") }
        assertTrue(!selected("Every window humming with a different answer"))
    }

    @Test
    fun aSongWithoutLyricsShowsTheEmptyState() {
        val song = song("Still Water", "The Quiet Hours", 165)
        val connection = fetchAndShow(song)
        // The fetcher stores its answer on Room's query executor: the row comes a moment after it returns.
        runUntil(moveClock = false) { runBlocking { connection.service.database.getLyrics(song.id) } != null }
        // For a song without lyrics the stored row is expected to hold a single space. With that
        // row, the overlay shows its empty state and no long-press hint.
        assertEquals(" ", runBlocking { connection.service.database.getLyrics(song.id) }?.lyrics)
        rule.onNodeWithText("No lyrics available", useUnmergedTree = true).assertExists()
        rule.onNodeWithText("Long press for lyrics", useUnmergedTree = true).assertDoesNotExist()
    }
}
