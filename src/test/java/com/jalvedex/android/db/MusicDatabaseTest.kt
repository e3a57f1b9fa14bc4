/*
 * Opens the app's own Room database through the Hilt provider and writes and reads each kind of
 * library data. The queries covered are song and album sorting, likes, playlist order and count,
 * play history with play time, album pages, search prefixes and lyrics.
 */
package com.jalvedex.android.db

import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvedex.android.constants.AlbumSortType
import com.jalvedex.android.constants.SongSortType
import com.jalvedex.android.db.entities.AlbumEntity
import com.jalvedex.android.db.entities.Event
import com.jalvedex.android.db.entities.LyricsEntity
import com.jalvedex.android.db.entities.PlaylistEntity
import com.jalvedex.android.db.entities.SearchHistory
import com.jalvedex.android.di.AppModule_ProvideDatabaseFactory
import com.jalvedex.android.models.MediaMetadata
import java.time.LocalDateTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import unnamed.AlbumItem
import unnamed.AlbumPage
import unnamed.ArtistRef
import unnamed.SongItem

/** The library database as the app opens it ("song.db"): songs, albums, artists, playlists, likes, history, searches. */
@RunWith(AndroidJUnit4::class)
class MusicDatabaseTest {
    @Test
    fun storesAndReturnsTheLibrary() = runBlocking(Dispatchers.IO) {
        // This is the same provider the app's DI module uses, so the schema and migrations under
        // test are the shipped ones.
        val db = AppModule_ProvideDatabaseFactory.provideDatabase(ApplicationProvider.getApplicationContext())
        val now = LocalDateTime.now()
        // The lambda transforms the stored song before it is written; here it sets inLibrary,
        // which the library queries filter on.
        db.insert(MediaMetadata("s1", "Bravo", listOf(MediaMetadata.Artist("a1", "Zed")), 200, album = MediaMetadata.Album("al1", "One"))) { it.copy(inLibrary = now) }
        // An artist with a null id is still stored and listed.
        db.insert(MediaMetadata("s2", "alpha", listOf(MediaMetadata.Artist(null, "Amy")), 100)) { it.copy(inLibrary = now) }
        db.insert(AlbumEntity(id = "al1", title = "One", songCount = 1, duration = 200))

        // Name order ignores case: raw code points would put "Bravo" (B = 66) before "alpha" (a =
        // 97).
        assertEquals(listOf("alpha", "Bravo"), db.songs(SongSortType.NAME, false).first().map { it.song.title })
        assertEquals(listOf("Zed"), db.songById("s1")!!.artists.map { it.name })
        // The list is sorted before comparing because this query's order is not asserted.
        assertEquals(listOf("Amy", "Zed"), db.allArtists().first().map { it.artist.name }.sorted())
        assertEquals(listOf("One"), db.albums(AlbumSortType.NAME, false).first().map { it.album.title })

        // toggleLike returns a changed copy, so it has to be written back with update.
        db.update(db.songById("s1")!!.song.toggleLike())
        assertEquals(listOf("s1"), db.likedSongs(SongSortType.CREATE_DATE, false).first().map { it.id })

        db.insert(PlaylistEntity(id = "p1", name = "Mix"))
        // Songs are stored in the given order, which the playlist then returns, and songCount
        // follows the count of added songs.
        db.addSongsToPlaylist(db.playlist("p1").first()!!, listOf("s2", "s1"))
        assertEquals(listOf("s2", "s1"), db.playlistSongs("p1").first().map { it.song.id })
        assertEquals(2, db.playlist("p1").first()!!.songCount)

        db.insert(Event(songId = "s2", timestamp = now, playTime = 30_000))
        // The event records the play for history, while incrementTotalPlayTime feeds the PLAY_TIME
        // sort: descending puts s2 (30,000 ms) before s1 (0).
        db.incrementTotalPlayTime("s2", 30_000)
        assertEquals(listOf("s2"), db.songHistory().first().map { it.song.id })
        assertEquals(listOf("s2", "s1"), db.songs(SongSortType.PLAY_TIME, true).first().map { it.id })

        // an album opened from its page: the album, its songs in page order, its artists
        db.insert(AlbumPage(AlbumItem("al2", "pl2", title = "Two", artists = listOf(ArtistRef("Zed", "a1")), thumbnail = "t"),
            listOf(SongItem("v2", "B side", listOf(ArtistRef("Zed", "a1")), thumbnail = "t"), SongItem("v1", "A side", listOf(ArtistRef("Zed", "a1")), thumbnail = "t"))))
        // Inserting an AlbumPage stores the album, its songs and their artists, with the songs
        // kept in page order.
        val two = db.albumWithSongs("al2").first()!!
        assertEquals(listOf("v2", "v1") to listOf("Zed"), two.songs.map { it.id } to two.artists.map { it.name })

        db.insert(SearchHistory(query = "bravo"))
        // The query is matched as a prefix: "bra" finds "bravo".
        assertEquals(listOf("bravo"), db.searchHistory("bra").first().map { it.query })
        db.insert(LyricsEntity("s1", "[00:01.00]la", "LrcLib"))
        assertEquals("LrcLib", db.lyrics("s1").first()?.provider)
        db.close()
    }
}
