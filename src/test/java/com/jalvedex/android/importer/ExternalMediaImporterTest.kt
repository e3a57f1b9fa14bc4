/*
 * Runs the external-media importers against local Spotify and YouTube Music servers and checks
 * what ends up in the MusicDatabase. Album and playlist imports return flows of progress states,
 * and the last state carries finished, completed and statusText. The test then reads the created
 * playlist back through playlistSongIds. Track imports return a single song or null, and the test
 * stores the YouTube Music song itself with db.insert.
 */
package com.jalvedex.android.importer

import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvedex.android.db.MusicDatabase
import com.jalvedex.android.di.AppModule_ProvideDatabaseFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import spotify.SpotifyServer
import youtube.YouTubeMusicServer

@RunWith(AndroidJUnit4::class)
class ExternalMediaImporterTest {
    companion object {
        /**
         * Starts both servers once for the whole class, before any test's database is made.
         */
        @BeforeClass @JvmStatic
        fun start() {
            SpotifyServer.start()
            YouTubeMusicServer.start()
        }
    }

    /**
     * Gets its database from the same factory the app's dependency injection uses; it is closed
     * after each test.
     */
    private val db: MusicDatabase = AppModule_ProvideDatabaseFactory.provideDatabase(ApplicationProvider.getApplicationContext())

    @After
    fun close() = db.close()

    private suspend fun playlistSongIds(name: String): List<String> {
        // single throws unless exactly one playlist has this name, so a duplicate import would
        // fail here; song ids come back in the playlist's order.
        val playlist = db.playlistsAll().first().single { it.playlist.name == name }
        return db.playlistSongs(playlist.id).first().map { it.song.id }
    }

    @Test
    fun spotifyAlbumLandsInTheLibrary() = runBlocking(Dispatchers.IO) {
        // toList collects every progress state; only the last one tells whether the import ended.
        val done = ExternalMediaImporter.importSpotifyAlbum("4m2880jivSbbyEGAKfITCa", db).toList().last()
        assertTrue(done.finished)
        assertEquals("Imported Album: Spotify Album - Random Access Memories", done.statusText)
        assertEquals(listOf("getlucky001", "instantcr01"), playlistSongIds("Spotify Album - Random Access Memories"))
        assertEquals(listOf("Daft Punk", "Pharrell Williams"), db.songById("getlucky001")!!.artists.map { it.name })
    }

    @Test
    fun youTubePlaylistLandsInTheLibrary() = runBlocking(Dispatchers.IO) {
        val done = ExternalMediaImporter.importYouTubePlaylist("https://www.youtube.com/playlist?list=PLfrenchtouch", db, null).toList().last()
        assertTrue(done.finished)
        assertEquals(3, done.completed)
        assertEquals(listOf("onemoretim1", "getlucky001", "harderbett1"), playlistSongIds("French Touch Classics (YouTube)"))

        // A YouTube Music link is not taken by this importer, and nothing is created for it.
        val refused = ExternalMediaImporter.importYouTubePlaylist("https://music.youtube.com/playlist?list=PLquietnight", db, null).toList()
        // A refused link yields exactly one state, holding the error text, and the playlist
        // imported above stays the only one in the library.
        assertEquals(listOf("Invalid YouTube playlist URL"), refused.map { it.statusText })
        assertEquals(1, db.playlistsAll().first().size)
    }

    @Test
    fun spotifyTrackIsMatchedToASong() = runBlocking {
        // The Spotify track is matched to the library's song, and only that song's id is compared.
        assertEquals("getlucky001", ExternalMediaImporter.importSpotifyTrack("https://open.spotify.com/track/4uLU6hMCjMI75M1A2tKUQC")?.id)
        // No YouTube song for it, and a link of another kind: both give nothing.
        assertEquals(null, ExternalMediaImporter.importSpotifyTrack("https://open.spotify.com/track/7wqSzGeodspE3V6RBD5W8L"))
        assertEquals(null, ExternalMediaImporter.importSpotifyTrack("https://open.spotify.com/album/4m2880jivSbbyEGAKfITCa"))
    }

    @Test
    fun youTubeMusicTrackLandsInTheLibrary() = runBlocking(Dispatchers.IO) {
        // The extra share parameter after the video id is accepted. The importer takes no
        // database, so the test inserts the returned song itself.
        val song = importYouTubeMusicTrack("https://music.youtube.com/watch?v=dontknowwh1&si=share")!!
        db.insert(song) { it }
        assertEquals("Don't Know Why", db.songById("dontknowwh1")!!.song.title)
        assertEquals(listOf("Norah Jones"), db.songById("dontknowwh1")!!.artists.map { it.name })
        // An id YouTube Music doesn't have, and a link that isn't a YouTube Music track, give nothing.
        assertEquals(null, importYouTubeMusicTrack("https://music.youtube.com/watch?v=nosuchvide1"))
        assertEquals(null, importYouTubeMusicTrack("https://www.youtube.com/watch?v=dontknowwh1"))
    }
}
