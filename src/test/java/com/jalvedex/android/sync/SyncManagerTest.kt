/*
 * Runs SyncManager.syncAllUserData end to end over in-memory Room databases, SupabaseServer and
 * Firestore. The cases are a one-time migration of Firestore data pulled down on a second device,
 * sync after login through LoginSyncViewModel, a signed-out sync, library albums that were never
 * bookmarked, and removing a Firestore like. syncManager wires every repository and the migration
 * service to one database, syncAll turns the callback-based sync into a blocking result, and
 * settle waits on Room's executors. Tests use them in that order: build, sync, settle, then read
 * the database.
 */
package com.jalvedex.android.sync

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.firebase.firestore.FirebaseFirestore
import com.jalvedex.android.auth.AuthService
import com.jalvedex.android.db.MusicDatabase
import com.jalvedex.android.db.entities.AlbumEntity
import com.jalvedex.android.db.entities.SongEntity
import com.jalvedex.android.di.SupabaseModule
import com.jalvedex.android.sync.firestore.FirestoreCachedDownloadsService
import com.jalvedex.android.sync.firestore.FirestoreLikesService
import com.jalvedex.android.sync.firestore.FirestorePlaylistService
import com.jalvedex.android.sync.local.UserLikedSongEntity
import com.jalvedex.android.sync.local.UserPlaylistEntity
import com.jalvedex.android.sync.repository.BookmarksRepository
import com.jalvedex.android.sync.repository.CachedDownloadsRepository
import com.jalvedex.android.sync.repository.LikesRepository
import com.jalvedex.android.sync.repository.PlaylistRepository
import com.jalvedex.android.sync.repository.SyncStatus
import com.jalvedex.android.sync.supabase.SupabaseBookmarksService
import com.jalvedex.android.sync.supabase.SupabaseCachedDownloadsService
import com.jalvedex.android.sync.supabase.SupabaseLikesService
import com.jalvedex.android.sync.supabase.SupabaseMigrationService
import com.jalvedex.android.sync.supabase.SupabasePlaylistService
import com.jalvedex.android.viewmodels.LoginSyncViewModel
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import supabase.SupabaseServer

