/*
 * Seeds a library database with three songs played 3, 2 and 1 times, then checks that
 * RecommendationEngine turns that history into ranked songs, artists and album-derived genre
 * buckets, and into recommendation sections. The sections are checked by type. There is one
 * "because you like" section per played artist in rank order, one mood mix for the dominant mood,
 * a daily mix drawn from the played songs, and a trending section whose items all carry "saavn:"
 * ids from the server started before the class.
 */
package com.jalvedex.android.utils

import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvedex.android.db.entities.Event
import com.jalvedex.android.di.AppModule_ProvideDatabaseFactory
import com.jalvedex.android.models.MediaMetadata
import com.jalvedex.android.models.MoodType
import com.jalvedex.android.models.RecommendationSectionType
import java.time.LocalDateTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import saavn.SaavnServer

/** RecommendationEngine (utils) on the library database: the sections come from what was played. */
@RunWith(AndroidJUnit4::class)
class LibraryRecommendationsTest {
    /**
     * SaavnServer is started once, before any test of the class runs, because the trending
     * section's items come from it.
     */
    companion object {
        @BeforeClass @JvmStatic
        fun start() {
            SaavnServer.start()
        }
    }

    @Test
    fun sectionsFollowThePlayHistory() = runBlocking(Dispatchers.IO) {
        val db = AppModule_ProvideDatabaseFactory.provideDatabase(ApplicationProvider.getApplicationContext())
        val now = LocalDateTime.now()
        // Each artist's id equals its name, and each album's id is "al-" plus its title. Every
        // song lasts 200 and is put in the library at the same moment.
        fun song(id: String, title: String, artist: String, album: String) =
            db.insert(MediaMetadata(id, title, listOf(MediaMetadata.Artist(artist, artist)), 200, album = MediaMetadata.Album("al-$album", album))) { it.copy(inLibrary = now) }
        song("a", "Tum Hi Ho", "Arijit Singh", "Romantic Nights")
        song("b", "Chaleya", "Arijit Singh", "Love Songs")
        song("c", "Zinda Banda", "Anirudh", "Gym Hits")
        // Song "a" gets events at now, now-1h and now-2h, "b" at now and now-1h, and "c" at now.
        // incrementTotalPlayTime keeps each song's total in step with its events, at 200_000 per
        // play.
        listOf("a" to 3, "b" to 2, "c" to 1).forEach { (id, plays) ->
            repeat(plays) { i ->
                db.insert(Event(songId = id, timestamp = now.minusHours(i.toLong()), playTime = 200_000))
                db.incrementTotalPlayTime(id, 200_000)
            }
        }

        // Every event is at most two hours old, so all six fall inside the window passed here.
        val pattern = RecommendationEngine.analyzeListeningPattern(30, db)
        // The order follows the play counts 3, 2 and 1.
        assertEquals(listOf("a", "b", "c"), pattern.topSongs.map { it.first.id })
        // Arijit Singh has 5 plays (3 for "a" and 2 for "b"), against 1 for Anirudh.
        assertEquals("Arijit Singh", pattern.topArtists.first().first.title)
        // "Romantic Nights" and "Love Songs" fall in one bucket, which sets the mood.
        assertEquals("Romantic" to 2, pattern.topGenres.first())
        assertEquals(MoodType.ROMANTIC, pattern.dominantMood)

        val sections = RecommendationEngine.generateAllSections(db)
        fun titles(type: RecommendationSectionType) = sections.filter { it.type == type }.map { it.title }
        // One section per artist, ranked 5 plays before 1.
        assertEquals(listOf("💚 Because You Like Arijit Singh", "💚 Because You Like Anirudh"), titles(RecommendationSectionType.BECAUSE_YOU_LIKE))
        assertEquals(listOf("💕 Romantic Mix"), titles(RecommendationSectionType.MOOD_MIX))
        // Only membership is checked, not order.
        assertEquals(setOf("a", "b", "c"), sections.first { it.type == RecommendationSectionType.DAILY_MIX }.items.map { it.id }.toSet())
        assertTrue(sections.first { it.type == RecommendationSectionType.TRENDING }.items.all { it.id.startsWith("saavn:") })
        db.close()
    }
}
