/*
 * Registers UpdateWorker as a unique periodic job that runs every six hours, but only while a
 * network connection is available. If WorkManager cannot be obtained or enqueueing throws, the
 * call silently returns without scheduling.
 */
package com.jalvedex.android.utils.update

import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import com.jalvedex.android.App
import java.util.concurrent.TimeUnit

object UpdateWorkerManager {
    fun schedule(app: App) {
        val wm = try {
            WorkManager.getInstance(app)
        } catch (e: IllegalStateException) {
            return
        } catch (e: Exception) {
            return
        }
        try {
            val constraints = Constraints(
                requiredNetworkType = NetworkType.CONNECTED,
            )
            val request = PeriodicWorkRequestBuilder<UpdateWorker>(6, TimeUnit.HOURS)
                .setConstraints(constraints)
                .build()
            // KEEP leaves an existing job with this name in place, so calling schedule again does
            // not reset its six-hour timer.
            wm.enqueueUniquePeriodicWork("jalvedex_update_checker", ExistingPeriodicWorkPolicy.KEEP, request)
        } catch (e: Exception) {
            // Scheduling failures are ignored.
        }
    }
}
