/*
 * Removes the player cache's resources and resets visitor data through the view model, then writes
 * the result into Compose state on the main thread: the cache size goes to zero, the clearing flag
 * turns off and the dialog closes.
 */
package com.jalvedex.android.ui.screens.settings

import android.content.Context

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.media3.datasource.cache.SimpleCache

import com.jalvedex.android.viewmodels.BackupRestoreViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun clearPlayerCacheAndVisitorData(
    playerCache: SimpleCache?,
    viewModel: BackupRestoreViewModel,
    context: Context,
    playerCacheSize: MutableLongState,
    isClearing: MutableState<Boolean>,
    showVisitorDataResetDialog: MutableState<Boolean>
) {
    try {
        // A null cache skips straight to the visitor data reset.
        playerCache?.let { cache ->
            cache.keys?.toList()?.forEach { key ->
                try {
                    // Keys are removed one at a time, and a failing removal is swallowed so the
                    // remaining keys are still tried and the visitor reset still runs.
                    cache.removeResource(key)
                } catch (_: Exception) {
                }
            }
        }
        // Clear the visitor data
        viewModel.resetVisitorData(context)
        delay(500)
        withContext(Dispatchers.Main) {
            playerCacheSize.longValue = 0L
            isClearing.value = false
            showVisitorDataResetDialog.value = false
        }
    } catch (_: Exception) {
        // On failure, keep the cache size and only close the dialog
        withContext(Dispatchers.Main) {
            isClearing.value = false
            showVisitorDataResetDialog.value = false
        }
    }
}
