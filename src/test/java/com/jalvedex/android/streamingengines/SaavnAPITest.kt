/*
 * Tests SaavnAPI's parsing against the SaavnServer fixture started before each test, plus one ad
 * hoc JDK HTTP server. Results come back as untyped maps and lists, so titles casts a list of maps
 * down to their title values for comparison. Tests cover search and suggestions, a query with no
 * match, the home sections, charts and new releases, and playlist, artist and album lookups
 * including the error map for an unknown id. The mixes test points the API at its own server by
 * swapping the saavn.url system property around the call.
 */
package com.jalvedex.android.streamingengines

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvedex.android.streamingengines.saavn.SaavnAPI
import com.jalvedex.android.streamingengines.saavn.fetchPlaylist
import com.jalvedex.android.streamingengines.saavn.getAlbumDetails
import com.jalvedex.android.streamingengines.saavn.getArtist
import com.jalvedex.android.streamingengines.saavn.getArtistMoreMusic
import com.jalvedex.android.streamingengines.saavn.getLaunchData
import com.jalvedex.android.streamingengines.saavn.getNewReleases
import com.jalvedex.android.streamingengines.saavn.getRecommendedMixes
import com.jalvedex.android.streamingengines.saavn.getSuggestions
import com.jalvedex.android.streamingengines.saavn.getTopCharts
import com.jalvedex.android.streamingengines.saavn.getTrendingSongs
import com.jalvedex.android.streamingengines.saavn.search
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import saavn.SaavnServer

@RunWith(AndroidJUnit4::class)
class SaavnAPITest {
    /**
     * JUnit builds a new instance for every test, so each test gets its own SaavnAPI.
     */
    private val api = SaavnAPI()

    @Before
    fun start() {
        SaavnServer.start()
    }

    /**
     * Throws ClassCastException unless items is a list of maps; an entry without a title maps to
     * null.
     */
    private fun titles(items: Any?) = (items as List<*>).map { (it as Map<*, *>)["title"] }

    @Test
    fun searchGivesSongsAlbumsArtistsAndSuggestions() = runBlocking {
        val found = api.search("shreya")
        assertEquals(listOf("Chahun Main Ya Naa", "Barso Re", "Sawan Aaya Hai"), titles(found["songs"]))
        assertEquals(listOf("Monsoon Melodies"), titles(found["albums"]))
        assertEquals(listOf("Shreya Ghoshal"), titles(found["artists"]))
        val song = (found["songs"] as List<*>).first() as Map<*, *>
        // Several artists are joined with ", ", and durationSeconds compares equal to the Int 304.
        assertEquals("Arijit Singh, Shreya Ghoshal", song["artist"])
        assertEquals(304, song["durationSeconds"])
        // Suggestions put the matching artist before the song titles.
        assertEquals(listOf("Shreya Ghoshal", "Chahun Main Ya Naa", "Barso Re", "Sawan Aaya Hai"), api.getSuggestions("shreya"))
    }

    @Test
    fun queryWithNoMatchGivesNothing() = runBlocking {
        val found = api.search("zzqx")
        // All four keys are present even when nothing matches, each holding an empty list.
        assertEquals(setOf("songs", "albums", "artists", "playlists"), found.keys)
        assertTrue(found.values.all { (it as List<*>).isEmpty() })
        assertTrue(api.getSuggestions("zzqx").isEmpty())
    }

    @Test
    fun homeSectionsChartsTrendingAndNewReleases() = runBlocking {
        val sections = api.getLaunchData()["sections"] as List<*>
        assertEquals(
            listOf("Trending" to "songs", "New Releases" to "albums", "Top Charts" to "playlists"),
            sections.map { (it as Map<*, *>)["title"] to it["type"] },
        )
        // The argument limits how many come back: 5 top charts still gives only the two available,
        // 1 new release gives one.
        assertEquals(listOf("Chaleya", "Zinda Banda"), titles(api.getTrendingSongs(2)))
        // Top charts read the launch data's "New Releases" albums first.
        assertEquals(listOf("Monsoon Melodies", "Jawan"), titles(api.getTopCharts(5)))
        assertEquals(listOf("Monsoon Melodies"), titles(api.getNewReleases(1)))
    }

    @Test
    fun playlistGivesItsSongs() = runBlocking {
        val playlist = api.fetchPlaylist("p1")
        assertEquals("Romantic Hits", playlist["title"])
        assertEquals(listOf("Tum Hi Ho", "Chahun Main Ya Naa", "Sawan Aaya Hai"), titles(playlist["songs"]))
        // An unknown id yields a map with an error key instead of an exception.
        assertTrue(api.fetchPlaylist("nope").containsKey("error"))
    }

    @Test
    fun artistGivesItsSongsAndAlbums() = runBlocking {
        val artist = api.getArtistMoreMusic("881158")
        assertEquals("Anirudh Ravichander", artist["name"])
        // the bio comes HTML-escaped
        assertEquals("Anirudh Ravichander & friends", artist["bio"])
        assertEquals(listOf("Zinda Banda", "Chaleya"), titles(artist["topSongs"]))
        assertEquals(listOf("Jawan"), titles(artist["topAlbums"]))
        // getArtist gives the same top songs under the songs key.
        assertEquals(listOf("Zinda Banda", "Chaleya"), titles(api.getArtist("881158")["songs"]))
    }

    @Test
    fun albumGivesItsSongs() = runBlocking {
        val album = api.getAlbumDetails("1001")
        assertEquals("Aashiqui 2" to "Arijit Singh", album["title"] to album["artist"])
        assertEquals(listOf("Tum Hi Ho", "Chahun Main Ya Naa"), titles(album["songs"]))
        assertTrue(api.getAlbumDetails("404").containsKey("error"))
    }

    @Test
    fun mixesFromTheMixesCallArePlaylists() = runBlocking {
        // A JioSaavn whose home page has no mix section: the mixes come from content.getMixes.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            // Answers only content.getMixes with a playlist; every other call gets an empty JSON
            // object, so no home section can supply mixes.
            createContext("/api.php") { ex ->
                val body = (if ("content.getMixes" in ex.requestURI.query) """{"playlists":[{"id":"m1","title":"Chill Mix","type":"playlist","more_info":{"song_count":"12"}}]}""" else "{}").toByteArray()
                ex.sendResponseHeaders(200, body.size.toLong())
                ex.responseBody.use { it.write(body) }
            }
            start()
        }
        // Kept so finally can restore the previous value even if the call throws.
        val url = System.getProperty("saavn.url")
        System.setProperty("saavn.url", "http://127.0.0.1:${server.address.port}")
        val mixes = try { api.getRecommendedMixes() as List<*> } finally { System.setProperty("saavn.url", url); server.stop(0) }
        val mix = mixes.single() as Map<*, *>
        // song_count arrives as a string and is carried over unchanged as songsCount.
        assertEquals(listOf("Chill Mix", "playlist", "12"), listOf(mix["title"], mix["type"], mix["songsCount"]))
    }
}
