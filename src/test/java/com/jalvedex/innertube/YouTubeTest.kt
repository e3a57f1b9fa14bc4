/*
 * Checks the YouTube client against YouTubeMusicServer, which is started once for the whole class
 * before any test runs. Each test calls YouTube inside runBlocking and unwraps the returned Result
 * with getOrThrow, so a failed call throws and fails the test. The assertions then pin the titles,
 * ids, counts and order that parsing must give for fixed queries and ids. The home page test
 * chains two calls, passing the first page's continuation token to the next, and the last test
 * calls parseDuration directly, with no server.
 */
package com.jalvedex.innertube

import com.jalvedex.innertube.pages.parseDuration
import com.jalvedex.innertube.utils.completed
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import unnamed.AlbumItem
import unnamed.ArtistHeader
import unnamed.ArtistRef
import unnamed.SongItem
import unnamed.YouTube
import youtube.YouTubeMusicServer

class YouTubeTest {
    companion object {
        @BeforeClass @JvmStatic
        fun start() {
            YouTubeMusicServer.start()
        }
    }

    @Test
    fun queryGivesSuggestionsAndResults() = runBlocking {
        // getOrThrow rethrows a failed Result's exception, so a broken request fails here with its
        // own cause rather than at a later assertion.
        val suggestions = YouTube.searchSuggestions("daft").getOrThrow()
        assertEquals("Daft Punk", suggestions.queries.first())
        // Recommended items are of mixed kinds; the cast fails the test if the first one is not an
        // ArtistHeader.
        assertEquals("Daft Punk", (suggestions.recommendedItems.first() as ArtistHeader).title)

        val items = YouTube.search("daft punk").getOrThrow().items
        val song = items.first() as SongItem
        assertEquals("Get Lucky", song.title)
        assertEquals(listOf(ArtistRef("Daft Punk", "UCdaftpunk0000000000000"), ArtistRef("Pharrell Williams", "UCpharrell00000000000000")), song.artists)
        assertEquals("MPREb_ram000000000", song.album?.id)
        assertEquals(369, song.duration)
        // filterIsInstance keeps the albums in result order, so this also checks that the two
        // albums come in that order among the mixed items.
        assertEquals(listOf("Random Access Memories", "Discovery"), items.filterIsInstance<AlbumItem>().map { it.title })
        assertEquals(2013, items.filterIsInstance<AlbumItem>().first().year)
    }

    @Test
    fun queryWithNoMatchGivesNothing() = runBlocking {
        // A query with no match must give a successful but empty Result, for both search and
        // suggestions, rather than a failure.
        assertTrue(YouTube.search("zzqx").getOrThrow().items.isEmpty())
        val suggestions = YouTube.searchSuggestions("zzqx").getOrThrow()
        assertTrue(suggestions.queries.isEmpty() && suggestions.recommendedItems.isEmpty())
    }

    @Test
    fun filterParamsKeepOnlyThatKindAndExplicitBadgeIsRead() = runBlocking {
        // Each title is paired with its explicit flag, so one assertion covers both the order and
        // the badges; the cast fails if anything other than a song gets through.
        val songs = YouTube.search("come away", "EgWKAQIIAWoKEAkQBRAKEAMQBA%3D%3D").getOrThrow().items
        // The album "Come Away with Me" matches too, but the songs filter leaves it out.
        assertEquals(listOf("Don't Know Why" to false, "Come Away with Me" to true), songs.map { (it as SongItem).title to it.isExplicit })
    }

    @Test
    fun artistAlbumAndPlaylistGiveTheirSongs() = runBlocking {
        val artist = YouTube.getArtistPage("UCnorah00000000000000000").getOrThrow()
        assertEquals("Norah Jones", artist.artist.title)
        assertEquals("American singer-songwriter and pianist.", artist.description)
        // Each section is cast to unnamed.ArtistSection, and the pairs check both its title and
        // its item count, in order.
        assertEquals(listOf("Songs" to 2, "Albums" to 1), artist.sections.map { (it as unnamed.ArtistSection).title to it.items.size })

        val album = YouTube.album("MPREb_ram000000000").getOrThrow()
        assertEquals("OLAK5uy_ram", album.album.playlistId)
        assertEquals(listOf("Get Lucky", "Instant Crush"), album.songs.map { it.title })

        val playlist = YouTube.playlist("PLfrenchtouch").completed().getOrThrow()
        assertEquals("French Touch Classics", playlist.playlist.title)
        assertEquals(listOf("One More Time", "Get Lucky", "Harder, Better, Faster, Stronger"), playlist.songs.map { it.title })
        // An unknown playlist id must give a failed Result rather than throw, so isFailure is read
        // without getOrThrow.
        assertTrue(YouTube.playlist("PLnone").isFailure)
    }

    @Test
    fun homeFollowsContinuationsAndExploreParses() = runBlocking {
        val home = YouTube.loadHomePage().getOrThrow()
        assertEquals(listOf("Quick picks", "Top charts"), home.sections.map { it.title })
        assertEquals("Start radio from a song", home.sections[0].label)
        // The !! fails the test if the first page has no continuation; the pair gives the next
        // sections and the token after them, which must be null here.
        val (more, next) = YouTube.loadHomePageContinuation(home.continuation!!).getOrThrow()
        assertEquals(listOf("Albums for you", "Artists you may like"), more.map { it.title })
        assertNull(next)

        val explore = YouTube.loadExplorePage().getOrThrow()
        assertEquals(listOf("Random Access Memories", "Come Away with Me", "Discovery"), explore.newReleaseAlbums.map { (it as AlbumItem).title })
        // Only the count is checked, so the star-projected List<*> cast is enough.
        assertEquals(4, (explore.moodAndGenres as List<*>).size)
    }

    @Test
    fun durationsParseOnlyClockTimes() {
        // Worked values: 3:45 is 3×60+45 = 225 seconds, and 1:02:03 is 3600+120+3 = 3723.
        assertEquals(225, parseDuration("3:45"))
        assertEquals(3723, parseDuration("1:02:03"))
        // A plain word and a bare four-digit year both give null, so only clock times count as
        // durations.
        assertNull(parseDuration("Album"))
        assertNull(parseDuration("2013"))
    }
}
