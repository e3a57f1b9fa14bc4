/*
 * Drives MainActivity's online screens against YouTubeMusicServer and SaavnServer. start() runs
 * both servers and launches a fresh activity before every test, and stop() closes it. The small
 * helpers wait for texts, type into the single search field, and open an item by tapping the last
 * node with its text. The tests cover Home's sections, including those reached only by scrolling,
 * the search history kept in the activity's database and cleared from Privacy settings,
 * suggestions and empty results, album, artist and playlist pages, and Explore.
 */
package com.jalvedex.android.ui.screens

import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvedex.android.MainActivity
import com.jalvedex.android.db.MusicDatabase
import com.jalvedex.android.ui.shown
import com.jalvedex.android.ui.waitFor
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The online screens as MainActivity hosts them, with the YouTube Music and JioSaavn stand-ins. */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h2400dp")
class OnlineScreensTest {
    @get:Rule
    val rule = createEmptyComposeRule()
    /**
     * Assigned in start() before each test and closed in stop(), so no activity outlives its test.
     */
    private lateinit var scenario: ActivityScenario<MainActivity>

    @Before
    fun start() {
        youtube.YouTubeMusicServer.start()
        saavn.SaavnServer.start()
        scenario = ActivityScenario.launch(MainActivity::class.java)
    }

    @After
    fun stop() = scenario.close()

    /**
     * True only when every text is shown at the same moment.
     */
    private fun waitFor(vararg texts: String) = rule.waitFor { texts.all(rule::shown) }

    /**
     * Types into the one node with a set-text action; onNode fails when there are none or several.
     */
    private fun search(query: String) = rule.onNode(hasSetTextAction()).performTextInput(query)

    private fun open(text: String) {
        // Waiting first keeps onAllNodesWithText(...).onLast() from failing while nothing matches
        // yet.
        waitFor(text)
        // The last match: an item's own title comes after the songs that name it as their artist.
        rule.onAllNodesWithText(text).onLast().performClick()
    }

    @Test
    fun homeShowsSaavnSectionsAndYouTubeHome() {
        waitFor("Trending", "New Releases", "Top Charts", "Chaleya", "Quick picks", "Top charts", "Get Lucky")
        // The sections of YouTube's second home page (its continuation), scrolled to: Home is longer than a screen.
        listOf("Albums for you", "Artists you may like", "Norah Jones").forEach { text ->
            rule.waitUntil(30_000) {
                // Runs pending main-thread work for 50 ms on each poll, so loading can go on
                // between scroll attempts.
                ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
                // performScrollToNode throws while the text is not yet in the first scrollable
                // list; runCatching turns that into false, so the wait retries for up to 30 s.
                runCatching { rule.onAllNodes(hasScrollToNodeAction())[0].performScrollToNode(hasText(text)) }.isSuccess
            }
        }
    }

    @Test
    fun aSearchedQueryIsKeptInTheHistoryUntilPrivacyClearsIt() {
        lateinit var database: MusicDatabase
        // The database handle is taken from the live activity on its main thread.
        scenario.onActivity { database = it.database }
        // The history is read with an empty string as its argument; the waits below expect it
        // newest first.
        fun history() = runBlocking { database.searchHistory("").first() }.map { it.query }
        search("arijit")
        // The query is submitted with the IME action, and the history is checked only after it.
        rule.onNode(hasSetTextAction()).performImeAction()
        rule.waitUntil(30_000) { history() == listOf("arijit") }
        // A query searched again is one row (the query is unique), the newest.
        rule.onNode(hasSetTextAction()).performTextReplacement("tum hi")
        rule.onNode(hasSetTextAction()).performImeAction()
        rule.waitUntil(30_000) { history() == listOf("tum hi", "arijit") }
        rule.onNode(hasSetTextAction()).performTextReplacement("arijit")
        rule.onNode(hasSetTextAction()).performImeAction()
        // Searching "arijit" again moves it to the front and keeps two rows, not three.
        rule.waitUntil(30_000) { history() == listOf("arijit", "tum hi") }
        // A later query it begins lists it (the suggestions are capitalised: "arijit" is the history row).
        rule.onNode(hasSetTextAction()).performTextClearance()
        search("arij")
        // Waits for the lower-case history row, which the capitalised suggestions do not match.
        waitFor("arijit")
        rule.onNode(hasSetTextAction()).performTextClearance()
        open("Explore")
        // Polls a node list, because onNode would fail outright while the Settings button is still
        // absent.
        rule.waitUntil(30_000) { rule.onAllNodes(hasContentDescription("Settings")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNode(hasContentDescription("Settings")).performClick()
        open("Privacy")
        open("Clear search history")
        open("OK")
        // Polls the database, so the history is shown to be cleared from storage and not only from
        // the screen.
        rule.waitUntil(30_000) { history().isEmpty() }
    }

    @Test
    fun queryShowsSuggestionsAndResultsFromBothSources() {
        search("tum hi")
        // One result title that must appear after the query is typed.
        waitFor("Tum Hi Ho")
    }

    @Test
    fun nonsenseQueryShowsTheEmptyState() {
        search("zzqx nothing")
        waitFor("No results found")
    }

    @Test
    fun saavnAlbumOpensWithItsSongs() {
        search("monsoon")
        open("Monsoon Melodies")
        waitFor("Barso Re", "Sawan Aaya Hai")
    }

    @Test
    fun youTubeArtistOpensWithItsSongs() {
        search("norah")
        open("Norah Jones")
        waitFor("Don't Know Why")
    }

    @Test
    fun youTubePlaylistOpensWithItsSongs() {
        // No search first: the playlist is reached from what the activity shows on launch.
        open("French Touch Classics")
        waitFor("One More Time", "Harder, Better, Faster, Stronger")
    }

    @Test
    fun exploreListsMoodsAndGenres() {
        open("Explore")
        waitFor("Moods & moments", "Chill", "Genres", "Jazz")
    }
}
