/*
 * Covers importing Spotify playlists and albums into the library, with SpotifyServer and
 * YouTubeMusicServer started once for the whole class. Each track query, made of the title and
 * artist, is matched to a YouTube song id by YouTubeMatcher, and tracks with no match count as
 * failed. SpotifyPlaylistImporter emits progress states as a flow, and its last state sums up the
 * import. SpotifyImportManager instead reports through a callback and a result, and when signed in
 * it writes through PlaylistRepository to Firestore, with a later sync to Supabase. The scraper
 * tests read a public playlist page and refuse links that are not playlists.
 */
package com.jalvedex.android.spotify

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvedex.android.spotify.api.SpotifyApi
import com.jalvedex.android.streamingengines.spotify.SpotifyAPI
import com.jalvedex.android.spotify.matcher.YouTubeMatcher
import com.jalvedex.android.utils.SpotifyPlaylistScraper
import androidx.test.core.app.ApplicationProvider
import com.jalvedex.android.db.entities.PlaylistEntity
import com.jalvedex.android.di.AppModule_ProvideDatabaseFactory
import com.jalvedex.android.auth.AuthService
import com.jalvedex.android.di.SupabaseModule
import com.jalvedex.android.sync.signInAs
import com.jalvedex.android.sync.firestore.FirestorePlaylistService
import com.jalvedex.android.sync.supabase.SupabasePlaylistService
import com.jalvedex.android.sync.repository.PlaylistRepository
import com.jalvedex.android.utils.SpotifyImportManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import spotify.SpotifyServer
import youtube.YouTubeMusicServer

@RunWith(AndroidJUnit4::class)
class SpotifyImportTest {
    companion object {
        @BeforeClass @JvmStatic
        fun start() {
            SpotifyServer.start()
            YouTubeMusicServer.start()
        }
    }

    @Test
    fun playlistTracksAreMatchedToYouTubeSongs() = runBlocking {
        // Each expected query joins the track title and its artist with a space.
        val playlist = SpotifyApi().getAllTracksOfPlaylist("37i9dQZF1DXfrench01")
        assertEquals("French Touch", playlist.name)
        assertEquals(listOf("One More Time Daft Punk", "Get Lucky Daft Punk", "Harder Better Faster Stronger Daft Punk", "Unheard Lullaby Nobody Known"),
            playlist.tracks.map { it.query })

        val matched = playlist.tracks.map { YouTubeMatcher().match(it.query)?.id }
        // The fourth track has no YouTube match, so match returns null for it.
        assertEquals(listOf("onemoretim1", "getlucky001", "harderbett1", null), matched)
    }

    @Test
    fun playlistImportLandsInTheLibrary() = runBlocking(Dispatchers.IO) {
        val db = AppModule_ProvideDatabaseFactory.provideDatabase(ApplicationProvider.getApplicationContext())
        // The trailing si query parameter on the link is tolerated.
        val states = SpotifyPlaylistImporter(db).import("https://open.spotify.com/playlist/37i9dQZF1DXfrench01?si=1").toList()
        val done = states.last()
        // The last state must be the finished one; its totals add up as 4 tracks = 3 imported + 1
        // failed.
        assertTrue(done.isDone)
        // The track YouTube doesn't have is counted as failed, the others as imported.
        assertEquals(listOf(4, 3, 1), listOf(done.totalItems, done.importedItems, done.failedItems))

        // The playlist row is awaited as the first non-null emission, with a ten-second limit.
        val playlist = withTimeout(10_000) { db.playlist(done.playlistId!!).first { it != null }!! }
        // The library name is the Spotify name with " (Spotify)" appended.
        assertEquals("French Touch (Spotify)", playlist.playlist.name)
        val songs = withTimeout(10_000) { db.playlistSongs(playlist.id).first { it.size == 3 } }
        assertEquals(setOf("onemoretim1", "getlucky001", "harderbett1"), songs.map { it.song.id }.toSet())
        // Matched songs are also stored as song rows, with the title from the match.
        assertEquals("Get Lucky", db.songById("getlucky001")!!.song.title)

        val refused = SpotifyPlaylistImporter(db).import("https://open.spotify.com/album/4m2880jivSbbyEGAKfITCa").toList()
        // An album link gives exactly one state, which carries the error message.
        assertEquals(listOf("Invalid Playlist URL"), refused.map { it.message })
        db.close()
    }

