package com.jalvedex.android.spotify

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvedex.android.spotify.api.SpotifyApi
import com.jalvedex.android.streamingengines.spotify.SpotifyAPI
import com.jalvedex.android.spotify.matcher.YouTubeMatcher
import com.jalvedex.android.utils.SpotifyPlaylistScraper
import kotlinx.coroutines.runBlocking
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
        val playlist = SpotifyApi().getAllTracksOfPlaylist("37i9dQZF1DXfrench01")
        assertEquals("French Touch", playlist.name)
        assertEquals(listOf("One More Time Daft Punk", "Get Lucky Daft Punk", "Harder Better Faster Stronger Daft Punk", "Unheard Lullaby Nobody Known"),
            playlist.tracks.map { it.query })

        val matched = playlist.tracks.map { YouTubeMatcher().match(it.query)?.id }
        assertEquals(listOf("onemoretim1", "getlucky001", "harderbett1", null), matched)
    }

    @Test
    fun albumTracksAreMatchedToYouTubeSongs() = runBlocking {
        val album = SpotifyAPI().getAlbumDetails("4m2880jivSbbyEGAKfITCa")
        assertEquals("Random Access Memories", album["title"])
        @Suppress("UNCHECKED_CAST")
        val songs = album["songs"] as List<Map<String, Any?>>
        assertEquals(listOf("Get Lucky", "Instant Crush"), songs.map { it["title"] })
        assertEquals(listOf("getlucky001", "instantcr01"), songs.map { YouTubeMatcher().match("${it["title"]} ${it["artist"]}")?.id })
        // An unknown album comes back as the error map the importers check for.
        assertTrue(SpotifyAPI().getAlbumDetails("0000000000000000000000").containsKey("error"))
    }

    @Test
    fun scraperReadsThePublicPageAndRefusesOtherLinks() = runBlocking {
        val playlist = SpotifyPlaylistScraper.fetchPlaylist("https://open.spotify.com/playlist/37i9dQZF1DXquiet001?si=x").getOrThrow()
        assertEquals("Quiet Evening", playlist.name)
        assertEquals(listOf("Don't Know Why" to "Norah Jones", "Instant Crush" to "Daft Punk"), playlist.tracks.map { it.title to it.artist })
        assertEquals(186_000L, playlist.tracks.first().durationMs)

        val refused = SpotifyPlaylistScraper.fetchPlaylist("https://www.youtube.com/playlist?list=PLfrenchtouch")
        assertEquals("Invalid Spotify playlist link", refused.exceptionOrNull()?.message)
        // A playlist page with no tracks is not taken for an empty import.
        assertTrue(SpotifyPlaylistScraper.fetchPlaylist("spotify:playlist:37i9dQZF1DXempty001").isFailure)
    }
}
