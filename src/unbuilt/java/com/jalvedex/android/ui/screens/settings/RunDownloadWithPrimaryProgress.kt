/*
 * Downloads an APK through downloadApk and mirrors its progress, final status and resulting Uri
 * into Compose MutableState holders that the caller observes.
 */
package com.jalvedex.android.ui.screens.settings

import android.content.Context
import android.net.Uri

import androidx.compose.runtime.MutableState

private suspend fun runDownloadWithPrimaryProgress(
    context: Context,
    downloadUrl: String,
    latestVersion: String,
    downloadProgress: MutableState<Float>,
    downloadStatus: MutableState<DownloadStatus>,
    downloadedApkUri: MutableState<Uri?>,
) {
    downloadedApkUri.value = downloadApk(
        context, downloadUrl, latestVersion,
        onProgress = { progress ->
            downloadProgress.value = progress
            if (progress >= 1f) downloadStatus.value = DownloadStatus.COMPLETED
        },
    )
    // A null Uri counts as failure, and ERROR then replaces any COMPLETED the callback already
    // set.
    if (downloadedApkUri.value == null) downloadStatus.value = DownloadStatus.ERROR
}
