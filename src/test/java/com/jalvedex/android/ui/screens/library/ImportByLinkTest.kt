/*
 * Tests importing a playlist by link from the Library's add dialog, with SpotifyServer and
 * YouTubeMusicServer running. The class setup signs out of Firebase and starts both servers once,
 * before the rule launches MainActivity. Each import opens the dialog, types the link and presses
 * Import. The test then polls the activity's database until one playlist of the expected name
 * holds the expected song ids in order, the dialog has closed and the name shows on screen. A
 * final link of no music kind must show the error and leave the count at three playlists.
 */
package com.jalvedex.android.ui.screens.library

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvedex.android.MainActivity
import com.jalvedex.android.ui.shown
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import spotify.SpotifyServer
import youtube.YouTubeMusicServer

/** The Library's "+": a link is imported by its kind, and a link of no music kind is refused with the dialog's message. */
@RunWith(AndroidJUnit4::class)
class ImportByLinkTest {
    companion object {
        /**
         * Runs once for the class, before the rule launches MainActivity for the test.
         */
        @BeforeClass @JvmStatic
        fun start() {
            // A session left by an earlier test in the JVM would send MainActivity to username creation mid-test.
            com.google.firebase.auth.FirebaseAuth.getInstance().signOut()
            SpotifyServer.start()
            YouTubeMusicServer.start()
        }
    }

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    /**
     * Every wait allows up to 60 s.
     */
    private fun waitFor(condition: () -> Boolean) = rule.waitUntil(60_000, condition)

    /**
     * A getter, so each read takes the database from the current activity.
     */
    private val db get() = rule.activity.database

    /**
     * Null when no playlist or more than one has the name, so a duplicate import keeps the wait
     * from passing; otherwise the song ids come back in playlist order.
     */
    private fun songsOf(name: String): List<String>? = db.let { db -> runBlocking(Dispatchers.IO) {
        db.playlistsAll().first().singleOrNull { it.playlist.name == name }?.let { p -> db.playlistSongs(p.id).first().map { it.song.id } }
    } }

    private fun import(link: String) {
        rule.onNodeWithContentDescription("Import playlist").performClick()
        rule.onNode(hasSetTextAction()).performTextInput(link)
        rule.onNodeWithText("Import").performClick()
    }

    /** Each import closes the dialog when done and lands in the Library with its songs matched on the stand-ins, in order. */
    private fun imports(link: String, name: String, songs: List<String>) {
        import(link)
        // All three conditions together: the songs stored in order, the Import text gone with the
        // dialog, and the playlist's name shown.
        waitFor { songsOf(name) == songs && !rule.shown("Import") && rule.shown(name) }
    }

    @Test
    fun linksImportByTheirKind() {
        // The Library tab is opened first, so the Import playlist button exists.
        rule.onNodeWithText("Library").performClick()
        imports("https://open.spotify.com/album/4m2880jivSbbyEGAKfITCa", "Spotify Album - Random Access Memories", listOf("getlucky001", "instantcr01"))
        imports("https://www.youtube.com/playlist?list=PLfrenchtouch", "French Touch Classics (YouTube)", listOf("onemoretim1", "getlucky001", "harderbett1"))
        imports("https://music.youtube.com/playlist?list=PLquietnight", "Quiet Night (YouTube)", listOf("dontknowwh1", "comeawayw01", "instantcr01"))

        import("https://www.example.com/news/today")
        waitFor { rule.shown("Invalid Playlist URL") }
        // Exactly three playlists, so the refused link added none.
        assertEquals(3, db.let { db -> runBlocking(Dispatchers.IO) { db.playlistsAll().first().size } })
    }
}
