package com.jalvedex.android.viewmodels

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvedex.android.db.entities.PlaylistEntity
import com.jalvedex.android.di.AppModule_ProvideDatabaseFactory
import com.jalvedex.android.models.MediaMetadata
import java.time.LocalDateTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** A local playlist created, renamed, filled, reordered and trimmed through the app's database. */
@RunWith(AndroidJUnit4::class)
class LocalPlaylistViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val db = AppModule_ProvideDatabaseFactory.provideDatabase(context)

    private suspend fun songIds(id: String) = db.playlistSongs(id).first().map { it.song.id }

    @Test
    fun createRenameAddMoveRemove() = runBlocking(Dispatchers.IO) {
        listOf("a", "b", "c").forEach { id ->
            db.insert(MediaMetadata(id, "Song $id", listOf(MediaMetadata.Artist(null, "X")), 100)) { it.copy(inLibrary = LocalDateTime.now()) }
        }
        val id = LocalPlaylistViewModel.create(db, " Road trip ")
        val model = LocalPlaylistViewModel(context, db, SavedStateHandle(mapOf("playlistId" to id)))

        model.rename("Drive").join()
        assertEquals("Drive", db.playlist(id).first()!!.playlist.name)

        // "a" is already there the second time: it is not added twice
        model.addSongs(listOf("a", "b")).join()
        model.addSongs(listOf("c", "a")).join()
        assertEquals(listOf("a", "b", "c"), songIds(id))

        model.move(2, 0).join()
        assertEquals(listOf("c", "a", "b"), songIds(id))

        model.removeSong("a").join()
        assertEquals(listOf("c", "b"), songIds(id))
        assertEquals(2, db.playlist(id).first()!!.songCount)
    }

    @Test
    fun playlistsThatAreNotEditableStayAsTheyAre() = runBlocking(Dispatchers.IO) {
        db.insert(PlaylistEntity(id = "yt", name = "Online", isEditable = false))
        val model = LocalPlaylistViewModel(context, db, SavedStateHandle(mapOf("playlistId" to "yt")))
        model.rename("Mine").join()
        assertEquals("Online", db.playlist("yt").first()!!.playlist.name)
    }
}
