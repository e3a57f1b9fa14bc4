/*
 * Checks LikesRepository and CachedDownloadsRepository against the in-process Supabase server,
 * using two in-memory databases as two devices: one pushes rows up, the other pulls them down.
 * Repositories are rebuilt from fresh Supabase clients, so swapping the supabase.url system
 * property during construction yields one that cannot reach the server. settle waits for queued
 * Room transactions before local state is read. Further tests cover a failed server delete,
 * sign-out clearing only local data, and an unlike whose server call failed staying in effect
 * after the next sync.
 */
package com.jalvedex.android.sync

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvedex.android.db.MusicDatabase
import com.jalvedex.android.db.entities.SongEntity
import com.jalvedex.android.di.SupabaseModule
import com.jalvedex.android.sync.firestore.FirestoreLikesService
import com.jalvedex.android.sync.local.UserLikedSongEntity
import com.jalvedex.android.sync.repository.CachedDownloadsRepository
import com.jalvedex.android.sync.repository.LikesRepository
import com.jalvedex.android.sync.supabase.SupabaseCachedDownloadsService
import com.jalvedex.android.sync.supabase.SupabaseLikesService
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import supabase.SupabaseServer
import timber.log.Timber

/** Likes and cached downloads through their repositories: up from one device's database, down into another's. */
@RunWith(AndroidJUnit4::class)
class SyncRepositoriesTest {
    @Before
    fun setUp() = startSupabase()

    /**
     * A Firestore service is passed too, but the tests only assert on Supabase rows and the local
     * database.
     */
    private fun likes(db: MusicDatabase) = LikesRepository(
        db.delegate.getUserLikesDao(), FirestoreLikesService(),
        SupabaseLikesService(SupabaseModule.provideSupabaseClient()), db
    )

    private fun cached(db: MusicDatabase) = CachedDownloadsRepository(
        db.delegate.getUserCachedDownloadsDao(), SupabaseCachedDownloadsService(SupabaseModule.provideSupabaseClient()), db
    )

    /** MusicDatabase.transaction runs on Room's transaction executor: wait for what was queued. */
    private fun settle(db: MusicDatabase) {
        // Room's transaction executor runs tasks one at a time in order, so this marker task runs
        // only after everything queued before it.
        val done = java.util.concurrent.CountDownLatch(1)
        db.delegate.transactionExecutor.execute { done.countDown() }
        done.await()
    }

    @Test
    fun likesGoUpAndComeBackDownOnAnotherDevice() = runBlocking {
        signInAs("u-erin")
        val phone = inMemoryDatabase()
        phone.insert(SongEntity(id = "yt-1", title = "One", thumbnailUrl = "http://img/1"))
        phone.delegate.getUserLikesDao().insert(UserLikedSongEntity("yt-1"))
        // Returns the number of likes pushed; the row also carries the song's title taken from the
        // local songs table, as checked next.
        assertEquals(1, likes(phone).syncUnsyncedToSupabase().getOrThrow())
        val row = SupabaseServer.rows("likes").single { it["user_id"]!!.jsonPrimitive.content == "u-erin" }
        assertEquals("One", row["title"]!!.jsonPrimitive.content)

        val tablet = inMemoryDatabase()
        // The tablet has no SongEntity yet, so the sync must create it, liked, with title and
        // thumbnail from the server row.
        assertEquals(1, likes(tablet).syncFromSupabase().getOrThrow())
        settle(tablet)
        val song = tablet.songById("yt-1")!!.song
        assertTrue(song.liked)
        assertEquals("One" to "http://img/1", song.title to song.thumbnailUrl)
    }

