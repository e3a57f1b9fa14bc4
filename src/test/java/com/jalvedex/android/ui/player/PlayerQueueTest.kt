package com.jalvedex.android.ui.player

import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelected
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvedex.android.LocalDatabase
import com.jalvedex.android.MainActivity
import com.jalvedex.android.models.MediaMetadata
import com.jalvedex.android.playback.ExoDownloadService
import com.jalvedex.android.playback.LocalPlayerConnection
import com.jalvedex.android.playback.PlayerConnection
import com.jalvedex.android.playback.runUntil
import com.jalvedex.android.playback.stopService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The full player's queue and download buttons over a bound MusicService playing two songs. */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h891dp")
class PlayerQueueTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val tmp = TemporaryFolder()

    @After
    fun stop() = stopService()

    private fun openFullPlayer(): PlayerConnection {
        val connection = playSongs(
            tmp.root,
            MediaMetadata("a", "Get Lucky", listOf(MediaMetadata.Artist(null, "Daft Punk")), 30),
            MediaMetadata("b", "One More Time", listOf(MediaMetadata.Artist(null, "Daft Punk")), 30),
        )
        rule.runOnUiThread { rule.activity.setContent { CompositionLocalProvider(LocalPlayerConnection provides connection, LocalDatabase provides connection.service.database) { PlayerSheet() } } }
        runUntil { connection.player.isPlaying }
        rule.onNodeWithText("Get Lucky").performClick()
        runUntil { rule.onAllNodes(hasContentDescription("Queue")).fetchSemanticsNodes().isNotEmpty() }
        return connection
    }

    @Test
    fun queueListsTheSongsAndPlaysTheOneTapped() {
        val connection = openFullPlayer()
        rule.onNodeWithContentDescription("Queue").performClick()
        val titles = listOf("Get Lucky", "One More Time")
        runUntil { titles.all { rule.onAllNodesWithText(it).fetchSemanticsNodes().isNotEmpty() } }
        // runUntil moves the clock on, so the first song may have ended by now: the one playing is marked.
        val playing = connection.player.currentMediaItemIndex
        rule.onNode(hasText(titles[playing]) and isSelected()).assertExists()
        rule.onNodeWithText(titles[1 - playing]).performClick()
        runUntil { connection.player.currentMediaItemIndex == 1 - playing && connection.player.isPlaying }
        runUntil { rule.onAllNodes(hasText(titles[1 - playing]) and isSelected()).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun downloadButtonSendsTheSongToTheDownloadService() {
        val connection = openFullPlayer()
        rule.onNodeWithContentDescription("Download").performClick()
        // Robolectric records the start (after the music service's); the service is then run with that intent.
        val started = generateSequence { shadowOf(rule.activity.application).nextStartedService }.toList()
        val intent = started.single { it.component?.className == ExoDownloadService::class.java.name }
        val service = Robolectric.buildService(ExoDownloadService::class.java, intent).create().startCommand(0, 1)
        val downloads = connection.service.mediaLibrarySessionCallback.downloadUtil!!.downloads
        runUntil { downloads.value["a"] != null }
        val request = downloads.value.getValue("a").request
        assertEquals("a", request.customCacheKey)
        assertEquals("Get Lucky", String(request.data))
        service.destroy()
    }
}
