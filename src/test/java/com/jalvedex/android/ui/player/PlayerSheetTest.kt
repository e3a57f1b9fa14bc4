/*
 * Tests the mini player and the full player in two settings. show() plays two songs and sets
 * PlayerSheet alone as the activity's content. inEveryLayout instead hands the connection to
 * MainActivity, so the player sits under the app's own screens. For each PlayerLayoutStyle in
 * turn, inEveryLayout writes the style to the data store, opens the full player from the mini
 * player and runs the test's check. full() detects the open player by its Search button, and
 * homeSearchField() detects Home by the presence of a text field. Each check must leave the full
 * player closed with the mini player showing, because the next pass taps the mini player.
 */
package com.jalvedex.android.ui.player

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvedex.android.MainActivity
import com.jalvedex.android.models.MediaMetadata
import com.jalvedex.android.playback.PlayerConnection
import com.jalvedex.android.playback.runUntil
import com.jalvedex.android.playback.stopService
import androidx.datastore.preferences.core.edit
import com.jalvedex.android.constants.PlayerLayoutStyle
import com.jalvedex.android.constants.PlayerLayoutStyleKey
import com.jalvedex.android.ui.shown
import com.jalvedex.android.utils.dataStore
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The mini player and the full player over a bound MusicService playing two songs. */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h891dp")
class PlayerSheetTest {
    /**
     * Launches MainActivity; show() replaces its content, while inEveryLayout keeps the activity's
     * own screens.
     */
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    /**
     * Holds the sine files that playSongs generates for the songs.
     */
    @get:Rule
    val tmp = TemporaryFolder()

    /**
     * Stops the MusicService after each test so it does not carry into the next one.
     */
    @After
    fun stop() = stopService()

    /**
     * Returns once the player reports isPlaying, so tests start with the sheet showing the first
     * song and sound running.
     */
    private fun show(): PlayerConnection {
        val connection = playSongs(
            tmp.root,
            MediaMetadata("a", "Get Lucky", listOf(MediaMetadata.Artist(null, "Daft Punk")), 30),
            MediaMetadata("b", "One More Time", listOf(MediaMetadata.Artist(null, "Daft Punk")), 30),
        )
        rule.showPlayerSheet(connection)
        runUntil { connection.player.isPlaying }
        return connection
    }

    @Test
    fun miniPlayerShowsTheSongAndItsButtonsAct() {
        val connection = show()
        // This waits on the compose rule for up to 5000 ms until the title is shown.
        rule.waitUntil(5_000) { rule.shown("Get Lucky") }
        rule.onNodeWithText("Get Lucky").assertExists()
        rule.onNodeWithText("Daft Punk").assertExists()
        // Pause clears playWhenReady, so that flag is polled rather than isPlaying.
        rule.onNodeWithContentDescription("Pause").performClick()
        runUntil { !connection.player.playWhenReady }
        // Once the player reports the pause, the button's label becomes Play.
        rule.onNodeWithContentDescription("Play").assertExists()
        rule.onNodeWithContentDescription("Next").performClick()
        runUntil { rule.shown("One More Time") }
        // After Next, the second song, at index 1, is current.
        assertEquals(1, connection.player.currentMediaItemIndex)
    }

