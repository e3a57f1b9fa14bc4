package com.jalvedex.android.download

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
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

        val service = Robolectric.buildService(DownloadManagerService::class.java, started).create().startCommand(0, 1).get()
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(shadowOf(service).lastForegroundNotification)
        // The schedule names no stream urls, so no mission is made from it.
        assertTrue((service.onBind(started) as DownloadManagerService.DownloadManagerBinder).downloadManager.getMissions().isEmpty())
    }
}
