package com.jalvedex.android.playback

import android.content.Context
import androidx.media3.common.util.UnstableApi
import androidx.media3.database.DatabaseProvider
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.SimpleCache
import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadManager
import com.jalvedex.android.db.MusicDatabase
import com.jalvedex.android.sync.repository.CachedDownloadsRepository
import java.util.concurrent.Executors
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

/**
 * The app's Media3 download manager: songs download into the download cache (reading through the
 * player cache first), and [downloads] follows each song's download state by id.
 */
@UnstableApi
class DownloadUtil(
    context: Context,
    val database: MusicDatabase,
    val databaseProvider: DatabaseProvider,
    val downloadCache: SimpleCache,
    val playerCache: SimpleCache,
    val cachedDownloadsRepository: CachedDownloadsRepository,
) {
    val downloads = MutableStateFlow<Map<String, Download>>(emptyMap())

    private val dataSourceFactory = CacheDataSource.Factory()
        .setCache(playerCache)
        .setUpstreamDataSourceFactory(DefaultHttpDataSource.Factory())
        .setCacheWriteDataSinkFactory(null)

    val downloadManager: DownloadManager =
        DownloadManager(context, databaseProvider, downloadCache, dataSourceFactory, Executors.newFixedThreadPool(2)).apply {
            maxParallelDownloads = 3
            addListener(object : DownloadManager.Listener {
                override fun onDownloadChanged(manager: DownloadManager, download: Download, finalException: Exception?) {
                    downloads.value = downloads.value + (download.request.id to download)
                }

                override fun onDownloadRemoved(manager: DownloadManager, download: Download) {
                    downloads.value = downloads.value - download.request.id
                }
            })
        }

    init {
        val stored = mutableMapOf<String, Download>()
        downloadManager.downloadIndex.getDownloads().use { cursor ->
            while (cursor.moveToNext()) stored[cursor.download.request.id] = cursor.download
        }
        downloads.value = stored
    }

    fun getDownload(songId: String): Flow<Download?> = downloads.map { it[songId] }
}
