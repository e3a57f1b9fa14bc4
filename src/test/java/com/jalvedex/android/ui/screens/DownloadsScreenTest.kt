package com.jalvedex.android.ui.screens

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvedex.android.MainActivity
import com.jalvedex.android.download.DownloadManagerService
import com.jalvedex.android.stubs.youtubestreams.YouTubeStreamsServer
import java.io.File
import java.nio.file.Files
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController

/** A download notification's tap opens MainActivity on the downloads screen, bound to the service's missions. */
@RunWith(AndroidJUnit4::class)
class DownloadsScreenTest {
    @get:Rule
    val composeRule = createEmptyComposeRule()

    private val context = ApplicationProvider.getApplicationContext<Application>()
    private var server: YouTubeStreamsServer? = null
    private var service: ServiceController<DownloadManagerService>? = null

    @After
    fun stop() {
        shadowOf(Looper.getMainLooper()).idle()
        service?.destroy()
        server?.stop()
    }

    private fun waitUntil(condition: () -> Boolean) = composeRule.waitUntil(20_000) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        condition()
    }

    @Test
    fun theNotificationOpensTheDownloadsScreenWhichListsAndPausesTheMissionForGood() {
        val media = Files.createTempDirectory("streams").toFile()
        val p = ProcessBuilder("ffmpeg", "-nostdin", "-loglevel", "error", "-y", "-f", "lavfi", "-i", "sine=d=10", "-c:a", "aac",
            File(media, "getlucky001-140.m4a").absolutePath).start()
        check(p.waitFor() == 0)
        val url = YouTubeStreamsServer(media, bytesPerSecond = 4_000).also { server = it }.start()

        // The app starts a download as the download buttons do; the service runs it and posts its progress.
        DownloadManagerService.startMission(context, arrayOf("$url/videoplayback/getlucky001-140.m4a"), "Get Lucky", 'a', "128k")
        val started = shadowOf(context).nextStartedService
        val controller = Robolectric.buildService(DownloadManagerService::class.java, started).create().startCommand(0, 1).also { service = it }
        val mission = (controller.get().onBind(started) as DownloadManagerService.DownloadManagerBinder).downloadManager.getMissions().single()
        val notifications = shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        val posted = notifications.allNotifications.first { it.extras.getCharSequence(Notification.EXTRA_TITLE).toString() == "📥 Get Lucky" }
        val tap = shadowOf(posted.contentIntent).savedIntent

        shadowOf(context).setComponentNameAndServiceForBindServiceForIntent(Intent(context, DownloadManagerService::class.java),
            ComponentName(context, DownloadManagerService::class.java), controller.get().onBind(started))
        ActivityScenario.launch<MainActivity>(tap).use {
            waitUntil { composeRule.onAllNodes(hasText("Get Lucky")).fetchSemanticsNodes().isNotEmpty() }
            waitUntil { mission.running }
            composeRule.onNodeWithText("Pause").performClick()
            waitUntil { composeRule.onAllNodes(hasText("Resume")).fetchSemanticsNodes().isNotEmpty() }
            assertTrue(mission.paused && !mission.finished)
        }
        // The service starts again (as the screen's binding recreates it): the paused mission stays paused.
        controller.destroy()
        val again = Robolectric.buildService(DownloadManagerService::class.java).create().also { service = it }
        val reloaded = (again.get().onBind(started) as DownloadManagerService.DownloadManagerBinder).downloadManager.getMissions().single()
        assertTrue(!reloaded.running)
    }
}
