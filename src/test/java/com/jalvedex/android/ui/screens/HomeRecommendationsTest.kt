package com.jalvedex.android.ui.screens

import android.content.ComponentName
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvedex.android.App
import com.jalvedex.android.MainActivity
import com.jalvedex.android.db.entities.Event
import com.jalvedex.android.models.MediaMetadata
import com.jalvedex.android.playback.MusicService
import com.jalvedex.android.playback.startService
import com.jalvedex.android.playback.stopService
import com.jalvedex.android.ui.shown
import com.jalvedex.android.ui.waitFor
import java.time.LocalDateTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.Rule
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Home's recommendation sections, made from a stored play history, as MainActivity hosts them. */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h5000dp")
class HomeRecommendationsTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @After
    fun stop() = stopService()

    /** The stand-ins and the MusicService that MainActivity binds to. */
    private fun startBoundService(): MusicService {
        youtube.YouTubeMusicServer.start()
        saavn.SaavnServer.start()
        val service = startService()
        val app = ApplicationProvider.getApplicationContext<App>()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, MusicService::class.java), service.onBind(null))
        return service
    }

    @Test
    fun playsMakeSectionsWhoseCardsPlayAndOpen() {
        val service = startBoundService()
        // Three songs of the YouTube stand-in played (seven events), as the player records them.
        runBlocking(Dispatchers.IO) {
            val db = service.database
            val now = LocalDateTime.now()
            val daftPunk = MediaMetadata.Artist("UCdaftpunk0000000000000", "Daft Punk")
            val norahJones = MediaMetadata.Artist(null, "Norah Jones") // known by name only, as JioSaavn's songs store theirs
            listOf(
                MediaMetadata("getlucky001", "Get Lucky", listOf(daftPunk), 369) to 3,
                MediaMetadata("onemoretim1", "One More Time", listOf(daftPunk), 320) to 2,
                MediaMetadata("dontknowwh1", "Don't Know Why", listOf(norahJones), 186) to 2,
            ).forEach { (song, plays) ->
                db.insert(song) { it.copy(inLibrary = now) }
                repeat(plays) { i ->
                    db.insert(Event(songId = song.id, timestamp = now.minusHours(i.toLong()), playTime = 180_000))
                    db.incrementTotalPlayTime(song.id, 180_000)
                }
            }
        }
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            rule.waitFor { rule.shown("🎧 Your Daily Mix") && rule.shown("💚 Because You Like Daft Punk") && rule.shown("🎤 Recommended Artists") }

            // The cards open first: each recorded play makes the sections again, and one that moves a card under a tap loses it.
            // An artist card opens the artist's page.
            rule.onAllNodes(hasText("Daft Punk") and hasAnyAncestor(hasScrollAction())).onLast().performClick()
            rule.waitFor { rule.shown("Instant Crush") }
            scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }

            // An artist known only by name opens its page with its songs in the library.
            rule.waitFor { rule.shown("🎤 Recommended Artists") }
            rule.onAllNodes(hasText("Norah Jones") and hasAnyAncestor(hasScrollAction())).onLast().performClick()
            rule.waitFor { !rule.shown("🎤 Recommended Artists") && rule.shown("Don't Know Why") }
            scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }

            // A playlist card (here an album of the charts; JioSaavn's "New Releases" above names it too) opens its page.
            rule.waitFor { rule.shown("📋 Recommended Playlists") }
            rule.onAllNodes(hasText("Monsoon Melodies") and hasAnyAncestor(hasScrollAction())).onLast().performClick()
            rule.waitFor { rule.shown("Barso Re") }
            scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }

            // A song card plays that song alone (cards are in Home's list, not the mini player).
            rule.waitFor { rule.shown("🎧 Your Daily Mix") }
            rule.onAllNodes(hasText("Don't Know Why") and hasAnyAncestor(hasScrollAction())).onLast().performClick()
            rule.waitFor { service.player.currentMediaItem?.mediaId == "dontknowwh1" && service.player.mediaItemCount == 1 }

            // The daily mix's play button plays the section's songs as one queue.
            rule.onAllNodes(hasContentDescription("Play") and hasAnyAncestor(hasScrollAction())).onFirst().performClick()
            rule.waitFor { service.queueTitle == "🎧 Your Daily Mix" && service.player.mediaItemCount == 3 }
        }
    }

    /** A "Trending in India" card is one of JioSaavn's trending albums or playlists: it opens its page, whose songs play. */
    @Test
    fun trendingCardsOpenTheirPlaylistWhoseSongsPlay() {
        val service = startBoundService()
        ActivityScenario.launch(MainActivity::class.java).use {
            // Home's own "Top Charts" row (above) names the playlist too: the Trending card is the one below the section's title.
            val cards = rule.onAllNodes(hasText("Romantic Hits") and hasAnyAncestor(hasScrollAction()))
            fun trendingCard() = rule.onAllNodesWithText("🔥 Trending in India").fetchSemanticsNodes().singleOrNull()
                ?.let { title -> cards.fetchSemanticsNodes().indexOfFirst { it.boundsInRoot.top >= title.boundsInRoot.bottom } } ?: -1
            rule.waitFor { trendingCard() >= 0 }
            cards[trendingCard()].performClick()
            rule.waitFor { rule.shown("Sawan Aaya Hai") }
            rule.onAllNodes(hasText("Sawan Aaya Hai")).onFirst().performClick()
            rule.waitFor { service.player.currentMediaItem?.mediaId == "saavn:s6" }
        }
    }

    /** Without plays the engine's history sections are left out; its online ones (JioSaavn's) stay. */
    @Test
    fun noHistoryGivesOnlyTheOnlineSections() {
        startBoundService()
        ActivityScenario.launch(MainActivity::class.java).use {
            rule.waitFor { rule.shown("🔥 Trending in India") && rule.shown("📋 Recommended Playlists") }
            assertFalse(rule.shown("🎧 Your Daily Mix") || rule.shown("⏱ Recently Played") || rule.shown("🎤 Recommended Artists"))
        }
    }
}
