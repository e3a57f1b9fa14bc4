/*
 * Runs a one-shot sync of the signed-in user's likes, playlists, bookmarks and cached downloads
 * between local repositories and the remote store, and keeps two periodic background workers
 * scheduled. syncAllUserData launches one coroutine that runs migrateIfNeeded, then uploads each
 * repository's unsynced local changes, then pulls each collection back down, so local edits are
 * sent before remote data is fetched. A successful cached-downloads pull hands every returned song
 * to ExoPlayer's download service. Each per-repository upload and download is wrapped on its own,
 * so one failure is logged and the remaining steps still run; download failures count as zero in
 * the result passed to the callback. WorkManager is resolved lazily and may be null, in which case
 * scheduling and cancelling are skipped with a warning.
 */
package com.jalvedex.android.sync

import android.content.Context
import android.net.Uri
import androidx.media3.exoplayer.offline.DownloadRequest
import androidx.media3.exoplayer.offline.DownloadService
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import com.google.firebase.auth.FirebaseAuth
import com.jalvedex.android.playback.ExoDownloadService
import com.jalvedex.android.sync.repository.BookmarksRepository
import com.jalvedex.android.sync.repository.CachedDownloadsRepository
import com.jalvedex.android.sync.repository.LikesRepository
import com.jalvedex.android.sync.repository.PlaylistRepository
import com.jalvedex.android.sync.supabase.SupabaseMigrationService
import com.jalvedex.android.sync.worker.LikesSyncWorker
import com.jalvedex.android.sync.worker.PlaylistSyncWorker
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Manages data synchronization between local storage and Supabase.
 */
