/*
 * Round-trips a playlist through PlaylistImportExportService under Robolectric. The export writes
 * to a Downloads entry whose bytes a registered output stream captures. The import reads those
 * bytes back through an input stream registered on the uri the export returned. Import is a flow
 * of progress states whose last element carries the outcome. It is refused while a playlist of the
 * same name exists and succeeds once that playlist is deleted, linking both songs to the library's
 * existing artists.
 */
package com.jalvedex.android.utils

import android.content.Context
import android.net.Uri
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import org.robolectric.Shadows.shadowOf
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvedex.android.db.entities.PlaylistEntity
import com.jalvedex.android.di.AppModule_ProvideDatabaseFactory
import com.jalvedex.android.models.MediaMetadata
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class PlaylistImportExportTest {
    @Test
    fun exportedPlaylistImportsBack() = runBlocking(Dispatchers.IO) {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val db = AppModule_ProvideDatabaseFactory.provideDatabase(context)
        // One artist has an id and the other has a null id, so the later checks cover both kinds
        // when the file is read back.
        db.insert(MediaMetadata("getlucky001", "Get Lucky", listOf(MediaMetadata.Artist("UCdaftpunk", "Daft Punk")), 369)) { it }
        db.insert(MediaMetadata("dontknowwh1", "Don't Know Why", listOf(MediaMetadata.Artist(null, "Norah Jones")), 186)) { it }
        db.insert(PlaylistEntity(id = "p1", name = "Road Trip"))
        // first() on the playlist flow gives the stored playlist; the insert just above guarantees
        // it is there for !!.
        db.addSongsToPlaylist(db.playlist("p1").first()!!, listOf("getlucky001", "dontknowwh1"))

        // Robolectric keeps what is written to the Downloads entry the export inserts (its first insert).
        val file = ByteArrayOutputStream()
        shadowOf(context.contentResolver).registerOutputStream(Uri.parse("content://media/external/downloads/1"), file)
        val uri = PlaylistImportExportService.exportPlaylist(context, db, "p1").getOrThrow()
        // The match depends on the exact key name and on the space after the colon in the written
        // JSON.
        assertTrue(file.toString().contains("\"streamingURL\": \"getlucky001\""))
        // The input stream is registered again on each call because a ByteArrayInputStream is used
        // up once read. The whole flow is collected and its last state returned.
        fun importBack() = run {
            shadowOf(context.contentResolver).registerInputStream(uri, ByteArrayInputStream(file.toByteArray()))
            runBlocking { PlaylistImportExportService.importPlaylist(context, db, uri).toList().last() }
        }

        // A playlist of the same name is never merged into.
        assertEquals("Playlist 'Road Trip' already exists", importBack().message)

        // Deleting the playlist entity frees the name "Road Trip" for the second import.
        db.delete(db.playlist("p1").first()!!.playlist)
        // The call is the same as the refused one; only the missing name differs.
        val done = importBack()
        assertTrue(done.isDone)
        assertEquals(2, done.importedItems)
        // single fails unless exactly one playlist named "Road Trip" exists after the import.
        val imported = db.playlistsAll().first().single { it.playlist.name == "Road Trip" }
        assertEquals(setOf("getlucky001", "dontknowwh1"), db.playlistSongs(imported.id).first().map { it.song.id }.toSet())
        // The file's artists are matched to the library's by name, not added again.
        assertEquals(listOf("UCdaftpunk"), db.songById("getlucky001")!!.artists.map { it.id })
        // This artist has no id, so it is checked by name.
        assertEquals(listOf("Norah Jones"), db.songById("dontknowwh1")!!.artists.map { it.name })
        db.close()
    }
}
