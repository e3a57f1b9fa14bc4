/*
 * Checks how downloads reach MainActivity's downloads screen along two paths. One path is
 * DownloadManagerService missions, started by the notification or by the player menu's audio
 * choice. The other is Media3 downloads run by ExoDownloadService from the full player's button.
 * The platform does not start services here. Each test reads the intent the app asked for from
 * Robolectric, builds the service with it, and registers its binder so that the activity's
 * bindService reaches the same instance. A throttled local YouTubeStreamsServer serves files made
 * by ffmpeg, which keeps missions running long enough to pause them.
 */
package com.jalvedex.android.ui.screens

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.datastore.preferences.core.edit
import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadService
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvedex.android.MainActivity
import com.jalvedex.android.constants.PlayerLayoutStyle
import com.jalvedex.android.constants.PlayerLayoutStyleKey
import com.jalvedex.android.download.DownloadManagerService
import com.jalvedex.android.models.MediaMetadata
import com.jalvedex.android.playback.ExoDownloadService
import com.jalvedex.android.playback.MusicService
import com.jalvedex.android.playback.PlayerConnection
import com.jalvedex.android.playback.stopService
import com.jalvedex.android.stubs.youtubestreams.YouTubeStreamsServer
import com.jalvedex.android.ui.player.playSongs
import com.jalvedex.android.utils.dataStore
import java.io.File
import java.nio.file.Files
import java.time.Duration
import kotlinx.coroutines.runBlocking
import mediastore.MediaStoreProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config

/**
 * A download notification's tap opens MainActivity on the downloads screen, bound to the service's missions;
 * the player's downloads reach the screen: a Media3 download as a song to play or remove, the menu's audio
 * download as a mission.
 */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h891dp")
class DownloadsScreenTest {
    /**
     * An empty rule: activities are launched through ActivityScenario with chosen intents, and the
     * rule only queries their compose content.
     */
    @get:Rule
    val composeRule = createEmptyComposeRule()

    @get:Rule
    val tmp = TemporaryFolder()

    /**
     * The application context is shared by the data store, the shadows and the services, so starts
     * and bindings recorded on it are what the tests read.
     */
    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * These fields are kept so that stop() can tear down whatever a test started, even a test that
     * failed partway through.
     */
    private var server: YouTubeStreamsServer? = null
    private var service: ServiceController<DownloadManagerService>? = null
    private var exoService: ServiceController<ExoDownloadService>? = null

    @After
    fun stop() {
        // Pending main-looper tasks run first, before the services are destroyed.
        shadowOf(Looper.getMainLooper()).idle()
        service?.destroy()
        exoService?.destroy()
        // This runs after both services are gone, so the next test's service builds a new manager.
        forgetDownloadManagers()
        // Each null-safe call skips anything the test never created.
        server?.stop()
        stopService()
    }

    /**
     * Media3's DownloadService keeps each service class's download manager in a static map, made by the first
     * service of the JVM; each test's App has its own DownloadUtil, so the map is emptied around a test's service.
     */
    private fun forgetDownloadManagers() = DownloadService.clearDownloadManagerHelpers()

