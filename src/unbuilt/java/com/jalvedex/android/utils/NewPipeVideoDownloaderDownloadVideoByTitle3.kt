package com.jalvedex.android.utils

import android.content.Context

/**
 * Searches for a video by title and downloads it, returning the download's result value.
 */
suspend fun downloadVideoByTitle(title: String, context: Context, quality: NewPipeVideoDownloader.VideoQuality, callback: ((NewPipeVideoDownloader.DownloadProgress) -> Unit)?): Result<Long> = kotlin.runCatching {
    nideLogger.setTag("NewPipeVideoDownloader"); nideLogger.debug("Searching and downloading by title: $title")
    // A failed search is rethrown here and caught by runCatching, so no download is attempted.
    val videoUrl = NewPipeVideoDownloader.instance.searchVideoByTitle(title).getOrThrow()
    // The download's own failure is unwrapped into this Result the same way.
    NewPipeVideoDownloader.instance.downloadVideo(context, videoUrl, title, quality, callback).getOrThrow()
}