    /** Signed in, the playlist goes to the user's Firestore playlists and lands in the library under the same id. */
    @Test
    fun signedInImportLandsInTheLibraryToo() = runBlocking(Dispatchers.IO) {
        val db = AppModule_ProvideDatabaseFactory.provideDatabase(ApplicationProvider.getApplicationContext())
        supabase.SupabaseServer.start()
        // u-erin is signed in before the repository is built, and the finally block signs out so
        // later tests start signed out.
        signInAs("u-erin")
        try {
            val repository = PlaylistRepository(db.delegate.getUserPlaylistDao(), db.delegate.getUserPlaylistSongDao(), FirestorePlaylistService(),
                SupabasePlaylistService(SupabaseModule.provideSupabaseClient()), db)
            // The null argument is the callback, which this test does not use.
            val result = SpotifyImportManager.importPlaylist("https://open.spotify.com/playlist/37i9dQZF1DXfrench01", db, repository, null)
            assertEquals("French Touch (Spotify)", result.playlist?.name)
            // The Firestore copy holds the three matched songs in playlist order; the unmatched
            // track is left out.
            assertEquals(listOf("onemoretim1", "getlucky001", "harderbett1"),
                FirestorePlaylistService().getPlaylistSongs("u-erin", result.playlist!!.id).getOrThrow().map { it.songId })
            // The next sync uploads it to Supabase.
            assertEquals(1, repository.syncUnsyncedToSupabase().getOrThrow())
            // After exactly one playlist is synced, the Supabase copy keeps the same song order as
            // Firestore.
            assertEquals(listOf("onemoretim1", "getlucky001", "harderbett1"),
                SupabasePlaylistService(SupabaseModule.provideSupabaseClient()).getPlaylistSongs(result.playlist!!.id).getOrThrow().map { it.songId })
        } finally {
            AuthService.getInstance(ApplicationProvider.getApplicationContext()).signOut()
            db.close()
        }
    }

    @Test
    fun managerReportsAnEmptyPlaylistAsAnError() = runBlocking(Dispatchers.IO) {
        supabase.SupabaseServer.start()
        val db = AppModule_ProvideDatabaseFactory.provideDatabase(ApplicationProvider.getApplicationContext())
        val errors = mutableListOf<String>()
        val callback = object : SpotifyImportManager.ImportCallback {
            override fun onProgress(importedCount: Int, totalCount: Int, message: String) {}
            override fun onComplete(playlist: PlaylistEntity, importedCount: Int, totalCount: Int) {}
            override fun onError(errorMessage: String) { errors += errorMessage }
        }
        // The callback collects only error messages, so the test can check that onError fired
        // exactly once.
        val result = SpotifyImportManager.importPlaylist("https://open.spotify.com/playlist/37i9dQZF1DXempty001", db,
            PlaylistRepository(db.delegate.getUserPlaylistDao(), db.delegate.getUserPlaylistSongDao(), FirestorePlaylistService(),
                SupabasePlaylistService(SupabaseModule.provideSupabaseClient()), db), callback)
        // Failure shows both in the result and in the single collected error message.
        assertEquals(false, result.success)
        assertEquals(listOf("Playlist is empty!!"), errors)
        // Nothing is created for it.
        assertTrue(db.playlistsAll().first().isEmpty())
        db.close()
    }

    @Test
    fun albumTracksAreMatchedToYouTubeSongs() = runBlocking {
        val album = SpotifyAPI().getAlbumDetails("4m2880jivSbbyEGAKfITCa")
        assertEquals("Random Access Memories", album["title"])
        @Suppress("UNCHECKED_CAST")
        val songs = album["songs"] as List<Map<String, Any?>>
        assertEquals(listOf("Get Lucky", "Instant Crush"), songs.map { it["title"] })
        // Album songs are matched with a "title artist" query, the same form used for playlist
        // tracks.
        assertEquals(listOf("getlucky001", "instantcr01"), songs.map { YouTubeMatcher().match("${it["title"]} ${it["artist"]}")?.id })
        // An unknown album comes back as the error map the importers check for.
        assertTrue(SpotifyAPI().getAlbumDetails("0000000000000000000000").containsKey("error"))
    }

    @Test
    fun scraperReadsThePublicPageAndRefusesOtherLinks() = runBlocking {
        // Reads the public playlist page, and the si query parameter on the link is ignored.
        val playlist = SpotifyPlaylistScraper.fetchPlaylist("https://open.spotify.com/playlist/37i9dQZF1DXquiet001?si=x").getOrThrow()
        assertEquals("Quiet Evening", playlist.name)
        assertEquals(listOf("Don't Know Why" to "Norah Jones", "Instant Crush" to "Daft Punk"), playlist.tracks.map { it.title to it.artist })
        // Durations come back in milliseconds: 186 000 ms is 3 min 6 s.
        assertEquals(186_000L, playlist.tracks.first().durationMs)

        val refused = SpotifyPlaylistScraper.fetchPlaylist("https://www.youtube.com/playlist?list=PLfrenchtouch")
        // A YouTube playlist link fails with this message. A page whose playlist has no tracks is
        // also reported as a failure rather than as an empty success.
        assertEquals("Invalid Spotify playlist link", refused.exceptionOrNull()?.message)
        // A playlist page with no tracks is not taken for an empty import.
        assertTrue(SpotifyPlaylistScraper.fetchPlaylist("spotify:playlist:37i9dQZF1DXempty001").isFailure)
    }
}