/** SyncManager over the app's repositories, the Supabase stand-in and the Firestore replacement. */
@RunWith(AndroidJUnit4::class)
class SyncManagerTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun setUp() = startSupabase()

    /**
     * Each call makes a new Supabase client and new Firestore services. The same three Supabase
     * services are shared by the repositories and the migration service, so a manager built for
     * another database shares only the state held on the servers.
     */
    private fun syncManager(db: MusicDatabase): SyncManager {
        val client = SupabaseModule.provideSupabaseClient()
        val likes = SupabaseLikesService(client)
        val playlists = SupabasePlaylistService(client)
        val cached = SupabaseCachedDownloadsService(client)
        return SyncManager(
            context,
            LikesRepository(db.delegate.getUserLikesDao(), FirestoreLikesService(), likes, db),
            PlaylistRepository(db.delegate.getUserPlaylistDao(), db.delegate.getUserPlaylistSongDao(), FirestorePlaylistService(), playlists, db),
            CachedDownloadsRepository(db.delegate.getUserCachedDownloadsDao(), cached, db),
            BookmarksRepository(db, SupabaseBookmarksService(client)),
            SupabaseMigrationService(client, FirestoreLikesService(), FirestorePlaylistService(), FirestoreCachedDownloadsService(), likes, playlists, cached),
        )
    }

    private fun syncAll(manager: SyncManager): SyncResult {
        // The future carries the callback's result out to the caller. get waits at most 30
        // seconds, and getOrThrow rethrows a failed sync as an exception.
        val done = CompletableFuture<Result<SyncResult>>()
        runBlocking { manager.syncAllUserData(this) { done.complete(it) } }
        return done.get(30, TimeUnit.SECONDS).getOrThrow()
    }

    private fun settle(db: MusicDatabase) {
        val done = java.util.concurrent.CountDownLatch(1)
        // The latch opens only after a task has gone through the query executor and then the
        // transaction executor, behind whatever the sync queued on them earlier, so the tables
        // read afterwards hold those writes.
        db.delegate.queryExecutor.execute { db.delegate.transactionExecutor.execute { done.countDown() } }
        done.await()
    }

    @Test
    fun firestoreDataMigratesOnceAndEverythingComesDownOnAnotherDevice() = runBlocking {
        signInAs("u-fay")
        // What the user had in Firestore before the move to Supabase.
        FirestoreLikesService().likeSong("u-fay", "yt-f1", "Old like", null, "youtube")
        // The Firestore playlist holds f2 before f1, the reverse of id order, so the order checks
        // below are meaningful.
        FirestorePlaylistService().createPlaylist("u-fay", UserPlaylistEntity("p-fay", "Old mix", userId = "u-fay"))
        FirestorePlaylistService().setPlaylistSongs("u-fay", "p-fay", listOf("yt-f2", "yt-f1"))
        FirestoreCachedDownloadsService().addCachedDownload("u-fay", "yt-f3", "Offline one", null, "youtube")
        // A bookmark made on the phone.
        val phone = inMemoryDatabase()
        val album = AlbumEntity(id = "MPRE-1", title = "Album", songCount = 1, duration = 1)
        // The bookmark is made from a different database, so it can reach the tablet only through
        // the server during sync.
        BookmarksRepository(phone, SupabaseBookmarksService(SupabaseModule.provideSupabaseClient())).toggleAlbumBookmark(album, emptyList())

        // The tablet knows the album, and has a like of its own not yet uploaded.
        val tablet = inMemoryDatabase()
        // The tablet gets the album row because albumById below reads bookmarkedAt from it and
        // asserts that the row exists.
        tablet.insert(album)
        // This like exists only locally and has not been uploaded, so the 2 liked songs expected
        // below are the migrated yt-f1 plus this yt-t1.
        tablet.delegate.getUserLikesDao().insert(UserLikedSongEntity("yt-t1"))
        val result = syncAll(syncManager(tablet))
        settle(tablet)

        // Worked counts: 2 likes (one migrated, one local), 1 playlist migrated from Firestore, 1
        // bookmark from the phone and 1 cached download migrated from Firestore.
        assertEquals(SyncResult(likedSongsCount = 2, playlistsCount = 1, bookmarksCount = 1, cachedDownloadsCount = 1), result)
        assertEquals(setOf("yt-f1", "yt-t1"), tablet.delegate.getUserLikesDao().getLikedSongIds().toSet())
        assertEquals(listOf("yt-f2", "yt-f1"), tablet.delegate.getUserPlaylistSongDao().getSongsByPlaylist("p-fay").map { it.songId })
        // The Library (the main database's playlists) shows it too, with its songs in order.
        assertEquals(listOf("Old mix"), tablet.playlistsAll().first().map { it.playlist.name })
        assertEquals(listOf("yt-f2", "yt-f1"), tablet.playlistSongs("p-fay").first().map { it.song.id })
        assertEquals(listOf("yt-f3"), tablet.delegate.getUserCachedDownloadsDao().getCachedSongIds())
        assertNotNull(tablet.albumById("MPRE-1")!!.album.bookmarkedAt)
        // single() requires exactly one activity row for the whole sync. jsonPrimitive.content
        // turns a JSON boolean into its text, hence the comparison with the string "true".
        val activity = SupabaseServer.rows("user_activity").single()
        assertEquals("true", activity["is_migrated"]!!.jsonPrimitive.content)
        // The Library's sync reports its end through syncStatus.
        val playlistRepository = PlaylistRepository(tablet.delegate.getUserPlaylistDao(), tablet.delegate.getUserPlaylistSongDao(),
            FirestorePlaylistService(), SupabasePlaylistService(SupabaseModule.provideSupabaseClient()), tablet)
        // A separate repository over the same tablet database, synced again on its own. The
        // expected message carries the count from the one migrated playlist.
        playlistRepository.syncFromSupabase()
        assertEquals(SyncStatus.Success("Synced 1 playlists"), playlistRepository.syncStatus.value)

        // Migration runs once: a like removed later on the server is not brought back from Firestore.
        SupabaseLikesService(SupabaseModule.provideSupabaseClient()).unlikeSong("u-fay", "yt-f1")
        // A fresh database and manager for the same user are expected to get only yt-t1. If the
        // Firestore like were migrated again the count would be 2.
        assertEquals(1, syncAll(syncManager(inMemoryDatabase())).likedSongsCount)
    }

    @Test
    fun signingInSyncsThroughLoginSyncViewModel() = runBlocking {
        signInAs("u-gus")
        SupabaseLikesService(SupabaseModule.provideSupabaseClient()).likeSong("u-gus", "yt-g1", "G", null, "youtube")
        val db = inMemoryDatabase()
        val viewModel = LoginSyncViewModel(context, syncManager(db))
        viewModel.syncAfterLogin()
        val result = withTimeout(30_000) {
            // Robolectric's main looper runs only when told to, so it is idled between polls to
            // let anything posted to the main thread reach syncResult. withTimeout limits the loop
            // to 30 seconds.
            while (viewModel.syncResult.value == null) { shadowOf(Looper.getMainLooper()).idle(); kotlinx.coroutines.delay(20) }
            viewModel.syncResult.value!!
        }
        assertEquals(1, result.getOrThrow().likedSongsCount)
        // Once the result is set, isSyncing is expected to be back to false.
        assertEquals(false, viewModel.isSyncing.first())
        assertEquals(listOf("yt-g1"), db.delegate.getUserLikesDao().getLikedSongIds())
    }

    @Test
    fun signedOutSyncTouchesNothing() {
        runBlocking { AuthService.getInstance(context).signOut() }
        // All four counts are zero, and the server has no user_activity row, so a signed-out sync
        // wrote nothing to the server either.
        assertEquals(SyncResult(0, 0, 0, 0), syncAll(syncManager(inMemoryDatabase())))
        assertEquals(0, SupabaseServer.rows("user_activity").size)
    }

    @Test
    fun libraryAlbumsNeverBookmarkedStayUnbookmarked() = runBlocking {
        signInAs("u-hal")
        val db = inMemoryDatabase()
        db.insert(AlbumEntity(id = "MPRE-2", title = "In the library", songCount = 1, duration = 1))
        // The album is known only through a library song. The test expects a count of zero, no
        // album_bookmarks row on the server and bookmarkedAt still null locally.
        db.insert(SongEntity(id = "yt-h1", title = "Kept", albumId = "MPRE-2", inLibrary = java.time.LocalDateTime.now()))
        assertEquals(0, syncAll(syncManager(db)).bookmarksCount)
        assertEquals(0, SupabaseServer.rows("album_bookmarks").size)
        assertNull(db.albumById("MPRE-2")!!.album.bookmarkedAt)
    }

    @Test
    fun legacyFirestoreLikesDoNotComeBackOnceUnliked() = runBlocking {
        val likes = FirestoreLikesService()
        // The document is written straight to Firestore at users/{uid}/likes/{songId} with only
        // songId and title, not through likeSong, and the service must still list it and then
        // remove it.
        FirebaseFirestore.getInstance().collection("users").document("u-ivy").collection("likes").document("yt-i1")
            .set(mapOf("songId" to "yt-i1", "title" to "Old like")).await()
        assertEquals(listOf("yt-i1"), likes.getAllLikedSongIds("u-ivy").getOrThrow())
        likes.unlikeSong("u-ivy", "yt-i1").getOrThrow()
        assertEquals(emptyList<String>(), likes.getAllLikedSongIds("u-ivy").getOrThrow())
    }
}
