/*
 * Switches to the IO dispatcher and returns the Result from
 * DownloadVideoByTitleLambda.invokeSuspend for the given context, title and quality.
 */
package com.jalvedex.android.utils

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Single suspension point - switch to IO dispatcher
internal suspend fun downloadVideoByTitleInBackground(
    context: Context,
    title: String,
    quality: NewPipeVideoDownloader.VideoQuality,
    callback: (Long) -> Unit
): Result<Long> = withContext(Dispatchers.IO) {
    DownloadVideoByTitleLambda(context, title, quality, callback).invokeSuspend()
}
