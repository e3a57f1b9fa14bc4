/*
 * Shows an update dialog inside Compose and schedules a periodic background update check.
 * CheckForUpdateDialog runs one UpdateChecker check when it enters composition and keeps the
 * result in remembered state. UpdateDialog is shown for as long as that state is non-null.
 * Dismissing the dialog stores the version code in shared preferences and clears the state.
 * InitializeUpdateSystem enqueues a unique periodic UpdateWorker job. lastCheckTime is shared by
 * the whole object: the first check writes it, and recheckForUpdate reads it to throttle rechecks.
 */
package com.jalvedex.android.utils.update

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit

object UpdateManager {

    /**
     * Epoch millis of the last completed check; starting at 0 lets the first recheck pass the
     * one-minute throttle.
     */
    private var lastCheckTime = 0L

    @Composable
    fun CheckForUpdateDialog() {
        val context = LocalContext.current
        // remember keeps the pending update across recompositions; a null value means no dialog is
        // shown.
        val dialogState = remember { mutableStateOf<UpdateData?>(null) }

        // LaunchedEffect لتشغيل أول فحص عند التحميل
        LaunchedEffect(Unit) {
            // The time is taken before the network call, so lastCheckTime marks when the check
            // started.
            val now = System.currentTimeMillis()
            val update = UpdateChecker.checkForUpdate(context, false)
            // A null result from UpdateChecker leaves the dialog hidden.
            dialogState.value = update
            lastCheckTime = now
        }

        // العرض داخل Compose
        dialogState.value?.let { update ->
            val onDismiss = remember(context) {
                {
                    // Records the version so the automatic check does not show it again
                    context.getSharedPreferences("jalvedex_update_prefs", 0).edit()
                        .putInt("last_version_notified", update.latestVersionCode).apply()
                    // Clearing the state removes the dialog on the next recomposition.
                    dialogState.value = null
                }
            }
            val onUpdate = remember { {} } // مثال callback فارغ
            UpdateDialog(update, onDismiss, onUpdate)
        }
    }

    @Composable
    fun InitializeUpdateSystem() {
        val context = LocalContext.current

        LaunchedEffect(Unit) {
            try {
                // The periodic job only runs while a network connection is available.
                val constraints = Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()

                val updateWork = PeriodicWorkRequestBuilder<UpdateWorker>(
                    12, TimeUnit.HOURS
                )
                    .setConstraints(constraints)
                    .addTag("jalvedex_update_work")
                    .build()

                // KEEP leaves an already enqueued "JalvedexUpdateCheck" untouched, so calling this
                // on every launch never resets its 12-hour schedule.
                WorkManager.getInstance(context)
                    .enqueueUniquePeriodicWork(
                        "JalvedexUpdateCheck",
                        ExistingPeriodicWorkPolicy.KEEP,
                        updateWork
                    )
            } catch (e: Exception) {
            }
        }
    }

    // Re-checks at most once per minute; keeps the shown update if the new check finds none
    private suspend fun recheckForUpdate(
        context: Context,
        forceCheck: Boolean,
        dialogState: MutableState<UpdateData?>
    ) {
        val now = System.currentTimeMillis()
        // Example: with lastCheckTime 1_000_000 and now 1_060_000 the difference is exactly
        // 60_000, so the check is skipped; at 1_060_001 it runs.
        if (now - lastCheckTime <= 60_000L) return

        val update = UpdateChecker.checkForUpdate(context, forceCheck)
        if (update != null) {
            dialogState.value = update
        }

        // This is only reached when a check actually ran, so skipped calls do not push the window
        // forward.
        lastCheckTime = now
    }
}
