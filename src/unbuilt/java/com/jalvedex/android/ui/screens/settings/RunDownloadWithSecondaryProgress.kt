/*
 * Runs downloadApk and writes its progress fraction, status and the returned Uri into MutableState
 * holders so Compose UI can react.
 */
package com.jalvedex.android.ui.screens.settings

import android.content.Context
import android.net.Uri

import androidx.compose.runtime.MutableState

private suspend fun runDownloadWithSecondaryProgress(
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
    // Checked after downloadApk returns, so a null result ends in ERROR even after full progress.
    if (downloadedApkUri.value == null) downloadStatus.value = DownloadStatus.ERROR
}
