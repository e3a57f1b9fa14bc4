package com.jalvedex.android.utils

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Runs the video download lambda on the IO dispatcher and hands back its result
internal suspend fun downloadVideoInBackground(
    title: String,
    quality: NewPipeVideoDownloader.VideoQuality,
    videoId: String,
    context: Context,
    callback: (Long) -> Unit
): Result<Long> = withContext(Dispatchers.IO) {
    // Resolution and enqueueing happen off the main thread; the returned Result carries either the
    // DownloadManager id or the caught error.
    DownloadVideoLambda(title, quality, videoId, context, callback).invokeSuspend()
}
