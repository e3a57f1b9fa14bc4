/*
 * Checks that a scheduled download reaches DownloadManagerService through a broadcast.
 * ScheduledDownloadReceiver.onReceive turns the broadcast into a service start, which the test
 * reads from Robolectric's shadow of the application context. The test then builds the service
 * with that same intent and runs its start command. The first test uses an unknown schedule id and
 * checks only the foreground notification and an empty mission list. The second schedules a real
 * mission against a local stream server, hands the alarm's saved broadcast to the receiver itself,
 * and polls until the file is downloaded.
 */
package com.jalvedex.android.download

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertTrue
import android.app.AlarmManager
import android.content.Context
import com.jalvedex.android.stubs.youtubestreams.YouTubeStreamsServer
import java.io.File
import java.nio.file.Files
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** A scheduled download: the alarm's broadcast starts DownloadManagerService with START_MISSION. */
@RunWith(AndroidJUnit4::class)
class ScheduledDownloadTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun scheduleBroadcastStartsTheServiceInTheForeground() {
        ScheduledDownloadReceiver().onReceive(
            context, Intent("com.jalvedex.android.START_SCHEDULED_DOWNLOAD").putExtra("schedule_id", "s-7")
        )
        val started = shadowOf(context).nextStartedService
        assertEquals(DownloadManagerService::class.java.name, started.component!!.className)
        assertEquals(DownloadManagerService.ACTION_START_MISSION, started.action)
        assertEquals("s-7", started.getStringExtra("schedule_id"))

        // startCommand(0, 1) passes flags 0 and start id 1; idling the main looper afterwards runs
        // whatever the service posted, so the foreground notification exists before it is checked.
        val service = Robolectric.buildService(DownloadManagerService::class.java, started).create().startCommand(0, 1).get()
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(shadowOf(service).lastForegroundNotification)
        // No schedule "s-7" is known and the intent names no stream urls, so no mission is made from it.
        assertTrue((service.onBind(started) as DownloadManagerService.DownloadManagerBinder).downloadManager.getMissions().isEmpty())
    }

    @Test
    fun scheduledMissionDownloadsWhenItsAlarmGoesOff() {
        val media = Files.createTempDirectory("streams").toFile()
        // Makes a two-second AAC sine tone with ffmpeg, in the directory the stream server serves;
        // -nostdin keeps ffmpeg from reading the test's standard input.
        val p = ProcessBuilder("ffmpeg", "-nostdin", "-loglevel", "error", "-y", "-f", "lavfi", "-i", "sine=d=2", "-c:a", "aac",
            File(media, "getlucky001-140.m4a").absolutePath).start()
        check(p.waitFor() == 0)
        val server = YouTubeStreamsServer(media)
        val url = server.start()
        try {
            val target = File(Files.createTempDirectory("scheduled").toFile(), "Get Lucky.m4a")
            val mission = DownloadMission(arrayOf("$url/videoplayback/getlucky001-140.m4a"), StoredFileHelper(target), 'a', null)
            // The time is a minute ahead, so the alarm is only registered and the clock never
            // fires it; the test delivers its broadcast by hand below.
            val id = DownloadScheduler.getInstance(context).scheduleDownload(
                DownloadScheduler.ScheduleConfig(mission = mission, scheduledTime = System.currentTimeMillis() + 60_000))

            // The alarm's broadcast names the schedule; the service runs the schedule's mission.
            val alarm = shadowOf(context.getSystemService(Context.ALARM_SERVICE) as AlarmManager).nextScheduledAlarm!!
            // The alarm's PendingIntent keeps the intent it was made from, and that saved intent
            // is what the receiver is given.
            val broadcast = shadowOf(alarm.operation).savedIntent
            assertEquals(id, broadcast.getStringExtra("schedule_id"))
            ScheduledDownloadReceiver().onReceive(context, broadcast)
            val started = shadowOf(context).nextStartedService
            Robolectric.buildService(DownloadManagerService::class.java, started).create().startCommand(0, 1)
            val until = System.currentTimeMillis() + 60_000
            // Polls for at most a minute of real time and stops early on a nonzero error code;
            // each round idles the main looper and sleeps 50 ms so the download's own threads can
            // progress.
            while (!mission.finished && mission.errorCode == 0 && System.currentTimeMillis() < until) {
                shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50)
            }
            assertTrue("error ${mission.errorCode}", mission.finished)
            // The downloaded file must match the served file byte for byte.
            assertArrayEquals(File(media, "getlucky001-140.m4a").readBytes(), target.readBytes())
        } finally {
            server.stop()
        }
    }
}
