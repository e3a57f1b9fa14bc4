/*
 * Sets uploadStatus to Uploading and awaits uploadBackupToFilebin for uri. It then stores Success
 * with the returned URL, or Failure when the call returns null.
 */
package com.jalvedex.android.ui.screens.settings

import android.content.Context
import android.net.Uri

import androidx.compose.runtime.MutableState

internal suspend fun uploadBackupAndUpdateStatus(
    context: Context,
    uri: Uri,
    uploadStatus: MutableState<UploadStatus>
) {
    uploadStatus.value = UploadStatus.Uploading
    val downloadUrl = uploadBackupToFilebin(context, uri)
    uploadStatus.value = if (downloadUrl != null) {
        UploadStatus.Success(downloadUrl)
    } else {
        UploadStatus.Failure
    }
}
