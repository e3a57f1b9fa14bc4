/*
 * Hosts LibrarySongsScreen directly in MainActivity through setContent and supplies the activity's
 * database through LocalDatabase. The first test seeds three library songs, sorts them by name and
 * flips the direction, checking both the rendered order and the stored keys. Its trailing lambda
 * sets a flag when the Songs chip is tapped. The second test binds a started MusicService through
 * a PlayerConnection and checks that a tapped row queues the whole shown list, starting at that
 * row. The service is stopped after every test.
 */
package com.jalvedex.android.ui.screens.library

import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.compose.rememberNavController
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvedex.android.LocalDatabase
import com.jalvedex.android.MainActivity
import com.jalvedex.android.constants.SongSortDescendingKey
import com.jalvedex.android.constants.SongSortTypeKey
import com.jalvedex.android.models.MediaMetadata
import com.jalvedex.android.playback.LocalPlayerConnection
import com.jalvedex.android.playback.MusicService
import com.jalvedex.android.playback.PlayerConnection
import com.jalvedex.android.playback.runUntil
import com.jalvedex.android.playback.startService
import com.jalvedex.android.playback.stopService
import com.jalvedex.android.utils.dataStore
import com.jalvedex.android.utils.readPreference
import java.time.LocalDateTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** The library's songs from the database, sorted by name then flipped; the chip goes back to the whole library. */
@RunWith(AndroidJUnit4::class)
class LibrarySongsScreenTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    /**
     * Returns the text of every node containing "Song ", in tree order, which is the order the
     * rows are displayed in.
     */
    private fun titles() = rule.onAllNodesWithText("Song ", substring = true, useUnmergedTree = true).fetchSemanticsNodes()
        .map { it.config[androidx.compose.ui.semantics.SemanticsProperties.Text].joinToString() }

    @Test
    fun sortsByNameAndFlips() {
        val db = rule.activity.database
        runBlocking(Dispatchers.IO) {
            // Each song's id is its title's last letter, so "Song b" gets id "b". The songs are
            // inserted out of name order.
            listOf("Song b", "Song c", "Song a").forEach { title ->
                db.insert(MediaMetadata(title.takeLast(1), title, listOf(MediaMetadata.Artist(null, "X")), 100)) { it.copy(inLibrary = LocalDateTime.now()) }
            }
        }
        // Set only by the screen's trailing lambda, which the Songs chip tap is expected to
        // invoke.
        var deselected = false
        rule.runOnUiThread {
            rule.activity.setContent {
                // No player connection is provided, because this test never plays anything.
                CompositionLocalProvider(LocalDatabase provides db, LocalPlayerConnection provides null) {
                    LibrarySongsScreen(rememberNavController()) { deselected = true }
                }
            }
        }
        rule.onNodeWithText("Create date").performClick()
        rule.onNodeWithText("Name").performClick()
        // With the Name sort, the screen first shows c, b, a.
        rule.waitUntil(10_000) { titles() == listOf("Song c", "Song b", "Song a") }
        assertEquals("NAME", rule.activity.dataStore.readPreference(SongSortTypeKey))

        // Tapping the Descending control flips the order to a, b, c and stores false under
        // SongSortDescendingKey.
        rule.onNodeWithContentDescription("Descending").performClick()
        rule.waitUntil(10_000) { titles() == listOf("Song a", "Song b", "Song c") }
        assertEquals(false, rule.activity.dataStore.readPreference(SongSortDescendingKey))

        // The chip tap must reach the lambda passed to LibrarySongsScreen.
        rule.onNodeWithText("Songs").performClick()
        assertTrue(deselected)
    }

    /**
     * Stops the service that startService created, so a player does not carry over into the next
     * test.
     */
    @After
    fun stop() = stopService()

    /** A tapped song plays the list as shown, from that song. */
    @Test
    fun aTappedSongPlaysTheListFromIt() {
        val db = rule.activity.database
        runBlocking(Dispatchers.IO) {
            listOf("Song a", "Song b", "Song c").forEach { title ->
                db.insert(MediaMetadata(title.takeLast(1), title, listOf(MediaMetadata.Artist(null, "X")), 100)) { it.copy(inLibrary = LocalDateTime.now()) }
            }
        }
        val service = startService()
        // The connection wraps the binder returned by the service's onBind and runs its coroutines
        // on MainScope. It is disposed at the end of the test.
        val connection = PlayerConnection(rule.activity, service.onBind(null) as MusicService.MusicBinder, MainScope())
        rule.runOnUiThread {
            rule.activity.setContent {
                CompositionLocalProvider(LocalDatabase provides db, LocalPlayerConnection provides connection) {
                    LibrarySongsScreen(rememberNavController()) {}
                }
            }
        }
        // All three rows must be shown before one of them is tapped.
        rule.waitUntil(10_000) { titles().size == 3 }
        rule.onNodeWithText("Song b").performClick()
        // runUntil waits until the queue holds all three songs, then the tapped song's id "b" must
        // be the current item.
        runUntil { service.player.mediaItemCount == 3 }
        assertEquals("b", service.player.currentMediaItem?.mediaId)
        // The queue is compared with whatever order is on screen, not with a fixed list, so the
        // check holds under any stored sort.
        assertEquals(titles().map { it.takeLast(1) }, (0 until 3).map { service.player.getMediaItemAt(it).mediaId })
        connection.dispose()
    }
}