    @Test
    fun cachedDownloadGoesUpWithItsSourceAndComesBackDown() = runBlocking {
        signInAs("u-erin")
        val phone = inMemoryDatabase()
        phone.insert(SongEntity(id = "saavn:9", title = "Nine"))
        // The uploaded row records a source derived from the id; a saavn: id is stored as
        // jiosaavn.
        assertTrue(cached(phone).addCachedDownload("saavn:9").isSuccess)
        val row = SupabaseServer.rows("cached_downloads").single()
        assertEquals("jiosaavn", row["source"]!!.jsonPrimitive.content)

        val tablet = inMemoryDatabase()
        assertEquals(1, cached(tablet).syncFromSupabase().getOrThrow())
        settle(tablet)
        // The download id and the song's title both come back from the server row.
        assertEquals(listOf("saavn:9"), tablet.delegate.getUserCachedDownloadsDao().getCachedSongIds())
        assertEquals("Nine", tablet.songById("saavn:9")!!.song.title)
    }

    @Test
    fun failedServerDeleteKeepsTheLocalDownload() = runBlocking {
        signInAs("u-erin")
        val phone = inMemoryDatabase()
        assertTrue(cached(phone).addCachedDownload("yt-7").isSuccess)
        val url = System.getProperty("supabase.url")
        System.setProperty("supabase.url", "http://127.0.0.1:1") // nothing listens there
        // The client is made while the repository is built, so the property is restored at once
        // and only this instance stays unreachable.
        val offline = try { cached(phone) } finally { System.setProperty("supabase.url", url) }
        assertTrue(offline.removeCachedDownload("yt-7").isFailure)
        // The failed remote delete must leave the local id in place.
        assertEquals(listOf("yt-7"), phone.delegate.getUserCachedDownloadsDao().getCachedSongIds())
    }

    @Test
    fun signOutClearsLikesAndTheLibraryLocallyOnly() = runBlocking {
        signInAs("u-erin")
        val phone = inMemoryDatabase()
        // toggleLike marks the song liked before insert, so clearUserData has a flag to reset.
        phone.insert(SongEntity(id = "yt-9", title = "Nine").toggleLike())
        phone.delegate.getUserLikesDao().insert(UserLikedSongEntity("yt-9"))
        assertEquals(1, likes(phone).syncUnsyncedToSupabase().getOrThrow())

        likes(phone).clearUserData()
        settle(phone)
        val song = phone.songById("yt-9")!!.song
        // Both local flags are cleared while the server row stays, as the count below shows.
        assertEquals(false to null, song.liked to song.inLibrary)
        assertTrue(phone.delegate.getUserLikesDao().getLikedSongIds().isEmpty())
        assertEquals(1, SupabaseServer.rows("likes").count { it["user_id"]!!.jsonPrimitive.content == "u-erin" })
    }

    @Test
    fun unlikeWhoseServerCallFailedIsNotUndoneByTheNextSync() = runBlocking {
        signInAs("u-erin")
        val phone = inMemoryDatabase()
        phone.delegate.getUserLikesDao().insert(UserLikedSongEntity("yt-3"))
        assertEquals(1, likes(phone).syncUnsyncedToSupabase().getOrThrow())
        val url = System.getProperty("supabase.url")
        System.setProperty("supabase.url", "http://127.0.0.1:1") // nothing listens there
        val repository = try { likes(phone) } finally { System.setProperty("supabase.url", url) }
        // The failed server call shows up only in the log, so a planted Timber tree counts down on
        // the matching message, waited for up to 30 seconds.
        val failed = CountDownLatch(1)
        val tree = object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
                if ("FAILED for unlike" in message) failed.countDown()
            }
        }
        Timber.plant(tree)
        // uproot in finally keeps the tree out of later tests.
        try { repository.unlikeSong("yt-3"); assertTrue(failed.await(30, TimeUnit.SECONDS)) } finally { Timber.uproot(tree) }

        // Back online, the same repository syncs.
        LikesRepository::class.java.getDeclaredField("supabaseLikesService").apply { isAccessible = true }
            .set(repository, SupabaseLikesService(SupabaseModule.provideSupabaseClient()))
        repository.syncFromSupabase().getOrThrow()
        assertTrue(phone.delegate.getUserLikesDao().getLikedSongIds().isEmpty())
        // After the sync neither side holds yt-3: the local unlike stayed in effect and the server
        // row is gone.
        assertTrue(SupabaseServer.rows("likes").none { it["song_id"]!!.jsonPrimitive.content == "yt-3" })
    }
}
