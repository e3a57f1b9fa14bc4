/*
 * Drives the full player over a two-song queue that playSongs starts. openFullPlayer shows the
 * player sheet, waits for playback, taps the mini player's title and then waits for the Queue
 * button. One test opens the queue, checks that the playing entry is marked selected and taps the
 * other entry. The other test presses Download, runs ExoDownloadService by hand with the intent
 * Robolectric recorded, and watches the DownloadUtil's downloads flow until the song completes
 * from a local YouTubeStreamsServer. The After hook stops the music service so it does not outlive
 * the test.
 */
package com.jalvedex.android.ui.player

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelected
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.media3.common.C
import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadService
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvedex.android.MainActivity
import com.jalvedex.android.models.MediaMetadata
import com.jalvedex.android.playback.ExoDownloadService
import com.jalvedex.android.playback.PlayerConnection
import com.jalvedex.android.playback.runUntil
import com.jalvedex.android.playback.stopService
import com.jalvedex.android.stubs.youtubestreams.YouTubeStreamsServer
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
    /**
     * Launches MainActivity, but showPlayerSheet replaces its content, so the activity's own
     * screens are not part of these tests.
     */
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    /**
     * Holds the sine files that playSongs writes and the copies that the stream server serves. It
     * is emptied after each test.
     */
    @get:Rule
    val tmp = TemporaryFolder()

    @After
    fun stop() = stopService()

    /**
     * Returns with the full player open. The Queue button is the sign that the full player, and
     * not only the mini player, is composed.
     */
    private fun openFullPlayer(): PlayerConnection {
        val connection = playSongs(
            tmp.root,
            MediaMetadata("getlucky001", "Get Lucky", listOf(MediaMetadata.Artist(null, "Daft Punk")), 30),
            MediaMetadata("onemoretim1", "One More Time", listOf(MediaMetadata.Artist(null, "Daft Punk")), 30),
        )
        // Playback is awaited first so that the mini player already shows the first title when it
        // is tapped.
        rule.showPlayerSheet(connection)
        runUntil { connection.player.isPlaying }
        // Tapping the mini player's title expands it to the full player.
        rule.onNodeWithText("Get Lucky").performClick()
        // onAllNodes with fetchSemanticsNodes does not fail while the button is absent, so it can
        // be polled; onNode would throw instead.
        runUntil { rule.onAllNodes(hasContentDescription("Queue")).fetchSemanticsNodes().isNotEmpty() }
        return connection
    }

    @Test
    fun queueListsTheSongsAndPlaysTheOneTapped() {
        val connection = openFullPlayer()
        rule.onNodeWithContentDescription("Queue").performClick()
        // Indexes 0 and 1 follow the queue order given to playSongs.
        val titles = listOf("Get Lucky", "One More Time")
        runUntil { titles.all { rule.onAllNodesWithText(it).fetchSemanticsNodes().isNotEmpty() } }
        // runUntil moves the clock on, so the first song may have ended by now: the one playing is marked.
        val playing = connection.player.currentMediaItemIndex
        // With two songs, 1 - playing is the other index: 0 gives 1, and 1 gives 0.
        rule.onNode(hasText(titles[playing]) and isSelected()).assertExists()
        rule.onNodeWithText(titles[1 - playing]).performClick()
        // The index and isPlaying are both awaited, because the tap has to move to the song and
        // also play it.
        runUntil { connection.player.currentMediaItemIndex == 1 - playing && connection.player.isPlaying }
        // The selected mark follows the player in the UI, so it gets its own wait.
        runUntil { rule.onAllNodes(hasText(titles[1 - playing]) and isSelected()).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun downloadButtonSendsTheSongToTheDownloadService() {
        val connection = openFullPlayer()
        connection.player.pause() // else the player goes on to cache the whole song, which the download would read
        // The stream server finds the song by this file name, so the sine file is copied under it.
        // Because the copy has the same length, the final byte count can be compared with the wav
        // file.
        File(tmp.root, "getlucky001.wav").copyTo(File(tmp.root, "getlucky001-140.m4a"))
        val server = YouTubeStreamsServer(tmp.root).apply { start() }
        // Robolectric's network is not validated, which the download manager's network requirement waits for.
        val network = rule.activity.application.getSystemService(ConnectivityManager::class.java)!!
        // NET_CAPABILITY_VALIDATED is added to the active network's capabilities, which are then
        // stored back for that same network.
        shadowOf(network).setNetworkCapabilities(network.activeNetwork, network.getNetworkCapabilities(network.activeNetwork)!!.also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) })
        // The player has cached less than the whole file, so the completed byte count checked
        // below must come partly from the server.
        assertTrue(connection.service.playerCache.getCachedBytes("getlucky001", 0, C.LENGTH_UNSET.toLong()) < File(tmp.root, "getlucky001.wav").length())
        rule.onNodeWithContentDescription("Download").performClick()
        // Robolectric records the start (after the music service's); the service is then run with that intent.
        val started = generateSequence { shadowOf(rule.activity.application).nextStartedService }.toList()
        // single fails if the button started no download service or started more than one.
        val intent = started.single { it.component?.className == ExoDownloadService::class.java.name }
        // Media3 keeps each download service class's manager for the whole JVM: an earlier test's (its app's, its service maybe still attached) goes.
        DownloadService.clearDownloadManagerHelpers()
        // Builds and creates the service, then delivers the recorded intent with start id 1, as a
        // real start would.
        val service = Robolectric.buildService(ExoDownloadService::class.java, intent).create().startCommand(0, 1)
        // downloads maps a media id to its Download. The !! requires the session callback to have
        // made its DownloadUtil.
        val downloads = connection.service.mediaLibrarySessionCallback.downloadUtil!!.downloads
        runUntil { downloads.value["getlucky001"] != null }
        // The cache key is the media id, which is the same key the getCachedBytes check uses. The
        // title travels as the request's data bytes.
        val request = downloads.value.getValue("getlucky001").request
        assertEquals("getlucky001", request.customCacheKey)
        assertEquals("Get Lucky", String(request.data))
        // The player cached only the start of the 1000 s song: the rest comes from the stream NewPipe resolves for the id.
        runUntil { downloads.value.getValue("getlucky001").state.let { it == Download.STATE_COMPLETED || it == Download.STATE_FAILED } }
        // Waiting for either end state above lets a failed download show up as this assertion
        // rather than as a timeout.
        assertEquals(Download.STATE_COMPLETED, downloads.value.getValue("getlucky001").state)
        // The whole file's length is counted, including the part the player had already cached.
        assertEquals(File(tmp.root, "getlucky001.wav").length(), downloads.value.getValue("getlucky001").bytesDownloaded)
        // The service and the server are torn down in the reverse of the order they were started.
        service.destroy()
        server.stop()
    }
}
