/*
 * Downloads songs given only their ids and keeps a live map of each download's state. A download
 * request's uri is the song id. The upstream resolver turns it into a stream address: a JioSaavn
 * lookup for "saavn:" ids, otherwise streamInfoByMediaId. Data already in the player cache is read
 * from there without writing back, and the result lands in downloadCache. The manager's listener
 * keeps [downloads] current on every change or removal. The init block seeds the map from the
 * persisted download index. It runs after the property initializers, so the manager already exists
 * when it runs.
 */
package com.jalvedex.android.playback

import android.content.Context
import androidx.core.net.toUri
import androidx.media3.common.util.UnstableApi
import androidx.media3.database.DatabaseProvider
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.ResolvingDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.SimpleCache
import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadManager
import com.jalvedex.android.db.MusicDatabase
import com.jalvedex.android.streamingengines.StreamingEngineManager
import com.jalvedex.android.sync.repository.CachedDownloadsRepository
import java.io.IOException
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking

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
    /**
     * Keyed by download request id, which is the song id. Each change assigns a new map rather
     * than mutating the old one, so collectors receive a fresh value.
     */
    val downloads = MutableStateFlow<Map<String, Download>>(emptyMap())

    /**
     * Reads go to the player cache first, so a song that was already streamed is copied from
     * there. Only misses reach the resolver below.
     */
    private val dataSourceFactory = CacheDataSource.Factory()
        .setCache(playerCache)
        // Requests are addressed by song id: each resolves to its stream as MusicService's engines do.
        .setUpstreamDataSourceFactory(ResolvingDataSource.Factory(DefaultHttpDataSource.Factory()) { dataSpec ->
            val id = dataSpec.uri.toString()
            // The resolver callback is synchronous. The lookup therefore blocks the download
            // thread that asked until the address is known or the lookup fails.
            val url = runBlocking(Dispatchers.IO) {
                // For example, "saavn:abc" is looked up on JioSaavn as "abc". Any other id goes to
                // streamInfoByMediaId.
                if (id.startsWith("saavn:")) StreamingEngineManager.getInstance().getSaavnStreamUrl(id.removePrefix("saavn:"))
                else streamInfoByMediaId(id)?.url
            } ?: throw IOException("No stream found for $id")
            // Only the uri changes; the rest of the data spec, such as its position and length, is
            // kept.
            dataSpec.withUri(url.toUri())
        })
        .setCacheWriteDataSinkFactory(null)

    /**
     * Download tasks run on a fixed pool of two threads, and the manager allows up to three
     * downloads at once.
     */
    val downloadManager: DownloadManager =
        DownloadManager(context, databaseProvider, downloadCache, dataSourceFactory, Executors.newFixedThreadPool(2)).apply {
            maxParallelDownloads = 3
            addListener(object : DownloadManager.Listener {
                override fun onDownloadChanged(manager: DownloadManager, download: Download, finalException: Exception?) {
                    // A newer state for the same id replaces the older entry.
                    downloads.value = downloads.value + (download.request.id to download)
                }

                override fun onDownloadRemoved(manager: DownloadManager, download: Download) {
                    // A removed download disappears from the map, so getDownload emits null for
                    // it.
                    downloads.value = downloads.value - download.request.id
                }
            })
        }

    /**
     * Downloads restored from the index get no change callbacks of their own. Reading the index is
     * the only way they enter the map.
     */
    init {
        val stored = mutableMapOf<String, Download>()
        // use closes the index cursor even if reading a row throws.
        downloadManager.downloadIndex.getDownloads().use { cursor ->
            while (cursor.moveToNext()) stored[cursor.download.request.id] = cursor.download
        }
        downloads.value = stored
    }

    /**
     * Emits null when the song has no download. It emits on every change to the map, including
     * changes to other songs.
     */
    fun getDownload(songId: String): Flow<Download?> = downloads.map { it[songId] }
}
