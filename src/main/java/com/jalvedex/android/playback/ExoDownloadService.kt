/*
 * Runs as Media3's DownloadService for the app, handing it the manager that DownloadUtil owns.
 * Hilt fills downloadUtil when the service is created, before the manager is asked for. There is
 * no foreground notification id and no scheduler, so downloads that wait on requirements are not
 * restarted by the system.
 */
package com.jalvedex.android.playback

import android.app.Notification
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadManager
import androidx.media3.exoplayer.scheduler.Scheduler
import javax.inject.Inject

/**
 * Media3 download service that SyncManager's auto-download sends songs to (sendAddDownload, not in the
 * foreground); its downloads run in the app's DownloadUtil, which Hilt injects.
 */
@UnstableApi
class ExoDownloadService : Hilt_ExoDownloadService(FOREGROUND_NOTIFICATION_ID_NONE) {
    @Inject
    lateinit var downloadUtil: DownloadUtil

    override fun getDownloadManager(): DownloadManager = downloadUtil.downloadManager

    override fun getScheduler(): Scheduler? = null

    override fun getForegroundNotification(downloads: MutableList<Download>, notMetRequirements: Int): Notification =
        Notification.Builder(this, "download").build()
}