    /**
     * Each poll advances the paused main looper by 50 ms, so posted tasks and delays run while the
     * test waits. The compose rule gives up after 60000 ms.
     */
    private fun waitUntil(condition: () -> Boolean) = composeRule.waitUntil(60_000) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        condition()
    }

    /**
     * Unlike onNodeWithText, this does not throw when the text is absent or appears more than
     * once.
     */
    private fun shown(text: String) = composeRule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    /** The next start of [service] that the app asked for, once it has asked. */
    private fun <T> started(service: Class<T>): Intent {
        var intent: Intent? = null
        waitUntil {
            // Every poll drains all recorded starts and keeps the last one for the class. If two
            // starts of ExoDownloadService are queued, the later intent is returned.
            intent = generateSequence { shadowOf(context).nextStartedService }.lastOrNull { it.component?.className == service.name }
            intent != null
        }
        return intent!!
    }

    /** MainActivity at [route], bound to the MusicService that plays [songs] in the Spotify layout (its menu is "More options"). */
    private fun launchPlaying(route: String, vararg songs: MediaMetadata): Pair<PlayerConnection, ActivityScenario<MainActivity>> {
        // The style is written before the activity exists, so its player composes in the Spotify
        // layout.
        runBlocking { context.dataStore.edit { it[PlayerLayoutStyleKey] = PlayerLayoutStyle.SPOTIFY.name } }
        val connection = playSongs(tmp.root, *songs)
        // When the activity binds MusicService it receives this service's binder, so the screen
        // and the test drive one player.
        shadowOf(context).setComponentNameAndServiceForBindService(ComponentName(context, MusicService::class.java), connection.service.onBind(null))
        // EXTRA_ROUTE picks the screen the activity opens on.
        val scenario = ActivityScenario.launch<MainActivity>(Intent(context, MainActivity::class.java).putExtra(MainActivity.EXTRA_ROUTE, route))
        // Once the first song's title shows in the mini player, the activity is up and bound.
        waitUntil { shown(songs[0].title) }
        return connection to scenario
    }

    @Test
    fun theNotificationOpensTheDownloadsScreenWhichListsAndPausesTheMissionForGood() {
        val media = Files.createTempDirectory("streams").toFile()
        // Ten seconds of AAC are written under the file name the stream server looks up. ffmpeg
        // must be on the PATH, and the check fails on a nonzero exit.
        val p = ProcessBuilder("ffmpeg", "-nostdin", "-loglevel", "error", "-y", "-f", "lavfi", "-i", "sine=d=10", "-c:a", "aac",
            File(media, "getlucky001-140.m4a").absolutePath).start()
        check(p.waitFor() == 0)
        // start returns the base URL that the mission's URL is built on. A rate of 4000 bytes per
        // second slows the transfer.
        val url = YouTubeStreamsServer(media, bytesPerSecond = 4_000).also { server = it }.start()

        // The app starts a download as the download buttons do; the service runs it and posts its progress.
        DownloadManagerService.startMission(context, arrayOf("$url/videoplayback/getlucky001-140.m4a"), "Get Lucky", 'a', "128k")
        // At this point the mission's start is the next recorded start.
        val started = shadowOf(context).nextStartedService
        val controller = Robolectric.buildService(DownloadManagerService::class.java, started).create().startCommand(0, 1).also { service = it }
        // single asserts that the service holds exactly one mission.
        val mission = (controller.get().onBind(started) as DownloadManagerService.DownloadManagerBinder).downloadManager.getMissions().single()
        val notifications = shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        // The notification is picked by its title, which is the song title with a prefix.
        val posted = notifications.allNotifications.first { it.extras.getCharSequence(Notification.EXTRA_TITLE).toString() == "📥 Get Lucky" }
        // The saved intent of the content PendingIntent is what a tap on the notification would
        // send.
        val tap = shadowOf(posted.contentIntent).savedIntent

        // A bind with an intent for DownloadManagerService returns this controller's binder, so
        // the screen shows this same mission.
        shadowOf(context).setComponentNameAndServiceForBindServiceForIntent(Intent(context, DownloadManagerService::class.java),
            ComponentName(context, DownloadManagerService::class.java), controller.get().onBind(started))
        // use closes the activity when the block ends.
        ActivityScenario.launch<MainActivity>(tap).use {
            waitUntil { composeRule.onAllNodes(hasText("Get Lucky")).fetchSemanticsNodes().isNotEmpty() }
            // The pause is tried only after the mission is transferring.
            waitUntil { mission.running }
            composeRule.onNodeWithText("Pause").performClick()
            waitUntil { composeRule.onAllNodes(hasText("Resume")).fetchSemanticsNodes().isNotEmpty() }
            assertTrue(mission.paused && !mission.finished)
        }
        // The service starts again (as the screen's binding recreates it): the paused mission stays paused.
        controller.destroy()
        // Built without a start intent, so the one mission it finds is what the first instance
        // left behind.
        val again = Robolectric.buildService(DownloadManagerService::class.java).create().also { service = it }
        val reloaded = (again.get().onBind(started) as DownloadManagerService.DownloadManagerBinder).downloadManager.getMissions().single()
        // The reloaded mission does not start running again by itself.
        assertTrue(!reloaded.running)
    }

    @Test
    fun aSongDownloadedFromThePlayerIsListedPlaysFromThereAndIsRemovedAfterAsking() {
        val (connection, scenario) = launchPlaying(
            "downloads",
            MediaMetadata("getlucky001", "Get Lucky", listOf(MediaMetadata.Artist(null, "Daft Punk")), 30),
            MediaMetadata("onemoretim1", "One More Time", listOf(MediaMetadata.Artist(null, "Daft Punk")), 30),
        )
        scenario.use {
            // The copy carries the name the stream server serves and is the same length as the
            // sine file.
            File(tmp.root, "getlucky001.wav").copyTo(File(tmp.root, "getlucky001-140.m4a"))
            server = YouTubeStreamsServer(tmp.root).apply { start() }
            // Robolectric's network is not validated, which the download manager's network requirement waits for.
            val network = context.getSystemService(ConnectivityManager::class.java)!!
            // NET_CAPABILITY_VALIDATED is added to the active network's capabilities, which are
            // stored back for that same network.
            shadowOf(network).setNetworkCapabilities(network.activeNetwork, network.getNetworkCapabilities(network.activeNetwork)!!.also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) })
            // Before any download, the screen shows its empty text.
            assertTrue(shown("No downloads"))

            // The full player's download button; the download service runs the request it is sent.
            composeRule.onNodeWithText("Get Lucky").performClick()
            // The full player's Download button shows once the full player is composed.
            waitUntil { composeRule.onAllNodes(hasContentDescription("Download")).fetchSemanticsNodes().isNotEmpty() }
            connection.player.pause() // else the player goes on to cache the whole song, which the download would read
            composeRule.onNodeWithContentDescription("Download").performClick()
            // This is cleared after the click but before the service is built, so the new
            // ExoDownloadService takes its manager from this test's app.
            forgetDownloadManagers()
            // started waits for the app's start of ExoDownloadService and delivers that intent as
            // start 1.
            exoService = Robolectric.buildService(ExoDownloadService::class.java, started(ExoDownloadService::class.java)).create().startCommand(0, 1)
            val downloads = connection.service.mediaLibrarySessionCallback.downloadUtil!!.downloads
            waitUntil { downloads.value["getlucky001"]?.state == Download.STATE_COMPLETED }

            // Under the closed player the downloads screen lists the song; a tap plays the downloads from it.
            composeRule.onNodeWithContentDescription("Back").performClick()
            // Moving the player to the other song puts One More Time in the mini player, so the
            // tap below hits only the list's Get Lucky.
            connection.seekToNext()
            waitUntil { shown("Downloaded songs") && shown("One More Time") }
            composeRule.onNodeWithText("Get Lucky").performClick()
            // The tap replaces the queue with the downloads, under the queue title Downloads.
            waitUntil { connection.service.queueTitle == "Downloads" && connection.player.currentMediaItem?.mediaId == "getlucky001" && connection.player.isPlaying }
            // Only the one downloaded song is queued.
            assertEquals(1, connection.player.mediaItemCount)

            // Remove asks first; confirmed, the download service removes it.
            composeRule.onNodeWithText("Remove").performClick()
            waitUntil { shown("Remove this download?") }
            composeRule.onNodeWithText("Remove download").performClick()
            // The removal arrives as a second start of the same service; withIntent delivers it as
            // start 2.
            exoService!!.withIntent(started(ExoDownloadService::class.java)).startCommand(0, 2)
            // The entry leaves the downloads map, and the screen goes back to its empty text.
            waitUntil { downloads.value["getlucky001"] == null && shown("No downloads") }
        }
    }

    /** The full player of the mini player showing [title], then its menu's download dialog. */
    private fun openDownloadDialog(title: String) {
        // Tapping the title in the mini player opens the full player, whose menu in the Spotify
        // layout is labelled More options.
        composeRule.onNodeWithText(title).performClick()
        waitUntil { composeRule.onAllNodes(hasContentDescription("More options")).fetchSemanticsNodes().isNotEmpty() }
        composeRule.onNodeWithContentDescription("More options").performClick()
        // The menu's Download item must be shown before it can be tapped.
        waitUntil { shown("Download") }
        composeRule.onNodeWithText("Download").performClick()
    }

    /** A JioSaavn song has no YouTube page for the download manager: the dialog offers only the offline download. */
    @Test
    fun theMenuOffersAJioSaavnSongOnlyTheOfflineDownload() {
        // The route is downloads, but the check is on the dialog that the player opens over it.
        val (_, scenario) = launchPlaying("downloads", MediaMetadata("saavn:s4", "Chaleya", listOf(MediaMetadata.Artist(null, "Arijit Singh")), 30))
        scenario.use {
            openDownloadDialog("Chaleya")
            waitUntil { shown("Offline in the app") }
            // The offline choice has already shown, so its absence here is not a matter of timing.
            assertFalse(shown("Audio file (download manager)"))
        }
    }

    @Test
    fun theMenusAudioDownloadRunsAsAMissionThatPausesResumesFinishesAndIsDeleted() {
        // Made under tmp, so the folder is removed after the test.
        val media = tmp.newFolder("streams")
        // Three seconds of AAC are written under the file name the stream server looks up. The
        // check fails on a nonzero ffmpeg exit.
        val p = ProcessBuilder("ffmpeg", "-nostdin", "-loglevel", "error", "-y", "-f", "lavfi", "-i", "sine=d=3", "-c:a", "aac",
            File(media, "getlucky001-140.m4a").absolutePath).start()
        check(p.waitFor() == 0)
        // A rate of 8000 bytes per second still leaves the transfer running long enough for Pause
        // to act.
        server = YouTubeStreamsServer(media, bytesPerSecond = 8_000).apply { start() }
        // The media store (its stand-in makes no entries): the service saves into the app's music folder.
        Robolectric.setupContentProvider(MediaStoreProvider::class.java, "media")
        // Starts on Home, and the downloads screen is reached later through the notification.
        val (_, scenario) = launchPlaying("home", MediaMetadata("getlucky001", "Get Lucky", listOf(MediaMetadata.Artist(null, "Daft Punk")), 30))
        // The scenario closes before the service is built, but the start it asked for stays
        // recorded on the context.
        scenario.use {
            // The player menu's download dialog: its audio choice looks the stream up and starts a mission.
            openDownloadDialog("Get Lucky")
            waitUntil { shown("Audio file (download manager)") }
            composeRule.onNodeWithText("Audio file (download manager)").performClick()
        }
        // This is the menu's start of DownloadManagerService, read after the activity has closed.
        val start = started(DownloadManagerService::class.java)
        val controller = Robolectric.buildService(DownloadManagerService::class.java, start).create().startCommand(0, 1).also { service = it }
        // The same binder serves the test's checks and the screen's bind below.
        val binder = controller.get().onBind(start) as DownloadManagerService.DownloadManagerBinder
        val mission = binder.downloadManager.getMissions().single()
        // Binds from the activity opened by the notification reach this binder.
        shadowOf(context).setComponentNameAndServiceForBindServiceForIntent(Intent(context, DownloadManagerService::class.java),
            ComponentName(context, DownloadManagerService::class.java), binder)
        val notifications = shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        // The notification is picked by its title text, as in the first test.
        val posted = notifications.allNotifications.first { it.extras.getCharSequence(Notification.EXTRA_TITLE).toString() == "📥 Get Lucky" }

        // Its notification opens the downloads screen: the mission pauses, resumes, finishes, and is deleted with its file.
        ActivityScenario.launch<MainActivity>(shadowOf(posted.contentIntent).savedIntent).use {
            // The row shows In progress, and the mission must actually be running before Pause is
            // tried.
            waitUntil { shown("In progress") && mission.running }
            composeRule.onNodeWithText("Pause").performClick()
            waitUntil { shown("Resume") }
            assertTrue(mission.paused && !mission.finished)
            composeRule.onNodeWithText("Resume").performClick()
            // Once resumed, the transfer runs to its end, and the row offers Delete.
            waitUntil { shown("Finished") && shown("Delete") }
            // storage is the finished mission's saved file, kept so it can be checked after the
            // row is deleted.
            val file = binder.downloadManager.finishedMissions.single().storage!!
            composeRule.onNodeWithText("Delete").performClick()
            waitUntil { shown("No downloads") }
            // Deleting the row also removes the file it saved.
            assertTrue(!file.exists())
        }
    }
}
