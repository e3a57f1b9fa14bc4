/*
 * Covers Settings > Export playlist end to end, starting signed out so the settings route stays
 * open. A YouTube playlist is imported from the test server. Exporting it answers the folder
 * picker, writes the file into a stream registered on the content resolver and ends with a share
 * chooser. The exported playlist is then deleted and the same bytes are fed back through the
 * Import file option. The songs read back must equal the imported ones in order.
 */
package com.jalvedex.android.ui.screens.settings

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvedex.android.MainActivity
import com.jalvedex.android.auth.AuthService
import com.jalvedex.android.importer.ExternalMediaImporter
import com.jalvedex.android.ui.shown
import com.jalvedex.android.ui.waitFor
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import youtube.YouTubeMusicServer

/** Settings > Export playlist: an imported playlist is written to a file, and the file imported back gives its songs in order. */
@RunWith(AndroidJUnit4::class)
class ExportPlaylistTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private val app get() = ApplicationProvider.getApplicationContext<Context>()

    /**
     * Waits up to 60 s for the text, clicks its last match, and scrolls first where the node
     * allows it.
     */
    private fun click(text: String) {
        rule.waitFor(60_000) { rule.shown(text) }
        val node = rule.onAllNodesWithText(text).onLast()
        runCatching { node.performScrollTo() }
        node.performClick()
    }

    @Test
    fun exportedPlaylistImportsBackInOrder() {
        // As a guest: a session left signed in by an earlier test in the JVM sends MainActivity to username creation
        // (MandatoryUsernameCheckEffect), which pops Settings mid-test and cancels the export dialog's work.
        runBlocking { AuthService.getInstance(app).signOut() }
        YouTubeMusicServer.start()
        val name = "French Touch Classics (YouTube)"
        ActivityScenario.launch<MainActivity>(Intent(app, MainActivity::class.java).putExtra(MainActivity.EXTRA_ROUTE, "settings")).use { scenario ->
            lateinit var activity: MainActivity
            scenario.onActivity { activity = it }
            val db = activity.database
            // Returns the song ids of the one playlist named name, in playlist order. It returns
            // null when there is no such playlist or there are several.
            fun songsOf() = runBlocking(Dispatchers.IO) {
                db.playlistsAll().first().singleOrNull { it.playlist.name == name }?.let { p -> db.playlistSongs(p.id).first().map { it.song.id } }
            }
            // The whole import flow is collected before the playlist is read.
            runBlocking(Dispatchers.IO) { ExternalMediaImporter.importYouTubePlaylist("https://www.youtube.com/playlist?list=PLfrenchtouch", db, null).toList() }
            val songs = songsOf()!!
            assertEquals(3, songs.size)

            // The folder picked can't be written in Robolectric, so the file goes to Downloads (the export's first insert).
            val file = ByteArrayOutputStream()
            // Whatever the export writes to this downloads URI is kept in file, for the re-import.
            shadowOf(app.contentResolver).registerOutputStream(Uri.parse("content://media/external/downloads/1"), file)
            click("Export playlist")
            click(name)
            // The export asks for a folder with ACTION_OPEN_DOCUMENT_TREE and is answered with a
            // tree URI for Music.
            val pick = shadowOf(activity).nextStartedActivityForResult.intent
            assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, pick.action)
            shadowOf(activity).receiveResult(pick, Activity.RESULT_OK,
                Intent().setData(Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AMusic")))
            rule.waitFor(60_000) { rule.shown("Playlist saved successfully") }
            // The share sheet opens once the snackbar has gone.
            var chooser: Intent? = null
            // Polls the activities that have been started until a chooser appears. Any other
            // activity is skipped.
            rule.waitFor(60_000) { chooser = shadowOf(activity).nextStartedActivity?.takeIf { it.action == Intent.ACTION_CHOOSER }; chooser != null }
            val share = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            // The share intent's EXTRA_STREAM is the URI the file was exported to, and it is
            // reused as the import source.
            val uri = share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!

            // Imported back (under its name, so the first is deleted), the file gives the same songs in order.
            runBlocking(Dispatchers.IO) { db.delete(db.playlistsAll().first().single { it.playlist.name == name }.playlist) }
            // Reading the exported URI now returns the bytes the export wrote.
            shadowOf(app.contentResolver).registerInputStream(uri, ByteArrayInputStream(file.toByteArray()))
            click("Export playlist")
            click("Import file")
            val open = shadowOf(activity).nextStartedActivityForResult.intent
            assertEquals(Intent.ACTION_OPEN_DOCUMENT, open.action)
            // ACTION_OPEN_DOCUMENT is answered with the exported file's URI.
            shadowOf(activity).receiveResult(open, Activity.RESULT_OK, Intent().setData(uri))
            // Since songsOf needs exactly one playlist with the name, this also shows that the
            // import created a single playlist.
            rule.waitFor(60_000) { songsOf() == songs }
        }
    }
}
