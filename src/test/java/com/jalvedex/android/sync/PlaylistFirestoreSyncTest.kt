/*
 * Exercises PlaylistRepository against an in-memory Room database and the Firestore playlist
 * service. A signed-in user's local playlist is uploaded with its songs in order and read back
 * from Firestore, a signed-out sync uploads nothing and leaves the row unsynced, and an observed
 * playlist flow emits the name set by a rename. JUnit builds a new instance for each test, so
 * every test starts from its own empty database built by the fields below.
 */
package com.jalvedex.android.sync

import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvedex.android.auth.AuthService
import com.jalvedex.android.di.SupabaseModule
import com.jalvedex.android.playback.runUntil
import com.jalvedex.android.sync.firestore.FirestorePlaylistService
import com.jalvedex.android.sync.supabase.SupabasePlaylistService
import com.jalvedex.android.sync.local.UserPlaylistEntity
import com.jalvedex.android.sync.repository.PlaylistRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class PlaylistFirestoreSyncTest {
    private val db = inMemoryDatabase()
    private val playlistDao = db.delegate.getUserPlaylistDao()
    private val songDao = db.delegate.getUserPlaylistSongDao()
    private val firestore = FirestorePlaylistService()
    /**
     * The repository shares this database's DAOs and the same FirestorePlaylistService instance
     * the assertions read from, so whatever it uploads is visible through
     * firestore.getAllPlaylists and getPlaylistSongs.
     */
    private val repository = PlaylistRepository(playlistDao, songDao, firestore, SupabasePlaylistService(SupabaseModule.provideSupabaseClient()), db)

    @Test
    fun localPlaylistGoesUpWithItsSongsInOrderAndComesBackDown() = runBlocking {
        signInAs("u-erin")
        playlistDao.insert(UserPlaylistEntity("p-1", "Mornings", userId = "u-erin"))
        // The songs are given b before a, so the later check shows that upload and read-back keep
        // this order rather than sorting by id.
        songDao.setPlaylistSongs("p-1", listOf("yt-b", "yt-a"))

        assertEquals(1, repository.syncToFirestore().getOrThrow())
        assertTrue(playlistDao.getPlaylist("p-1")!!.isSynced)

        assertEquals(listOf("Mornings"), firestore.getAllPlaylists("u-erin").getOrThrow().map { it.name })
        assertEquals(listOf("yt-b", "yt-a"), firestore.getPlaylistSongs("u-erin", "p-1").getOrThrow().map { it.songId })
    }

    @Test
    fun signedOutSyncUploadsNothing() = runBlocking {
        AuthService.getInstance(ApplicationProvider.getApplicationContext()).signOut()
        // After sign-out the test expects a count of zero and the row still marked unsynced.
        playlistDao.insert(UserPlaylistEntity("p-2", "Nights"))
        assertEquals(0, repository.syncToFirestore().getOrThrow())
        assertTrue(!playlistDao.getPlaylist("p-2")!!.isSynced)
    }

    @Test
    fun anObservedPlaylistShowsItsNewName() = runBlocking {
        signInAs("u-erin")
        playlistDao.insert(UserPlaylistEntity("p-3", "Evenings", userId = "u-erin"))
        val names = java.util.concurrent.CopyOnWriteArrayList<String?>()
        // Collection runs on Dispatchers.IO so it keeps emitting while the test thread waits in
        // runUntil. The list is copy-on-write because it is appended on that thread and read on
        // the test thread.
        val job = launch(Dispatchers.IO) { repository.observePlaylist("p-3").collect { names += it?.name } }
        // Waiting for the first emission makes sure the rename arrives as a change, not as the
        // flow's first value.
        runUntil(5_000, moveClock = false) { names.isNotEmpty() }
        repository.renamePlaylist("p-3", "Late evenings").getOrThrow()
        runUntil(5_000, moveClock = false) { "Late evenings" in names }
        // Cancelling first matters because the collect never ends, and runBlocking would otherwise
        // wait for this child job forever.
        job.cancel()
        assertEquals("Late evenings", names.last())
    }
}
