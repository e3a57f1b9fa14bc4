/*
 * Tests RecommendationEngine against a fixed play history and the catalogue SaavnServer serves.
 * The DAO is a java.lang.reflect.Proxy that answers only mostPlayedSongs, so any other DAO call
 * fails with the method's name. The first test checks the listening pattern, then the daily mixes
 * and recommendation sections built from that pattern. The second test checks that an empty
 * history still gives a usable pattern.
 */
package com.jalvedex.android.recommendations

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvedex.android.db.DatabaseDao
import com.jalvedex.android.db.entities.ArtistEntity
import com.jalvedex.android.db.entities.Song
import com.jalvedex.android.db.entities.SongEntity
import com.jalvedex.android.models.SaavnSong
import com.jalvedex.android.streamingengines.saavn.SaavnAPI
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import saavn.SaavnServer

@RunWith(AndroidJUnit4::class)
class RecommendationEngineTest {
    companion object {
        @BeforeClass @JvmStatic
        fun start() {
            SaavnServer.start()
        }
    }

    /**
     * Builds a Song with a single artist whose id and name are the same string, so counting by
     * either gives the same key.
     */
    private fun song(id: String, title: String, artist: String) =
        Song(SongEntity(id = id, title = title), listOf(ArtistEntity(id = artist, name = artist)))

    /** The library's play history as the DAO answers it: only mostPlayedSongs is read. */
    private fun history(vararg songs: Song) = Proxy.newProxyInstance(
        DatabaseDao::class.java.classLoader, arrayOf(DatabaseDao::class.java),
    ) { _, method, _ ->
        if (method.name == "mostPlayedSongs") flowOf(songs.toList()) else throw UnsupportedOperationException(method.name)
    } as DatabaseDao

    @Test
    fun mixesMoodScoresAndRecommendationsFollowThePlayHistory() = runBlocking {
        // Five songs in all: three by one artist and one each by two others, which gives the
        // expected top-artist count of three.
        val engine = RecommendationEngine(history(
            song("a", "तुम ही हो", "Arijit Singh"),
            song("b", "Sad Song Tonight", "Arijit Singh"),
            song("c", "Emotional Rain", "Arijit Singh"),
            song("d", "लोफ़ी lofi", "Anirudh Ravichander"),
            song("e", "दिल sad", "Shreya Ghoshal"),
        ), SaavnAPI())

        val pattern = engine.analyzeListeningPattern()
        assertEquals("Arijit Singh" to 3, pattern.topArtists.first())
        // The counts sum to five, one mood per song in the history.
        assertEquals(mapOf("happy" to 1, "sad" to 3, "calm" to 1), pattern.moodDistribution)
        // Three titles contain Devanagari script (a, d, e) and two are in Latin script only (b,
        // c), which matches the 3 to 2 split.
        assertEquals(listOf("Hindi" to 3, "English" to 2), pattern.topLanguages)
        assertEquals(listOf("Emotional" to 3, "Lofi" to 1), pattern.topGenres)

        val mixes = engine.generateDailyMixes(pattern)
        // Mixes 2 to 4 are named after the first entry of the mood, language and genre results
        // above.
        assertEquals(listOf("Daily Mix 1", "Daily Mix 2 - Sad", "Daily Mix 3 - Hindi", "Daily Mix 4 - Emotional"), mixes.map { it.title })
        // The stand-in's catalogue has nothing for "<artist> songs", so mix 1 falls back to the trending songs.
        assertEquals(listOf("Chaleya", "Zinda Banda", "Tum Hi Ho"), mixes.first().items.map { it.title })

        val sections = engine.generateAIRecommendations(pattern)
        val byArtist = sections.first()
        assertEquals("Because you listened to Arijit Singh", byArtist.title)
        // The cast assumes every item in this section is a SaavnSong. Any other item type throws
        // ClassCastException.
        assertTrue(byArtist.items.all { "Arijit Singh" in (it as SaavnSong).artist })
        assertEquals("Recommended For You (AI)", sections.last().title)
    }

    @Test
    fun emptyHistoryStillGivesAPattern() = runBlocking {
        val pattern = RecommendationEngine(history(), SaavnAPI()).analyzeListeningPattern()
        assertTrue(pattern.topArtists.isEmpty() && pattern.moodDistribution.isEmpty() && pattern.recentSongs.isEmpty())
        // timePreference still falls in one of the four periods when there is no history.
        assertTrue(pattern.timePreference in setOf("morning", "afternoon", "evening", "night"))
    }
}
