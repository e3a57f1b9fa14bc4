/*
 * Runs one round of playlist sync in the background and turns its outcome into a WorkManager
 * result.
 */
package com.jalvedex.android.sync.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.jalvedex.android.sync.SyncManagerEntryPoint
import dagger.hilt.android.EntryPointAccessors

/**
 * Periodic playlist sync that SyncManager schedules: uploads the playlists not yet synced, then
 * brings the account's playlists down. A failed step is retried later.
 */
class PlaylistSyncWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        // With no constructor injection, the repository is looked up through the application's
        // Hilt entry point.
        val playlists = EntryPointAccessors.fromApplication(applicationContext, SyncManagerEntryPoint::class.java).getPlaylistRepository()
        // The download runs only after a successful upload, because && stops at the first failure.
        val ok = playlists.syncUnsyncedToSupabase().isSuccess && playlists.syncFromSupabase().isSuccess
        // Either failure yields retry, and WorkManager schedules the work again later.
        return if (ok) Result.success() else Result.retry()
    }
}
