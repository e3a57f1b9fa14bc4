/*
 * Checks that fetchCompleteHomeFeedSections turns SaavnServer's launch data into typed sections.
 * The three sections that the launch data provides come first, and three further sections follow
 * in a fixed order. Items are typed models: the trending section holds SaavnSong entries, and the
 * new-release section holds SaavnAlbum entries.
 */
package com.jalvedex.android.streamingengines

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvedex.android.models.SaavnAlbum
import com.jalvedex.android.models.SaavnSectionType
import com.jalvedex.android.models.SaavnSong
import com.jalvedex.android.streamingengines.saavn.SaavnAPI
import com.jalvedex.android.streamingengines.saavn.fetchCompleteHomeFeedSections
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import saavn.SaavnServer

@RunWith(AndroidJUnit4::class)
class SaavnHomeFeedTest {
    @Test
    fun homeFeedHasTheLaunchSectionsThenTheMissingOnes() = runBlocking {
        SaavnServer.start()
        val sections = SaavnAPI().fetchCompleteHomeFeedSections()
        assertEquals(
            listOf(
                "Trending" to SaavnSectionType.TRENDING, "New Releases" to SaavnSectionType.NEW_RELEASE,
                "Top Charts" to SaavnSectionType.CHART, "Featured Playlists" to SaavnSectionType.FEATURED,
                "Trending Artists" to SaavnSectionType.ARTIST, "Editor's Picks" to SaavnSectionType.PLAYLIST,
            ),
            sections.map { it.title to it.type },
        )
        val trending = sections[0].items
        assertTrue(trending.all { it is SaavnSong })
        // Trending keeps the launch-data order, starting with the same two songs that
        // getTrendingSongs gives.
        assertEquals(listOf("Chaleya", "Zinda Banda"), trending.take(2).map { it.title })
        assertTrue(sections[1].items.all { it is SaavnAlbum })
        // Top Charts items keep their order and titles as they arrive.
        assertEquals(listOf("Romantic Hits", "Dance Party"), sections[2].items.map { it.title })
    }
}
