/*
 * Runs a manual update check from settings and reports the result through toasts and Compose
 * state. It raises isCheckingManual, asks UpdateChecker with forceFromSettings, then lowers the
 * flag; found data goes into currentUpdateData and opens both the update card and the download
 * dialog, while a null result or an exception only shows a toast.
 */
package com.jalvedex.android.ui.screens.settings

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.jalvedex.android.R
import com.jalvedex.android.utils.update.UpdateChecker
import com.jalvedex.android.utils.update.UpdateData

/**
 * 检查更新
 */
internal suspend fun checkForUpdates(
    context: Context,
    isCheckingManual: MutableState<Boolean?>,
    currentUpdateData: MutableState<UpdateData?>,
    showUpdateCard: MutableState<Boolean?>,
    showDownloadDialog: MutableState<Boolean?>
) {
    try {
        isCheckingManual.value = true
        Toast.makeText(context, context.resources.getString(R.string.checking_updates), Toast.LENGTH_SHORT).show()

        val updateData = UpdateChecker.checkForUpdate(context, forceFromSettings = true)

        // The flag is lowered before the result is handled, and again in the catch, so the
        // checking state ends on every path.
        isCheckingManual.value = false

        if (updateData != null) {
            // 有更新可用
            currentUpdateData.value = updateData
            showUpdateCard.value = true
            showDownloadDialog.value = true
        } else {
            // 没有更新
            Toast.makeText(context, context.resources.getString(R.string.already_up_to_date), Toast.LENGTH_SHORT).show()
        }
    } catch (e: Exception) {
        isCheckingManual.value = false
        Toast.makeText(
            context,
            "Update check failed: ${e.message}",
            Toast.LENGTH_SHORT
        ).show()
    }
}