    @Test
    fun fullPlayerRendersTheSongAndSeeks() {
        val connection = show()
        // Tapping the title in the mini player opens the full player.
        rule.onNodeWithText("Get Lucky").performClick()
        // The seek bar is found by its SetProgress action, which the test drives below.
        runUntil { rule.shown("Daft Punk") && rule.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress)).fetchSemanticsNodes().isNotEmpty() }
        // The default style: Mussifly Premium's layout (title over the artwork and in the header)
        assertTrue(rule.shown("Get Lucky"))
        // A seek has nothing to act on until the player knows the duration.
        runUntil { connection.player.duration > 0 }
        // SetProgress is given 20000, and the next wait reads it as milliseconds: the position
        // must reach at least 20000.
        rule.onNode(SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress)).performSemanticsAction(SemanticsActions.SetProgress) { it(20_000f) }
        runUntil { connection.player.currentPosition >= 20_000 }
        rule.onNodeWithContentDescription("Like").performClick()
        // The like has to reach the service's current metadata as liked == true.
        runUntil { connection.service.currentMediaMetadata.value?.liked == true }
        rule.onNodeWithContentDescription("Sleep Timer").performClick()
        // Choosing End of song turns on the timer's end-of-track mode, which is read right after
        // the click.
        rule.onNodeWithText("End of song").performClick()
        assertTrue(connection.service.sleepTimer.isEndOfTrackSuspend)
    }

    /** Plays a song under MainActivity's own screens (its bottom bar's player); [check] runs in each layout, the default last. */
    private fun inEveryLayout(check: (PlayerLayoutStyle) -> Unit) {
        // A single song keeps the mini player's title unique on screen, so the taps below find
        // exactly one node.
        val connection = playSongs(tmp.root, MediaMetadata("a", "Sine Study", listOf(MediaMetadata.Artist(null, "Test Tones")), 30))
        // The connection is assigned on the UI thread, and MainActivity shows its own player from
        // it; setContent is not used here.
        rule.runOnUiThread { rule.activity.playerConnection = connection }
        runUntil { connection.player.isPlaying && rule.shown("Sine Study") }
        // Styles run in the order BLOOME, then SPOTIFY, then MUSSIFLY_PREMIUM. Each write of the
        // style takes effect before the mini player is tapped again.
        listOf(PlayerLayoutStyle.BLOOME, PlayerLayoutStyle.SPOTIFY, PlayerLayoutStyle.MUSSIFLY_PREMIUM).forEach { style ->
            runBlocking { rule.activity.dataStore.edit { it[PlayerLayoutStyleKey] = style.name } }
            rule.onNodeWithText("Sine Study").performClick()
            runUntil { full() }
            check(style)
        }
    }

    /** The full player is open: its Search button shows. */
    private fun full() = rule.onAllNodes(hasContentDescription("Search")).fetchSemanticsNodes().isNotEmpty()

    /**
     * Any node with a set-text action counts as Home's search field. It is true only while such a
     * field is composed.
     */
    private fun homeSearchField() = rule.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun backClosesTheFullPlayer() = inEveryLayout {
        // Back is dispatched on the UI thread through the activity's dispatcher, as a system back
        // would be.
        rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
        runUntil { !full() && rule.shown("Sine Study") }
        // The activity stays open, so back closed only the player.
        assertFalse(rule.activity.isFinishing)
        assertTrue(homeSearchField())
    }

    @Test
    fun soundButtonOpensAudioEffects() = inEveryLayout { style ->
        val sound = when (style) {
            // Each layout labels its sound button differently.
            PlayerLayoutStyle.BLOOME -> "Sound effects"
            PlayerLayoutStyle.SPOTIFY -> "Sound settings"
            else -> "Audio Effects"
        }
        rule.onNodeWithContentDescription(sound).performClick()
        // The full player closes, and the audio effects section shows its heading.
        runUntil { !full() && rule.shown("AI sound effects") }
        // Back from the section returns to Home.
        rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
        runUntil { homeSearchField() }
    }

    @Test
    fun searchButtonShowsHomesSearchField() = inEveryLayout {
        // From another screen: the player collapses and Home's search field shows.
        rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
        runUntil { !full() }
        // Library is another tab. Leaving Home removes its search field, which the next wait
        // confirms.
        rule.onNodeWithText("Library").performClick()
        runUntil { !homeSearchField() }
        // The mini player stays under Library, and tapping it opens the full player from there.
        rule.onNodeWithText("Sine Study").performClick()
        runUntil { full() }
        rule.onNodeWithContentDescription("Search").performClick()
        // Search closes the player and returns to Home with the field's placeholder text showing.
        runUntil { !full() && homeSearchField() && rule.shown("Search songs, albums, artists") }
    }

    @Test
    fun bloomeLayoutIsPickedBySettingAndPauses() {
        // This is written before show(), so the sheet composes in BLOOME from the start.
        runBlocking { rule.activity.dataStore.edit { it[PlayerLayoutStyleKey] = PlayerLayoutStyle.BLOOME.name } }
        val connection = show()
        rule.onNodeWithText("Get Lucky").performClick()
        // Cover and Lyrics are texts that only this layout is checked for.
        runUntil { rule.shown("Cover") && rule.shown("Lyrics") }
        rule.onNodeWithContentDescription("Pause").performClick()
        // Pause clears playWhenReady here as well, which is what the wait polls.
        runUntil { !connection.player.playWhenReady }
    }
}
