package com.jalvedex.android.playback

import android.app.Notification
import android.content.Context
import androidx.media3.common.util.UnstableApi
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.cache.NoOpCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadManager
import androidx.media3.exoplayer.offline.DownloadService
import androidx.media3.exoplayer.scheduler.Scheduler
import java.io.File
import java.util.concurrent.Executors

/**
 * Media3 download service that SyncManager's auto-download sends songs to (sendAddDownload, not in the
 * foreground). Written by the sync part with only what that needs: a download manager over a cache in
 * the app's files; the playback part's DownloadUtil takes its place when it lands.
 */
@UnstableApi
class ExoDownloadService : DownloadService(FOREGROUND_NOTIFICATION_ID_NONE) {
    override fun getDownloadManager(): DownloadManager = manager(this)

    override fun getScheduler(): Scheduler? = null

    override fun getForegroundNotification(downloads: MutableList<Download>, notMetRequirements: Int): Notification =
        Notification.Builder(this, "download").build()

    companion object {
        @Volatile private var manager: DownloadManager? = null

        @Synchronized
        fun manager(context: Context): DownloadManager = manager ?: run {
            val app = context.applicationContext
            val database = StandaloneDatabaseProvider(app)
            val cache = SimpleCache(File(app.filesDir, "download"), NoOpCacheEvictor(), database)
            DownloadManager(app, database, cache, DefaultHttpDataSource.Factory(), Executors.newFixedThreadPool(2))
        }.also { manager = it }
    }
}
