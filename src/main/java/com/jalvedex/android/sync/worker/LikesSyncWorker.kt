/*
 * Runs one round of likes sync in the background and maps its outcome to a WorkManager result.
 */
package com.jalvedex.android.sync.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.jalvedex.android.sync.SyncManagerEntryPoint
import dagger.hilt.android.EntryPointAccessors

/**
 * Periodic likes sync that SyncManager schedules: uploads the likes not yet synced, then brings
 * the account's likes down. A failed step is retried later.
 */
class LikesSyncWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        // The worker has a plain constructor, so it reaches the likes repository through the Hilt
        // entry point on the application.
        val likes = EntryPointAccessors.fromApplication(applicationContext, SyncManagerEntryPoint::class.java).getLikesRepository()
        // && short-circuits: a failed upload skips the download.
        val ok = likes.syncUnsyncedToSupabase().isSuccess && likes.syncFromSupabase().isSuccess
        // retry asks WorkManager to run this work again after its backoff.
        return if (ok) Result.success() else Result.retry()
    }
}