class SyncManager(
    private val context: Context,
    private val likesRepository: LikesRepository,
    private val playlistRepository: PlaylistRepository,
    private val cachedDownloadsRepository: CachedDownloadsRepository,
    private val bookmarksRepository: BookmarksRepository,
    private val migrationService: SupabaseMigrationService
) {
    /**
     * The current Firebase user decides whether a sync runs at all, and its uid is what gets
     * passed to the migration step.
     */
    private val auth = FirebaseAuth.getInstance()
    
    /**
     * Resolved on first access. If getInstance throws, the failure is logged and the value is
     * null; schedulePeriodicSync and cancelPeriodicSync then both return early without touching
     * any work.
     */
    private val workManager by lazy {
        try {
            WorkManager.getInstance(context)
        } catch (e: Exception) {
            Timber.w("WorkManager not initialized yet, will retry later")
            null
        }
    }
    
    /**
     * The two work names are shared by schedulePeriodicSync and cancelPeriodicSync, so renaming
     * one in only one place would leave a scheduled worker that can no longer be cancelled.
     */
    companion object {
        private const val TAG = "SyncManager"
        private const val WORK_NAME_LIKES = "likes_sync_work"
        private const val WORK_NAME_PLAYLIST = "playlist_sync_work"
    }
    
    /**
     * Perform complete sync for user data:
     * - Migrate from Firestore if needed
     * - Upload unsynced local data to Supabase
     * - Download likes, playlists, bookmarks and cached downloads from Supabase
     */
    fun syncAllUserData(scope: CoroutineScope, callback: (Result<SyncResult>) -> Unit) {
        // Catches anything that escapes the try block below and reports it through the same
        // callback as a failure.
        val handler = CoroutineExceptionHandler { _, exception ->
            Timber.tag(TAG).e(exception, "Uncaught exception in sync coroutine - preventing crash")
            callback(Result.failure(exception))
        }
        // Work runs on the IO dispatcher, so the callback is invoked on a background thread and
        // callers that touch UI must switch threads themselves. The fresh SupervisorJob becomes
        // this coroutine's parent, so a failure here does not cancel the scope's other children.
        scope.launch(Dispatchers.IO + SupervisorJob() + handler) {
            try {
                // With nobody signed in, the callback gets success with all four counts at zero,
                // and no migration, upload, download or scheduling happens.
                if (auth.currentUser == null) {
                    Timber.tag(TAG).d("No user logged in, skipping sync")
                    callback(Result.success(SyncResult(0, 0, 0, 0)))
                    return@launch
                }
                
                Timber.tag(TAG).d("Starting full user data sync for user: ${auth.currentUser?.uid}")
                
                // Step 0: Check if user needs migration from Firestore to Supabase
                val currentUserId = auth.currentUser?.uid
                // Migration runs before any upload or download and is not wrapped on its own, so
                // if it throws, the outer catch reports failure and no upload is attempted.
                if (currentUserId != null) {
                    Timber.tag(TAG).d("Checking if migration from Firestore is needed for $currentUserId...")
                    migrationService.migrateIfNeeded(currentUserId)
                }
                
                // Step 1: UPLOAD unsynced local changes first
                Timber.tag(TAG).d("Uploading unsynced local data to Supabase...")
                
                // Each upload gets its own try so that one repository throwing does not skip the
                // others; a thrown exception is turned into Result.failure to match what these
                // methods already return.
                val uploadLikesResult = try {
                    likesRepository.syncUnsyncedToSupabase()
                } catch (e: Exception) {
                    Timber.tag(TAG).e(e, "Error uploading unsynced likes")
                    Result.failure(e)
                }
                
                val uploadPlaylistsResult = try {
                    playlistRepository.syncUnsyncedToSupabase()
                } catch (e: Exception) {
                    Timber.tag(TAG).e(e, "Error uploading unsynced playlists to Supabase")
                    Result.failure(e)
                }
                
                val uploadBookmarksResult = try {
                    bookmarksRepository.syncUnsyncedToSupabase()
                } catch (e: Exception) {
                    Timber.tag(TAG).e(e, "Error uploading unsynced bookmarks to Supabase")
                    Result.failure(e)
                }
                
                val uploadCachedResult = try {
                    cachedDownloadsRepository.syncUnsyncedToSupabase()
                } catch (e: Exception) {
                    Timber.tag(TAG).e(e, "Error uploading unsynced cached downloads to Supabase")
                    Result.failure(e)
                }
                
                // Upload results only feed these log lines; they never change the counts in
                // SyncResult or the overall success of the sync.
                uploadLikesResult.getOrNull()?.let {
                    Timber.tag(TAG).d("Uploaded $it unsynced likes to Supabase")
                } ?: run {
                    uploadLikesResult.exceptionOrNull()?.let { Timber.tag(TAG).w(it, "Failed to upload unsynced likes") }
                }
                
                uploadPlaylistsResult.getOrNull()?.let {
                    Timber.tag(TAG).d("Uploaded $it unsynced playlists to Supabase")
                } ?: run {
                    uploadPlaylistsResult.exceptionOrNull()?.let { Timber.tag(TAG).w(it, "Failed to upload unsynced playlists") }
                }
                
                uploadBookmarksResult.getOrNull()?.let {
                    Timber.tag(TAG).d("Uploaded $it unsynced bookmarks to Supabase")
                } ?: run {
                    uploadBookmarksResult.exceptionOrNull()?.let { Timber.tag(TAG).w(it, "Failed to upload unsynced bookmarks") }
                }
                
                uploadCachedResult.getOrNull()?.let {
                    Timber.tag(TAG).d("Uploaded $it unsynced cached downloads to Supabase")
                } ?: run {
                    uploadCachedResult.exceptionOrNull()?.let { Timber.tag(TAG).w(it, "Failed to upload unsynced cached downloads") }
                }
                
                // Step 2: Download from Supabase to local
                Timber.tag(TAG).d("Downloading data from Supabase...")
                
                // Downloads start only after all four uploads have been attempted, whether or not
                // any of them succeeded.
                val likesCountResult = try {
                    likesRepository.syncFromSupabase()
                } catch (e: Exception) {
                    Timber.tag(TAG).e(e, "Error downloading likes from Supabase")
                    Result.failure(e)
                }
                
                val playlistsCountResult = try {
                    playlistRepository.syncFromSupabase()
                } catch (e: Exception) {
                    Result.failure(e)
                }
                
                Timber.tag(TAG).d("Downloading bookmarks from Supabase...")
                val bookmarksCountResult = try {
                    bookmarksRepository.syncFromSupabase()
                } catch (e: Exception) {
                    Timber.tag(TAG).e(e, "Error downloading bookmarks from Supabase")
                    Result.failure(e)
                }
                
                Timber.tag(TAG).d("Downloading cached downloads from Supabase...")
                // The auto-download enqueue runs only when the pull succeeded. Its own try keeps
                // an enqueue error from turning a successful pull into a failed result.
                val cachedDownloadsResult = try {
                    cachedDownloadsRepository.syncFromSupabase().also { result ->
                        // Trigger cached downloads auto-download enqueue
                        if (result.isSuccess) {
                            try {
                                triggerCachedAutoDownload()
                            } catch (e: Exception) {
                                Timber.tag(TAG).e(e, "Error triggering cached downloads")
                            }
                        }
                    }
                } catch (e: Exception) {
                    Timber.tag(TAG).e(e, "Error downloading cached downloads from Supabase")
                    Result.failure(e)
                }
                
                // A failed download counts as 0 instead of failing the sync. For example, if likes
                // fail and playlists return 3, the callback gets success with SyncResult(0, 3, …)
                // for those two fields.
                val likesCount = likesCountResult.getOrNull() ?: 0
                val playlistsCount = playlistsCountResult.getOrNull() ?: 0
                val bookmarksCount = bookmarksCountResult.getOrNull() ?: 0
                val cachedDownloadsCount = cachedDownloadsResult.getOrNull() ?: 0
                
                Timber.tag(TAG).d("Sync complete: Downloaded $likesCount likes, $playlistsCount playlists, $bookmarksCount bookmarks, $cachedDownloadsCount cached downloads")
                
                // Step 3: Schedule periodic sync workers (non-critical - don't fail sync if this fails)
                try {
                    // Scheduling happens only on the path where a user is signed in and the steps
                    // above have finished. Its failures are logged as warnings and never reach the
                    // callback.
                    schedulePeriodicSync()
                } catch (e: Exception) {
                    Timber.tag(TAG).w(e, "Failed to schedule periodic sync (non-critical)")
                }
                
                // The overall result is success whenever this point is reached, even if every
                // upload and download step failed.
                callback(Result.success(SyncResult(
                    likedSongsCount = likesCount,
                    playlistsCount = playlistsCount,
                    bookmarksCount = bookmarksCount,
                    cachedDownloadsCount = cachedDownloadsCount
                )))
            } catch (e: Exception) {
                // Reached for failures outside the per-step wrappers, such as migrateIfNeeded
                // throwing. The callback then receives the exception instead of any counts.
                Timber.tag(TAG).e(e, "Failed to sync user data")
                callback(Result.failure(e))
            }
        }
    }
    
    /**
     * Schedule periodic background sync workers
     * - Likes sync: Every 4 hours
     * - Playlist sync: Every 4 hours
     */
    private fun schedulePeriodicSync() {
        // When WorkManager could not be obtained, nothing is scheduled and the method returns
        // quietly after a warning.
        val manager = workManager ?: run {
            Timber.tag(TAG).w("Cannot schedule periodic sync: WorkManager not initialized")
            return
        }
        
        // Both workers share one constraint, so each periodic run waits until a network connection
        // is available.
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
        
        // The 4-hour period is well above WorkManager's 15-minute minimum for periodic work.
        val likesSyncRequest = PeriodicWorkRequestBuilder<LikesSyncWorker>(4, TimeUnit.HOURS)
            .setConstraints(constraints)
            .build()
        // KEEP leaves an existing worker with this name untouched, so calling syncAllUserData
        // repeatedly does not restart the 4-hour schedule.
        manager.enqueueUniquePeriodicWork(
            WORK_NAME_LIKES,
            ExistingPeriodicWorkPolicy.KEEP,
            likesSyncRequest
        )
        
        // Built the same way as the likes request, with the same period and constraints, but
        // registered under its own unique name.
        val playlistSyncRequest = PeriodicWorkRequestBuilder<PlaylistSyncWorker>(4, TimeUnit.HOURS)
            .setConstraints(constraints)
            .build()
        manager.enqueueUniquePeriodicWork(
            WORK_NAME_PLAYLIST,
            ExistingPeriodicWorkPolicy.KEEP,
            playlistSyncRequest
        )
        
        Timber.tag(TAG).d("Scheduled periodic sync workers")
    }

    private suspend fun triggerAutoDownload() {
        try {
            val songsToDownload = playlistRepository.getPlaylistSongsForDownload()
            if (songsToDownload.isNotEmpty()) {
                Timber.tag(TAG).d("Triggering auto-cache for ${songsToDownload.size} synced songs from playlists")
                
                songsToDownload.forEach { song ->
                    try {
                        val downloadRequest = DownloadRequest.Builder(song.id, Uri.parse(song.id))
                            .setCustomCacheKey(song.id)
                            .setData(song.title.toByteArray())
                            .build()
                        
                        DownloadService.sendAddDownload(
                            context,
                            ExoDownloadService::class.java,
                            downloadRequest,
                            false // don't start the service in the foreground
                        )
                        Timber.tag(TAG).d("✅ Added to cache from playlist: ${song.title}")
                    } catch (e: Exception) {
                        Timber.tag(TAG).e(e, "Failed to start cache for playlist song ${song.title}")
                    }
                }
            }
        } catch (e: Exception) {
            Timber.tag(TAG).e(e, "Error in playlist auto-download logic")
        }
    }

    /**
     * Asks the repository which cached songs to fetch and hands each one to ExoDownloadService.
     * The per-song try lets the remaining songs still be queued when one request fails. The outer
     * try covers the repository query, so nothing propagates back to syncAllUserData.
     */
    private suspend fun triggerCachedAutoDownload() {
        try {
            val songsToDownload = cachedDownloadsRepository.getCachedSongsForDownload()
            // An empty list means nothing is logged or sent to the download service.
            if (songsToDownload.isNotEmpty()) {
                Timber.tag(TAG).d("Triggering auto-cache for ${songsToDownload.size} cached songs")
                
                // Directly add to ExoPlayer's DownloadManager using DownloadService.sendAddDownload
                songsToDownload.forEach { song ->
                    try {
                        // The song id is used as the download id, the URI and the custom cache
                        // key, and the title's bytes are stored as the request's data.
                        val downloadRequest = DownloadRequest.Builder(song.id, Uri.parse(song.id))
                            .setCustomCacheKey(song.id)
                            .setData(song.title.toByteArray())
                            .build()
                        
                        // Use sendAddDownload which directly adds to DownloadManager
                        DownloadService.sendAddDownload(
                            context,
                            ExoDownloadService::class.java,
                            downloadRequest,
                            false // don't start the service in the foreground
                        )
                        // This line only confirms the request was handed to the service, not that
                        // the download has finished.
                        Timber.tag(TAG).d("✅ Added to cache: ${song.title}")
                    } catch (e: Exception) {
                        Timber.tag(TAG).e(e, "Failed to start cache for ${song.title}")
                    }
                }
            }
        } catch (e: Exception) {
            Timber.tag(TAG).e(e, "Error in cached auto-download logic")
        }
    }
    
    /**
     * Cancel all periodic sync workers
     */
    fun cancelPeriodicSync() {
        // Mirrors schedulePeriodicSync: without WorkManager there is nothing to cancel, so it
        // warns and returns.
        val manager = workManager ?: run {
            Timber.tag(TAG).w("Cannot cancel periodic sync: WorkManager not initialized")
            return
        }
        // Cancels by the same unique names used when enqueuing, which stops both the likes and the
        // playlist workers.
        manager.cancelUniqueWork(WORK_NAME_LIKES)
        manager.cancelUniqueWork(WORK_NAME_PLAYLIST)
        Timber.tag(TAG).d("Cancelled periodic sync workers")
    }
}
