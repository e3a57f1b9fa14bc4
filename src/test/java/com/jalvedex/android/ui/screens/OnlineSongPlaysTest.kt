/*
 * Tests that tapping a song on a JioSaavn album page or artist page plays it through the
 * MusicService that MainActivity binds to. boundService starts both servers and a service and
 * makes the app's bind return that service's binder, so the test reads the same player. Each test
 * types a query, waits until the rows it needs are stable, and opens the album or artist. It then
 * taps a song and waits for the player's current media id. The album test also checks that the
 * tapped result stored its query in the search history. stop() ends the service after each test.
 */
package com.jalvedex.android.ui.screens

import com.jalvedex.android.App
import android.content.ComponentName
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvedex.android.MainActivity
import com.jalvedex.android.playback.MusicService
import com.jalvedex.android.playback.startService
import com.jalvedex.android.playback.stopService
import androidx.compose.ui.text.AnnotatedString
import com.jalvedex.android.ui.waitFor
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A song tapped on an album page plays through the activity's player connection. */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h2400dp")
class OnlineSongPlaysTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @After
    fun stop() = stopService()

    /**
     * Waits for a match before tapping, then taps the last one.
     */
    private fun click(text: String) {
        rule.waitFor { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
        rule.onAllNodesWithText(text).onLast().performClick()
    }

    /**
     * Repeats the binding used by the Home tests: MainActivity's bind to MusicService receives
     * this service's binder.
     */
    private fun boundService(): MusicService {
        youtube.YouTubeMusicServer.start()
        saavn.SaavnServer.start()
        val service = startService()
        val app = ApplicationProvider.getApplicationContext<App>()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, MusicService::class.java), service.onBind(null))
        return service
    }

    @Test
    fun saavnAlbumSongPlays() {
        val service = boundService()
        ActivityScenario.launch(MainActivity::class.java).use {
            rule.onNode(hasSetTextAction()).performTextInput("monsoon")
            // The album's row (with its artist), not a suggestion of its name; then its page's songs.
            val album = hasText("Monsoon Melodies") and hasText("Shreya Ghoshal")
            rule.waitFor { rule.onAllNodes(album).fetchSemanticsNodes().isNotEmpty() }
            // onFirst takes the first row that shows both texts.
            rule.onAllNodes(album).onFirst().performClick()
            // The query of a tapped result goes into the search history.
            rule.waitFor { runBlocking { service.database.searchHistory("").first() }.map { it.query } == listOf("monsoon") }
            // Another song of the page is waited for first, so the list is loaded before Barso Re
            // is tapped.
            rule.waitFor { rule.onAllNodesWithText("Sawan Aaya Hai").fetchSemanticsNodes().isNotEmpty() }
            click("Barso Re")
            rule.waitFor { service.player.currentMediaItem?.mediaId == "saavn:s5" }
        }
    }

    @Test
    fun saavnArtistSongPlays() {
        val service = boundService()
        ActivityScenario.launch(MainActivity::class.java).use {
            rule.onNode(hasSetTextAction()).performTextInput("arijit")
            // His name alone: JioSaavn's suggestion of it and, below, the artist's own row (song and album rows name him
            // beside their titles). Both are waited for: a suggestion arriving later would move the rows under the tap.
            val artist = SemanticsMatcher.expectValue(SemanticsProperties.Text, listOf(AnnotatedString("Arijit Singh")))
            rule.waitFor { rule.onAllNodes(artist).fetchSemanticsNodes().size == 2 }
            // onLast takes the lower of the two matches, the artist's row.
            rule.onAllNodes(artist).onLast().performClick()
            // His page (Home and its search field gone) lists his songs.
            rule.waitFor { rule.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isEmpty() && rule.onAllNodesWithText("Chahun Main Ya Naa").fetchSemanticsNodes().isNotEmpty() }
            click("Tum Hi Ho")
            // The player reports the JioSaavn song under its saavn:-prefixed id.
            rule.waitFor { service.player.currentMediaItem?.mediaId == "saavn:s1" }
        }
    }
}
